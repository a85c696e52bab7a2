/*
 * Maps MessageTip objects to the MESSAGE_TIP table under greenDAO's AbstractDao. The bindValues
 * overloads write id and isShow into parameters 1 and 2, and readKey and the readEntity pair read
 * them back from the cursor columns at offset and offset plus one. Both bindValues overloads must
 * bind identically, and ordinals, column order and bind indexes must move together when a column
 * is added.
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
 * DAO for table "MESSAGE_TIP".
*/
public class MessageTipDao extends AbstractDao<MessageTip, Long> {

    public static final String TABLENAME = "MESSAGE_TIP";

    /**
     * Properties of entity MessageTip.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsShow = new Property(1, boolean.class, "isShow", false, "IS_SHOW");
    }


    public MessageTipDao(DaoConfig config) {
        super(config);
    }
    
    public MessageTipDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_SHOW is NOT NULL to match the primitive boolean field, which is always bound, so an
        // insert never leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_TIP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_SHOW\" INTEGER NOT NULL );"); // 1: isShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_TIP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageTip entity) {
        // Bindings are cleared because the statement is reused; a null id skipped below is then
        // NULL, which lets SQLite assign the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        stmt.bindLong(2, entity.getIsShow() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageTip entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsShow() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageTip readEntity(Cursor cursor, int offset) {
        // There is no isNull check on IS_SHOW because the schema forbids NULL there; any nonzero
        // value, such as a stored 1, reads as true.
        MessageTip entity = new MessageTip( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0 // isShow
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageTip entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsShow(cursor.getShort(offset + 1) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageTip entity, long rowId) {
        // Copies the row id SQLite assigned into id, so a later update of the same object targets
        // its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageTip entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageTip entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
