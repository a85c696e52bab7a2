/*
 * Maps TrainTimesTable objects to the 24-column TRAIN_TIMES_TABLE table under greenDAO's
 * AbstractDao. Writing goes through the two bindValues overloads, which bind each non-null field
 * to parameter ordinal plus one, storing Date values as epoch milliseconds, Booleans as 1 or 0,
 * and Integer and Long values as integers. Reading goes through readKey and the readEntity pair,
 * which undo those conversions from cursor columns offset to offset plus 23. The Properties
 * ordinals, createTable's column list, both bind methods and both read methods must stay in the
 * same order, and id is the only key.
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
 * DAO for table "TRAIN_TIMES_TABLE".
*/
public class TrainTimesTableDao extends AbstractDao<TrainTimesTable, Long> {

    public static final String TABLENAME = "TRAIN_TIMES_TABLE";

    /**
     * Properties of entity TrainTimesTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Date properties such as updateDate are kept in INTEGER columns as milliseconds since the
         * epoch, not as text.
         */
        public final static Property UpdateDate = new Property(1, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        /**
         * Sporttype (SPORTTYPE, ordinal 2) and SportType (SPORT_TYPE, ordinal 5) are two separate
         * columns; each is bound and read on its own, so code must pick the right one.
         */
        public final static Property Sporttype = new Property(2, Integer.class, "sporttype", false, "SPORTTYPE");
        public final static Property DeviceId = new Property(3, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property SportType = new Property(5, Integer.class, "sportType", false, "SPORT_TYPE");
        public final static Property Kcal = new Property(6, Long.class, "kcal", false, "KCAL");
        public final static Property CourseId = new Property(7, String.class, "courseId", false, "COURSE_ID");
        public final static Property MovementId = new Property(8, String.class, "movementId", false, "MOVEMENT_ID");
        /**
         * AsyncTime, StartTime and EndTime are Dates too, each in its own INTEGER column at
         * ordinals 9 to 11.
         */
        public final static Property AsyncTime = new Property(9, java.util.Date.class, "asyncTime", false, "ASYNC_TIME");
        public final static Property StartTime = new Property(10, java.util.Date.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(11, java.util.Date.class, "endTime", false, "END_TIME");
        /**
         * Time is a Long in its own INTEGER column, separate from the Date-valued StartTime and
         * EndTime; nothing here derives one from the others.
         */
        public final static Property Time = new Property(12, Long.class, "time", false, "TIME");
        public final static Property Count = new Property(13, Integer.class, "count", false, "COUNT");
        public final static Property Distance = new Property(14, Long.class, "distance", false, "DISTANCE");
        /**
         * Weight and Height are Integer columns, while DeviceWeight at ordinal 19 is a Float, so
         * the two weight values are stored in different columns and types.
         */
        public final static Property Weight = new Property(15, Integer.class, "weight", false, "WEIGHT");
        public final static Property Height = new Property(16, Integer.class, "height", false, "HEIGHT");
        public final static Property MovementSeq = new Property(17, Integer.class, "movementSeq", false, "MOVEMENT_SEQ");
        /**
         * bmi is the one Double property; like the Float deviceWeight, it goes into a REAL column.
         */
        public final static Property Bmi = new Property(18, Double.class, "bmi", false, "BMI");
        public final static Property DeviceWeight = new Property(19, Float.class, "deviceWeight", false, "DEVICE_WEIGHT");
        /**
         * Synckey and CourseBn are plain TEXT columns with no uniqueness constraint, so duplicates
         * are stored as given.
         */
        public final static Property Synckey = new Property(20, String.class, "synckey", false, "SYNCKEY");
        public final static Property CourseBn = new Property(21, String.class, "courseBn", false, "COURSE_BN");
        /**
         * IsUpdate and CourseFinish are nullable Booleans in INTEGER columns, so each holds NULL,
         * 0 or 1.
         */
        public final static Property IsUpdate = new Property(22, Boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property CourseFinish = new Property(23, Boolean.class, "courseFinish", false, "COURSE_FINISH");
    }


    public TrainTimesTableDao(DaoConfig config) {
        super(config);
    }
    
    public TrainTimesTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this on a database that already has the
        // table leaves it untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, an INTEGER PRIMARY KEY that SQLite fills in when NULL is inserted, no
        // column has a constraint, so every other field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAIN_TIMES_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UPDATE_DATE\" INTEGER," + // 1: updateDate
                "\"SPORTTYPE\" INTEGER," + // 2: sporttype
                "\"DEVICE_ID\" TEXT," + // 3: deviceId
                "\"TYPE\" INTEGER," + // 4: type
                "\"SPORT_TYPE\" INTEGER," + // 5: sportType
                "\"KCAL\" INTEGER," + // 6: kcal
                "\"COURSE_ID\" TEXT," + // 7: courseId
                "\"MOVEMENT_ID\" TEXT," + // 8: movementId
                "\"ASYNC_TIME\" INTEGER," + // 9: asyncTime
                "\"START_TIME\" INTEGER," + // 10: startTime
                "\"END_TIME\" INTEGER," + // 11: endTime
                "\"TIME\" INTEGER," + // 12: time
                "\"COUNT\" INTEGER," + // 13: count
                "\"DISTANCE\" INTEGER," + // 14: distance
                "\"WEIGHT\" INTEGER," + // 15: weight
                "\"HEIGHT\" INTEGER," + // 16: height
                "\"MOVEMENT_SEQ\" INTEGER," + // 17: movementSeq
                "\"BMI\" REAL," + // 18: bmi
                "\"DEVICE_WEIGHT\" REAL," + // 19: deviceWeight
                "\"SYNCKEY\" TEXT," + // 20: synckey
                "\"COURSE_BN\" TEXT," + // 21: courseBn
                "\"IS_UPDATE\" INTEGER," + // 22: isUpdate
                "\"COURSE_FINISH\" INTEGER);"); // 23: courseFinish
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAIN_TIMES_TABLE\"";
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrainTimesTable entity) {
        // The statement is reused, so bindings are cleared first; every field below that is null
        // is skipped and therefore stored as NULL rather than keeping the previous record's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is the _id key; leaving it unbound for a null id lets SQLite assign the
            // next row id on insert.
            stmt.bindLong(1, id);
        }
 
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            // Stores the Date as epoch milliseconds; a Date 1500 ms after the epoch becomes 1500,
            // and readEntity rebuilds it with new Date(1500).
            stmt.bindLong(2, updateDate.getTime());
        }
 
