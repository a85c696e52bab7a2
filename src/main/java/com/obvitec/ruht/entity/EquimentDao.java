/*
 * Maps Equiment objects to the EQUIMENT table for greenDAO. Properties, the CREATE TABLE columns,
 * the 1-based bind indices and the cursor offsets all follow one order: id, name, mac, type,
 * deviceId. TYPE is the only column that is never NULL, because it comes from a primitive int. The
 * other columns are bound only when non-null and read back as null when the column is NULL.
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
 * DAO for table "EQUIMENT".
*/
public class EquimentDao extends AbstractDao<Equiment, Long> {

    public static final String TABLENAME = "EQUIMENT";

    /**
     * Properties of entity Equiment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id at ordinal 0 is the primary key and maps to _id; each ordinal is also the cursor
         * offset readEntity uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property DeviceId = new Property(4, String.class, "deviceId", false, "DEVICE_ID");
    }


    public EquimentDao(DaoConfig config) {
        super(config);
    }
    
    public EquimentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY makes it SQLite's rowid, filled on insert when left unbound;
        // TYPE carries NOT NULL to match its int field.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUIMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"MAC\" TEXT," + // 2: mac
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"DEVICE_ID\" TEXT);"); // 4: deviceId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Equiment entity) {
        // Clears the reused statement, so a null name, mac or deviceId is written as NULL instead
        // of the previous object's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        // Bound with no null check because an int always has a value; for example, type 2 is
        // stored as 2 and an unset type as 0.
        stmt.bindLong(4, entity.getType());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(5, deviceId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Equiment entity) {
        // Same bindings as the DatabaseStatement overload; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        stmt.bindLong(4, entity.getType());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(5, deviceId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Equiment readEntity(Cursor cursor, int offset) {
        // Arguments follow the Equiment constructor's order; type is read with getInt directly
        // since its column cannot be NULL.
        Equiment entity = new Equiment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // deviceId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Equiment entity, int offset) {
        // Refills an object already held, using the same column mapping, so it can be refreshed
        // from a row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setDeviceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Equiment entity, long rowId) {
        // Writes the row id SQLite chose into the object, so later calls can find its row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Equiment entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Equiment entity) {
        // Only id decides whether the object counts as stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true: the entity has setters, so greenDAO may refresh existing objects in place.
        return true;
    }
    
}
