/*
 * Maps DaoTreadmill objects to the one-column DAO_TREADMILL table for greenDAO. The key is the
 * only stored field, so binding writes just _id and reading builds an object from column offset +
 * 0. After an insert, updateKeyAfterInsert puts the row id SQLite chose back into the object.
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
 * DAO for table "DAO_TREADMILL".
*/
public class DaoTreadmillDao extends AbstractDao<DaoTreadmill, Long> {

    public static final String TABLENAME = "DAO_TREADMILL";

    /**
     * Properties of entity DaoTreadmill.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DaoTreadmillDao(DaoConfig config) {
        super(config);
    }
    
    public DaoTreadmillDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite rowid, so an insert with no id bound still gets
        // a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"DAO_TREADMILL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAO_TREADMILL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DaoTreadmill entity) {
        // Clears old bindings first, so a null id is written as NULL and SQLite picks the key,
        // instead of the previous object's id being reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DaoTreadmill entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id reads back as null, not as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DaoTreadmill readEntity(Cursor cursor, int offset) {
        DaoTreadmill entity = new DaoTreadmill( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DaoTreadmill entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DaoTreadmill entity, long rowId) {
        // Without this, an inserted object would keep a null id and hasKey would go on reporting
        // false for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DaoTreadmill entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DaoTreadmill entity) {
        // An object counts as stored once its id is set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
