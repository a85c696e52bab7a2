/*
 * Maps EquimentType objects to the EQUIMENT_TYPE table under greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, and the bindValues overloads copy keyId, id and name into
 * statement parameters 1 to 3. readKey and the readEntity pair turn a cursor row back into those
 * fields. Property ordinals, createTable's column order, bind indexes (ordinal plus one) and
 * cursor columns (offset plus ordinal) all share one order, so a column change must touch every
 * one of them.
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
 * DAO for table "EQUIMENT_TYPE".
*/
public class EquimentTypeDao extends AbstractDao<EquimentType, Long> {

    public static final String TABLENAME = "EQUIMENT_TYPE";

    /**
     * Properties of entity EquimentType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }


    public EquimentTypeDao(DaoConfig config) {
        super(config);
    }
    
    public EquimentTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite treats it as the row id and assigns one when NULL
        // is inserted; ID and NAME accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUIMENT_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: keyId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIMENT_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EquimentType entity) {
        // The statement is reused, so old bindings are cleared first; every field skipped below as
        // null then goes in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EquimentType entity) {
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column; offset is where this entity's columns start in the row, 0 for
        // a plain query of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EquimentType readEntity(Cursor cursor, int offset) {
        EquimentType entity = new EquimentType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EquimentType entity, int offset) {
        // Refills an existing instance with the same column mapping, overwriting every field,
        // including with null when the column is NULL.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EquimentType entity, long rowId) {
        // Example: an entity inserted with keyId null and stored by SQLite as row 7 returns 7 from
        // getKeyId() afterwards.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EquimentType entity) {
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EquimentType entity) {
        // Unlike getKey, this dereferences the entity without a check, so callers must pass a
        // non-null entity.
        return entity.getKeyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
