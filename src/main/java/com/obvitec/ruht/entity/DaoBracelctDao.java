/*
 * Maps DaoBracelct objects to rows of the DAO_BRACELCT table for greenDAO. createTable and
 * dropTable manage the table, the bindValues pair copies an object's fields into a statement, and
 * readKey and the readEntity pair turn a cursor row back into an object. One column order is used
 * everywhere: the Properties ordinal, the CREATE TABLE column, the bind index minus one and the
 * cursor offset all name the same field. After an insert, updateKeyAfterInsert writes the new row
 * id into the object.
 */
package com.obvitec.ruht.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "DAO_BRACELCT".
*/
public class DaoBracelctDao extends AbstractDao<DaoBracelct, Long> {

    public static final String TABLENAME = "DAO_BRACELCT";

    /**
     * Properties of entity DaoBracelct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must match the column order in createTable and the offsets read in
         * readEntity; Id is the only primary-key property and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property StepNum = new Property(3, Long.class, "stepNum", false, "STEP_NUM");
        public final static Property Cal = new Property(4, Long.class, "cal", false, "CAL");
        public final static Property StepLenth = new Property(5, Long.class, "stepLenth", false, "STEP_LENTH");
        public final static Property RunTime = new Property(6, Long.class, "runTime", false, "RUN_TIME");
    }


    public DaoBracelctDao(DaoConfig config) {
        super(config);
    }
    
    public DaoBracelctDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and fills it when an insert
        // leaves it unbound. DATE is INTEGER because dates are kept as milliseconds since the
        // epoch.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_BRACELCT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"MAC\" TEXT," + // 2: mac
                "\"STEP_NUM\" INTEGER," + // 3: stepNum
                "\"CAL\" INTEGER," + // 4: cal
                "\"STEP_LENTH\" INTEGER," + // 5: stepLenth
                "\"RUN_TIME\" INTEGER);"); // 6: runTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_BRACELCT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoBracelct entity) {
        // The statement is reused, so clearing first stops a field that is null now from keeping
        // the previous object's value; a field left unbound is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indices start at 1, so the property with ordinal k is bound at k + 1.
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch. For example, a Date 60,000 ms after the
            // epoch is written as 60000 and rebuilt by new Date(60000) in readEntity.
            stmt.bindLong(2, date.getTime());
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        Long stepNum = entity.getStepNum();
        if (stepNum != null) {
            stmt.bindLong(4, stepNum);
        }
 
        Long cal = entity.getCal();
        if (cal != null) {
            stmt.bindLong(5, cal);
        }
 
        Long stepLenth = entity.getStepLenth();
        if (stepLenth != null) {
            stmt.bindLong(6, stepLenth);
        }
 
        Long runTime = entity.getRunTime();
        if (runTime != null) {
            stmt.bindLong(7, runTime);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version above, for greenDAO's direct SQLiteStatement
     * path; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoBracelct entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        Long stepNum = entity.getStepNum();
        if (stepNum != null) {
            stmt.bindLong(4, stepNum);
        }
 
        Long cal = entity.getCal();
        if (cal != null) {
            stmt.bindLong(5, cal);
        }
 
        Long stepLenth = entity.getStepLenth();
        if (stepLenth != null) {
            stmt.bindLong(6, stepLenth);
        }
 
        Long runTime = entity.getRunTime();
        if (runTime != null) {
            stmt.bindLong(7, runTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and _id is read from offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DaoBracelct readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, since the Long fields must come back as null
        // and not as whatever getLong yields for a NULL.
        DaoBracelct entity = new DaoBracelct( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // stepNum
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // cal
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // stepLenth
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // runTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DaoBracelct entity, int offset) {
        // Refills an object that already exists, using the same column mapping as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStepNum(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCal(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStepLenth(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRunTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DaoBracelct entity, long rowId) {
        // Gives the object the id SQLite assigned, so later calls by key find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DaoBracelct entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoBracelct entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells greenDAO the entity has setters, so existing objects may be refreshed from
        // the database in place.
        return true;
    }
    
}
