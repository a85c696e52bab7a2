/*
 * Maps BracelctSet objects to rows of the BRACELCT_SET SQLite table for the greenDAO library,
 * which calls these overrides when it inserts, updates, loads and keys entities. Properties fixes
 * each field's column position, and createTable lays the columns out in that same order. The two
 * bindValues methods write fields into statement slots one past that position, and both readEntity
 * methods read them back from cursor columns counted from an offset. Booleans travel as 1 or 0
 * integers, and the id is a nullable Long that the database fills on insert. A change to one
 * column list must be made to all of them together.
 */
package com.obvitec.ruht.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BracelctSetDao extends AbstractDao<BracelctSet, Long> {

    /**
     * The table name is also spelled out in the SQL strings of createTable and dropTable, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "BRACELCT_SET";

    /**
     * Properties of entity BracelctSet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset in readEntity and one less than its bind
         * index in bindValues; Id is the only property flagged as primary key and is stored in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Remark = new Property(1, String.class, "remark", false, "REMARK");
        public final static Property Mac = new Property(2, String.class, "mac", false, "MAC");
        /**
         * Primitive int and boolean properties match NOT NULL columns, while the Long and String
         * ones may hold NULL.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property AlarmNum = new Property(4, int.class, "alarmNum", false, "ALARM_NUM");
        public final static Property Sunday = new Property(5, boolean.class, "sunday", false, "SUNDAY");
        public final static Property Monday = new Property(6, boolean.class, "monday", false, "MONDAY");
        public final static Property Tuesday = new Property(7, boolean.class, "tuesday", false, "TUESDAY");
        public final static Property Wednesday = new Property(8, boolean.class, "wednesday", false, "WEDNESDAY");
        public final static Property Thursday = new Property(9, boolean.class, "thursday", false, "THURSDAY");
        public final static Property Friday = new Property(10, boolean.class, "friday", false, "FRIDAY");
        public final static Property Saturday = new Property(11, boolean.class, "saturday", false, "SATURDAY");
        public final static Property Hourse = new Property(12, int.class, "hourse", false, "HOURSE");
        public final static Property Minituse = new Property(13, int.class, "minituse", false, "MINITUSE");
        public final static Property Enable = new Property(14, boolean.class, "enable", false, "ENABLE");
        public final static Property Dalytime = new Property(15, int.class, "dalytime", false, "DALYTIME");
    }


    public BracelctSetDao(DaoConfig config) {
        super(config);
    }

    public BracelctSetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, so SQLite assigns it from the row id when a row is
        // inserted with NULL there; every column after the two TEXT ones is NOT NULL, matching the
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"BRACELCT_SET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"REMARK\" TEXT," + // 1: remark
                "\"MAC\" TEXT," + // 2: mac
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"ALARM_NUM\" INTEGER NOT NULL ," + // 4: alarmNum
                "\"SUNDAY\" INTEGER NOT NULL ," + // 5: sunday
                "\"MONDAY\" INTEGER NOT NULL ," + // 6: monday
                "\"TUESDAY\" INTEGER NOT NULL ," + // 7: tuesday
                "\"WEDNESDAY\" INTEGER NOT NULL ," + // 8: wednesday
                "\"THURSDAY\" INTEGER NOT NULL ," + // 9: thursday
                "\"FRIDAY\" INTEGER NOT NULL ," + // 10: friday
                "\"SATURDAY\" INTEGER NOT NULL ," + // 11: saturday
                "\"HOURSE\" INTEGER NOT NULL ," + // 12: hourse
                "\"MINITUSE\" INTEGER NOT NULL ," + // 13: minituse
                "\"ENABLE\" INTEGER NOT NULL ," + // 14: enable
                "\"DALYTIME\" INTEGER NOT NULL );"); // 15: dalytime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op rather than an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRACELCT_SET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BracelctSet entity) {
        // Statements are reused across entities, so clearing first turns any slot left unbound
        // below into NULL instead of a value left over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound and so NULL, letting SQLite pick the key on insert; for example,
        // an entity with no id and remark "a" binds nothing to slot 1 and "a" to slot 2.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(2, remark);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        // Slot numbers are property ordinals plus one because SQL bind indexes start at 1.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getAlarmNum());
        // Each day flag becomes 1L or 0L; a true sunday binds 1 to slot 6, which readEntity reads
        // back from offset 5 as nonzero, hence true.
        stmt.bindLong(6, entity.getSunday() ? 1L : 0L);
        stmt.bindLong(7, entity.getMonday() ? 1L : 0L);
        stmt.bindLong(8, entity.getTuesday() ? 1L : 0L);
        stmt.bindLong(9, entity.getWednesday() ? 1L : 0L);
        stmt.bindLong(10, entity.getThursday() ? 1L : 0L);
        stmt.bindLong(11, entity.getFriday() ? 1L : 0L);
        stmt.bindLong(12, entity.getSaturday() ? 1L : 0L);
        stmt.bindLong(13, entity.getHourse());
        stmt.bindLong(14, entity.getMinituse());
        stmt.bindLong(15, entity.getEnable() ? 1L : 0L);
        stmt.bindLong(16, entity.getDalytime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BracelctSet entity) {
        // Performs the same binding as the DatabaseStatement version, but for a raw Android
        // SQLiteStatement; the two must stay identical slot for slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(2, remark);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(3, mac);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getAlarmNum());
        stmt.bindLong(6, entity.getSunday() ? 1L : 0L);
        stmt.bindLong(7, entity.getMonday() ? 1L : 0L);
        stmt.bindLong(8, entity.getTuesday() ? 1L : 0L);
        stmt.bindLong(9, entity.getWednesday() ? 1L : 0L);
        stmt.bindLong(10, entity.getThursday() ? 1L : 0L);
        stmt.bindLong(11, entity.getFriday() ? 1L : 0L);
        stmt.bindLong(12, entity.getSaturday() ? 1L : 0L);
        stmt.bindLong(13, entity.getHourse());
        stmt.bindLong(14, entity.getMinituse());
        stmt.bindLong(15, entity.getEnable() ? 1L : 0L);
        stmt.bindLong(16, entity.getDalytime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so offset points at where those columns
        // begin in the cursor row; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public BracelctSet readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor in property order, reading column
        // offset plus ordinal for each argument; only id, remark and mac can come back null.
        BracelctSet entity = new BracelctSet( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remark
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // alarmNum
                cursor.getShort(offset + 5) != 0, // sunday
                cursor.getShort(offset + 6) != 0, // monday
                cursor.getShort(offset + 7) != 0, // tuesday
                cursor.getShort(offset + 8) != 0, // wednesday
                cursor.getShort(offset + 9) != 0, // thursday
                cursor.getShort(offset + 10) != 0, // friday
                cursor.getShort(offset + 11) != 0, // saturday
                cursor.getInt(offset + 12), // hourse
                cursor.getInt(offset + 13), // minituse
                cursor.getShort(offset + 14) != 0, // enable
                cursor.getInt(offset + 15) // dalytime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BracelctSet entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, in the same column order
        // as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setAlarmNum(cursor.getInt(offset + 4));
        entity.setSunday(cursor.getShort(offset + 5) != 0);
        entity.setMonday(cursor.getShort(offset + 6) != 0);
        entity.setTuesday(cursor.getShort(offset + 7) != 0);
        entity.setWednesday(cursor.getShort(offset + 8) != 0);
        entity.setThursday(cursor.getShort(offset + 9) != 0);
        entity.setFriday(cursor.getShort(offset + 10) != 0);
        entity.setSaturday(cursor.getShort(offset + 11) != 0);
        entity.setHourse(cursor.getInt(offset + 12));
        entity.setMinituse(cursor.getInt(offset + 13));
        entity.setEnable(cursor.getShort(offset + 14) != 0);
        entity.setDalytime(cursor.getInt(offset + 15));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(BracelctSet entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so that later updates and deletes find
        // the same row; with an INTEGER PRIMARY KEY column, this row id is the _id value.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(BracelctSet entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(BracelctSet entity) {
        // An entity counts as keyed only once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated in place.
        return true;
    }

}