        Integer sporttype = entity.getSporttype();
        if (sporttype != null) {
            // Integer fields such as sporttype are widened to long for binding and read back with
            // getInt.
            stmt.bindLong(3, sporttype);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
 
        Integer sportType = entity.getSportType();
        if (sportType != null) {
            stmt.bindLong(6, sportType);
        }
 
        Long kcal = entity.getKcal();
        if (kcal != null) {
            // kcal, time and distance are Long, so they are bound directly and read back with
            // getLong without narrowing.
            stmt.bindLong(7, kcal);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(8, courseId);
        }
 
        String movementId = entity.getMovementId();
        if (movementId != null) {
            stmt.bindString(9, movementId);
        }
 
        java.util.Date asyncTime = entity.getAsyncTime();
        if (asyncTime != null) {
            // asyncTime, startTime and endTime below each convert the same way as updateDate,
            // independently; a null one stays NULL without affecting the others.
            stmt.bindLong(10, asyncTime.getTime());
        }
 
        java.util.Date startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(11, startTime.getTime());
        }
 
        java.util.Date endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(12, endTime.getTime());
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(13, time);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            // count, weight, height and movementSeq are Integer and go through the same widening
            // as sporttype.
            stmt.bindLong(14, count);
        }
 
        Long distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(15, distance);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(16, weight);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(17, height);
        }
 
        Integer movementSeq = entity.getMovementSeq();
        if (movementSeq != null) {
            stmt.bindLong(18, movementSeq);
        }
 
        Double bmi = entity.getBmi();
        if (bmi != null) {
            // bmi is bound as a double directly; deviceWeight below is a float widened to double,
            // which getFloat later narrows back to the same float.
            stmt.bindDouble(19, bmi);
        }
 
        Float deviceWeight = entity.getDeviceWeight();
        if (deviceWeight != null) {
            stmt.bindDouble(20, deviceWeight);
        }
 
        String synckey = entity.getSynckey();
        if (synckey != null) {
            stmt.bindString(21, synckey);
        }
 
        String courseBn = entity.getCourseBn();
        if (courseBn != null) {
            stmt.bindString(22, courseBn);
        }
 
        Boolean isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            // true binds 1 and false binds 0; a null isUpdate is skipped and stays NULL, which
            // reads back as null rather than false.
            stmt.bindLong(23, isUpdate ? 1L: 0L);
        }
 
        Boolean courseFinish = entity.getCourseFinish();
        if (courseFinish != null) {
            // courseFinish follows the same 1, 0 or NULL rule as isUpdate.
            stmt.bindLong(24, courseFinish ? 1L: 0L);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, parameter for parameter; the two
     * differ only in statement type, so an edit to one must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TrainTimesTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(2, updateDate.getTime());
        }
 
        Integer sporttype = entity.getSporttype();
        if (sporttype != null) {
            stmt.bindLong(3, sporttype);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
 
        Integer sportType = entity.getSportType();
        if (sportType != null) {
            stmt.bindLong(6, sportType);
        }
 
        Long kcal = entity.getKcal();
        if (kcal != null) {
            stmt.bindLong(7, kcal);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(8, courseId);
        }
 
        String movementId = entity.getMovementId();
        if (movementId != null) {
            stmt.bindString(9, movementId);
        }
 
        java.util.Date asyncTime = entity.getAsyncTime();
        if (asyncTime != null) {
            stmt.bindLong(10, asyncTime.getTime());
        }
 
        java.util.Date startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(11, startTime.getTime());
        }
 
        java.util.Date endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(12, endTime.getTime());
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(13, time);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(14, count);
        }
 
        Long distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(15, distance);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(16, weight);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(17, height);
        }
 
        Integer movementSeq = entity.getMovementSeq();
        if (movementSeq != null) {
            stmt.bindLong(18, movementSeq);
        }
 
        Double bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(19, bmi);
        }
 
        Float deviceWeight = entity.getDeviceWeight();
        if (deviceWeight != null) {
            stmt.bindDouble(20, deviceWeight);
        }
 
        String synckey = entity.getSynckey();
        if (synckey != null) {
            stmt.bindString(21, synckey);
        }
 
        String courseBn = entity.getCourseBn();
        if (courseBn != null) {
            stmt.bindString(22, courseBn);
        }
 
        Boolean isUpdate = entity.getIsUpdate();
        if (isUpdate != null) {
            stmt.bindLong(23, isUpdate ? 1L: 0L);
        }
 
        Boolean courseFinish = entity.getCourseFinish();
        if (courseFinish != null) {
            stmt.bindLong(24, courseFinish ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset; offset is where this entity's columns begin in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TrainTimesTable readEntity(Cursor cursor, int offset) {
        // Builds the entity in constructor order, which must match ordinals 0 to 23. Each isNull
        // check turns NULL into null, Date columns go through new Date(long), and the two Boolean
        // columns give true for any nonzero short, such as 1.
        TrainTimesTable entity = new TrainTimesTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // updateDate
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sporttype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sportType
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // kcal
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // courseId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // movementId
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // asyncTime
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // startTime
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // endTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // time
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // count
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // distance
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // weight
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // height
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // movementSeq
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // bmi
            cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19), // deviceWeight
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // synckey
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // courseBn
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0, // isUpdate
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0 // courseFinish
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TrainTimesTable entity, int offset) {
        // Refills an existing instance with the same offsets and conversions as the constructor
        // call above, overwriting every field, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A stored 1500 rebuilds as a Date 1500 ms after the epoch, while NULL gives a null
        // updateDate instead of a Date.
        entity.setUpdateDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        // Column offset plus 2 feeds setSporttype and offset plus 5 feeds setSportType; swapping
        // them would silently exchange the two values.
        entity.setSporttype(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDeviceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSportType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setKcal(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCourseId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMovementId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAsyncTime(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setStartTime(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setEndTime(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setCount(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDistance(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setWeight(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setHeight(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMovementSeq(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        // bmi is read with getDouble, keeping the full value bound by bindDouble; deviceWeight on
        // the next line is read with getFloat to match its Float field.
        entity.setBmi(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setDeviceWeight(cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19));
        entity.setSynckey(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCourseBn(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Keeps the three states: NULL gives null, 0 gives false, and any other value gives true.
        entity.setIsUpdate(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
        entity.setCourseFinish(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TrainTimesTable entity, long rowId) {
        // Example: a record inserted with id null and stored as row 42 has getId() return 42
        // afterwards, so later updates and deletes by key find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TrainTimesTable entity) {
        if(entity != null) {
            // Returns null for a null entity and for one whose id is still unset.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrainTimesTable entity) {
        // The entity is dereferenced without a check, so it must be non-null, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
