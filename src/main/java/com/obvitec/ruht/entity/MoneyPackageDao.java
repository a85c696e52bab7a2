/*
 * Maps MoneyPackage objects to the twelve-column MONEY_PACKAGE table under greenDAO's AbstractDao.
 * The bindValues overloads copy each non-null field into its statement parameter, converting
 * Integer to long, Float to double and Boolean to 1 or 0. The readEntity pair reverses those
 * conversions from cursor columns offset to offset plus 11. Property ordinals 0 to 11,
 * createTable's column list, bind indexes 1 to 12 and cursor offsets must all stay in the same
 * order; readKey and updateKeyAfterInsert deal with keyId alone.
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
 * DAO for table "MONEY_PACKAGE".
*/
public class MoneyPackageDao extends AbstractDao<MoneyPackage, Long> {

    public static final String TABLENAME = "MONEY_PACKAGE";

    /**
     * Properties of entity MoneyPackage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ImgFile = new Property(3, String.class, "imgFile", false, "IMG_FILE");
        /**
         * moneyAmount is an Integer, so the MONEY_AMOUNT column can hold NULL as well as any int
         * value.
         */
        public final static Property MoneyAmount = new Property(4, Integer.class, "moneyAmount", false, "MONEY_AMOUNT");
        public final static Property MoneyType = new Property(5, String.class, "moneyType", false, "MONEY_TYPE");
        /**
         * price and sourcePrice are Float in Java but REAL columns, which SQLite holds as 8-byte
         * doubles.
         */
        public final static Property Price = new Property(6, Float.class, "price", false, "PRICE");
        public final static Property SourcePrice = new Property(7, Float.class, "sourcePrice", false, "SOURCE_PRICE");
        public final static Property MoneyCategoryId = new Property(8, String.class, "moneyCategoryId", false, "MONEY_CATEGORY_ID");
        public final static Property CategoryId = new Property(9, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(10, String.class, "categoryName", false, "CATEGORY_NAME");
        /**
         * flag is a nullable Boolean kept in an INTEGER column, so it has three states: NULL, 0
         * and 1.
         */
        public final static Property Flag = new Property(11, Boolean.class, "flag", false, "FLAG");
    }


    public MoneyPackageDao(DaoConfig config) {
        super(config);
    }
    
    public MoneyPackageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint: as an INTEGER PRIMARY KEY it is the row id, filled in by
        // SQLite when NULL is inserted, and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MONEY_PACKAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: keyId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"IMG_FILE\" TEXT," + // 3: imgFile
                "\"MONEY_AMOUNT\" INTEGER," + // 4: moneyAmount
                "\"MONEY_TYPE\" TEXT," + // 5: moneyType
                "\"PRICE\" REAL," + // 6: price
                "\"SOURCE_PRICE\" REAL," + // 7: sourcePrice
                "\"MONEY_CATEGORY_ID\" TEXT," + // 8: moneyCategoryId
                "\"CATEGORY_ID\" TEXT," + // 9: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 10: categoryName
                "\"FLAG\" INTEGER);"); // 11: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MONEY_PACKAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MoneyPackage entity) {
        // Clearing first matters because the statement is reused: any of the twelve fields skipped
        // below as null then becomes NULL instead of keeping another package's value.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        // id is TEXT and separate from the numeric keyId key; it is stored as given and never used
        // by the key methods.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String imgFile = entity.getImgFile();
        if (imgFile != null) {
            stmt.bindString(4, imgFile);
        }
 
        Integer moneyAmount = entity.getMoneyAmount();
        if (moneyAmount != null) {
            // The int is widened to long for binding, so 500 is stored as the integer 500 and read
            // back by getInt.
            stmt.bindLong(5, moneyAmount);
        }
 
        String moneyType = entity.getMoneyType();
        if (moneyType != null) {
            stmt.bindString(6, moneyType);
        }
 
        Float price = entity.getPrice();
        if (price != null) {
            // The float is widened to double without loss, so reading it back with getFloat
            // returns the same float that was bound.
            stmt.bindDouble(7, price);
        }
 
        Float sourcePrice = entity.getSourcePrice();
        if (sourcePrice != null) {
            stmt.bindDouble(8, sourcePrice);
        }
 
        // moneyCategoryId, categoryId and categoryName are plain TEXT columns bound independently;
        // no link between them is enforced here.
        String moneyCategoryId = entity.getMoneyCategoryId();
        if (moneyCategoryId != null) {
            stmt.bindString(9, moneyCategoryId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(10, categoryId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(11, categoryName);
        }
 
        Boolean flag = entity.getFlag();
        if (flag != null) {
            // true binds 1 and false binds 0; a null flag is skipped and so stays NULL, which
            // readEntity turns back into null rather than false.
            stmt.bindLong(12, flag ? 1L: 0L);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, index for index; a change to one must be
     * copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MoneyPackage entity) {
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
 
        String imgFile = entity.getImgFile();
        if (imgFile != null) {
            stmt.bindString(4, imgFile);
        }
 
        Integer moneyAmount = entity.getMoneyAmount();
        if (moneyAmount != null) {
            stmt.bindLong(5, moneyAmount);
        }
 
        String moneyType = entity.getMoneyType();
        if (moneyType != null) {
            stmt.bindString(6, moneyType);
        }
 
        Float price = entity.getPrice();
        if (price != null) {
            stmt.bindDouble(7, price);
        }
 
        Float sourcePrice = entity.getSourcePrice();
        if (sourcePrice != null) {
            stmt.bindDouble(8, sourcePrice);
        }
 
        String moneyCategoryId = entity.getMoneyCategoryId();
        if (moneyCategoryId != null) {
            stmt.bindString(9, moneyCategoryId);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(10, categoryId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(11, categoryName);
        }
 
        Boolean flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(12, flag ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the keyId column at offset; offset is non-zero when this entity's columns
        // follow others in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MoneyPackage readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, so NULL becomes a null field; the
        // flag column gives true for any nonzero short, such as 1, and false for 0.
        MoneyPackage entity = new MoneyPackage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgFile
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // moneyAmount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // moneyType
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // price
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // sourcePrice
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // moneyCategoryId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // categoryId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // categoryName
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0 // flag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MoneyPackage entity, int offset) {
        // Overwrites all twelve fields of an existing instance using the same offsets and
        // conversions as the constructor call above.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgFile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMoneyAmount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMoneyType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setSourcePrice(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setMoneyCategoryId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategoryName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Keeps the three-way flag: NULL gives null, 0 gives false, and anything else gives true.
        entity.setFlag(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MoneyPackage entity, long rowId) {
        // Writes the SQLite-assigned row id into keyId, so the same object can later be updated or
        // deleted by key.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MoneyPackage entity) {
        // Returns null both for a null entity and for one whose keyId is still unset.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MoneyPackage entity) {
        // The entity is dereferenced without a check here, so it must not be null, whereas getKey
        // tolerates null.
        return entity.getKeyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
