/*
 * Maps UserInfo objects to the SQLite table USER_INFO through greenDAO's AbstractDao, keyed by the
 * Long keyId. createTable and dropTable manage the schema. The bindValues pair writes an entity
 * into a prepared statement, while the readEntity pair and readKey rebuild one from a cursor row.
 * getKey, hasKey and updateKeyAfterInsert let the base class track which row an entity belongs to.
 * Five things must agree position by position: each Property ordinal, the column order in CREATE
 * TABLE, the bind index (ordinal plus one), the cursor offset (ordinal), and the UserInfo
 * constructor parameters.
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
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The table name used by the DDL below and exposed to the base class and queries.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks KeyId as the primary key, mapped to the column "_id" at ordinal 0.
         * The ordinals in this class set the cursor offset each property is read from, and each
         * bind index is its ordinal plus one.
         */
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property Account = new Property(3, String.class, "account", false, "ACCOUNT");
        public final static Property HeadImgFile = new Property(4, String.class, "headImgFile", false, "HEAD_IMG_FILE");
        /**
         * boolean.class, int.class and the other primitive types match the NOT NULL columns.
         * Wrapper classes match the nullable columns.
         */
        public final static Property Gender = new Property(5, boolean.class, "gender", false, "GENDER");
        public final static Property BornDate = new Property(6, String.class, "bornDate", false, "BORN_DATE");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(8, int.class, "weight", false, "WEIGHT");
        public final static Property ClientType = new Property(9, String.class, "clientType", false, "CLIENT_TYPE");
        public final static Property Price = new Property(10, String.class, "price", false, "PRICE");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property Experience = new Property(12, Integer.class, "experience", false, "EXPERIENCE");
        public final static Property HealthyMoney = new Property(13, Integer.class, "healthyMoney", false, "HEALTHY_MONEY");
        public final static Property RedPacketMoney = new Property(14, Integer.class, "redPacketMoney", false, "RED_PACKET_MONEY");
        public final static Property PkCount = new Property(15, Integer.class, "pkCount", false, "PK_COUNT");
        public final static Property VictorCount = new Property(16, Integer.class, "victorCount", false, "VICTOR_COUNT");
        public final static Property LoseCount = new Property(17, Integer.class, "loseCount", false, "LOSE_COUNT");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement gains IF NOT EXISTS, so creating a table that
        // already exists succeeds instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it the SQLite rowid. An insert that leaves
        // it NULL therefore gets a fresh row id, which updateKeyAfterInsert copies back into the
        // entity. The NOT NULL columns correspond to the primitive fields gender, height and
        // weight.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: keyId
                "\"ID\" TEXT," + // 1: id
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"ACCOUNT\" TEXT," + // 3: account
                "\"HEAD_IMG_FILE\" TEXT," + // 4: headImgFile
                "\"GENDER\" INTEGER NOT NULL ," + // 5: gender
                "\"BORN_DATE\" TEXT," + // 6: bornDate
                "\"HEIGHT\" INTEGER NOT NULL ," + // 7: height
                "\"WEIGHT\" INTEGER NOT NULL ," + // 8: weight
                "\"CLIENT_TYPE\" TEXT," + // 9: clientType
                "\"PRICE\" TEXT," + // 10: price
                "\"ADDRESS\" TEXT," + // 11: address
                "\"EXPERIENCE\" INTEGER," + // 12: experience
                "\"HEALTHY_MONEY\" INTEGER," + // 13: healthyMoney
                "\"RED_PACKET_MONEY\" INTEGER," + // 14: redPacketMoney
                "\"PK_COUNT\" INTEGER," + // 15: pkCount
                "\"VICTOR_COUNT\" INTEGER," + // 16: victorCount
                "\"LOSE_COUNT\" INTEGER);"); // 17: loseCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table is not an error. Either way, every stored
        // row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * The statement may be reused across entities, so clearBindings runs first. Without it, a
     * field that is null now and therefore skipped would keep the previous entity's value instead
     * of becoming NULL. Bind indexes are 1-based: for example, Gender has ordinal 5 and is bound
     * at index 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        // A null keyId is left unbound and becomes NULL, which lets SQLite assign the row id on
        // insert.
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String headImgFile = entity.getHeadImgFile();
        if (headImgFile != null) {
            stmt.bindString(5, headImgFile);
        }
        // The boolean is stored as 1 or 0 because SQLite has no boolean type. readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(6, entity.getGender() ? 1L: 0L);
 
        String bornDate = entity.getBornDate();
        if (bornDate != null) {
            stmt.bindString(7, bornDate);
        }
        // Primitives are always bound, so an unset height or weight is stored as 0, never as NULL.
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getWeight());
 
        String clientType = entity.getClientType();
        if (clientType != null) {
            stmt.bindString(10, clientType);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(11, price);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        // The Integer is unboxed and widened to long for bindLong. This only happens after the
        // null check, so unboxing cannot throw here.
        Integer experience = entity.getExperience();
        if (experience != null) {
            stmt.bindLong(13, experience);
        }
 
        Integer healthyMoney = entity.getHealthyMoney();
        if (healthyMoney != null) {
            stmt.bindLong(14, healthyMoney);
        }
 
        Integer redPacketMoney = entity.getRedPacketMoney();
        if (redPacketMoney != null) {
            stmt.bindLong(15, redPacketMoney);
        }
 
        Integer pkCount = entity.getPkCount();
        if (pkCount != null) {
            stmt.bindLong(16, pkCount);
        }
 
        Integer victorCount = entity.getVictorCount();
        if (victorCount != null) {
            stmt.bindLong(17, victorCount);
        }
 
        Integer loseCount = entity.getLoseCount();
        if (loseCount != null) {
            stmt.bindLong(18, loseCount);
        }
    }

    /**
     * This overload does the same work as the one above, but for Android's own SQLiteStatement.
     * Both must change together or the two statement types will store rows differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(4, account);
        }
 
        String headImgFile = entity.getHeadImgFile();
        if (headImgFile != null) {
            stmt.bindString(5, headImgFile);
        }
        stmt.bindLong(6, entity.getGender() ? 1L: 0L);
 
        String bornDate = entity.getBornDate();
        if (bornDate != null) {
            stmt.bindString(7, bornDate);
        }
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getWeight());
 
        String clientType = entity.getClientType();
        if (clientType != null) {
            stmt.bindString(10, clientType);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(11, price);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        Integer experience = entity.getExperience();
        if (experience != null) {
            stmt.bindLong(13, experience);
        }
 
        Integer healthyMoney = entity.getHealthyMoney();
        if (healthyMoney != null) {
            stmt.bindLong(14, healthyMoney);
        }
 
        Integer redPacketMoney = entity.getRedPacketMoney();
        if (redPacketMoney != null) {
            stmt.bindLong(15, redPacketMoney);
        }
 
        Integer pkCount = entity.getPkCount();
        if (pkCount != null) {
            stmt.bindLong(16, pkCount);
        }
 
        Integer victorCount = entity.getVictorCount();
        if (victorCount != null) {
            stmt.bindLong(17, victorCount);
        }
 
        Integer loseCount = entity.getLoseCount();
        if (loseCount != null) {
            stmt.bindLong(18, loseCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key sits at offset
        // plus 0. A NULL key is returned as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity using the positional constructor, so the argument order must match
        // UserInfo's parameter order. Each nullable column is checked with isNull first, because
        // getInt or getLong on NULL would give 0. Gender is read with getShort and compared to 0,
        // so a stored 1 gives true.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // account
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headImgFile
            cursor.getShort(offset + 5) != 0, // gender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bornDate
            cursor.getInt(offset + 7), // height
            cursor.getInt(offset + 8), // weight
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // clientType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // experience
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // healthyMoney
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // redPacketMoney
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // pkCount
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // victorCount
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // loseCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of an existing entity with the same column mapping as the
        // constructor path, including setting keyId to null when the column is NULL.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadImgFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.getShort(offset + 5) != 0);
        entity.setBornDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setWeight(cursor.getInt(offset + 8));
        entity.setClientType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExperience(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setHealthyMoney(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setRedPacketMoney(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setPkCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setVictorCount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setLoseCount(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Stores the row id returned by the insert into keyId, so later updates and deletes by key
        // reach this row. The base class also receives the same value as the key.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // A null keyId means the entity has no row yet. Once an insert has gone through
        // updateKeyAfterInsert, this returns true.
        return entity.getKeyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares entities mutable, matching the in-place readEntity and
        // updateKeyAfterInsert above.
        return true;
    }
    
}
