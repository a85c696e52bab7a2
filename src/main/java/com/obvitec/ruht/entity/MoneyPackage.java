/*
 * Describes one money package with an amount, type, price, source price and category, plus a
 * public isSelect flag that callers toggle directly. Type and category can be set either from raw
 * strings or from a MoneyType or MoneyCategory object, in which case only the enum name or the
 * category id or name is copied. Parcelable support flattens all thirteen fields and isSelect, and
 * the Parcel constructor rebuilds them in the same order.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyPackage implements Parcelable {

    /**
     * The numeric and flag fields use boxed types so they can be null; they are parceled with
     * writeValue, which records the type and a null, rather than with primitive writes.
     */
    private Long keyId;
    private String id;
    private String name;
    private String imgFile;
    private Integer moneyAmount;
    private String moneyType;
    private Float price;
    private Float sourcePrice;
    private String moneyCategoryId;
    /**
     * Not set by the main constructor; only setMoneyCategory or unparceling fills it, and setting
     * it does not update categoryId or categoryName.
     */
    private MoneyCategory moneyCategory;
    private String categoryId;
    private String categoryName;
    private Boolean flag;

    /**
     * Public and mutable, defaults to false and is not a constructor argument, yet it is carried
     * through the Parcel as one byte.
     */
    public boolean isSelect = false;

    /**
     * Takes every field except moneyCategory, which stays null; isSelect stays false.
     */
    public MoneyPackage(Long keyId, String id, String name, String imgFile, Integer moneyAmount, String moneyType, Float price, Float sourcePrice, String moneyCategoryId, String categoryId, String categoryName, Boolean flag) {
        this.keyId = keyId;
        this.id = id;
        this.name = name;
        this.imgFile = imgFile;
        this.moneyAmount = moneyAmount;
        this.moneyType = moneyType;
        this.price = price;
        this.sourcePrice = sourcePrice;
        this.moneyCategoryId = moneyCategoryId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.flag = flag;
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    public Integer getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(Integer moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public String getMoneyType() {
        return moneyType;
    }

    /**
     * Stores only the constant's name, so MoneyType.Gift is kept as the string Gift and
     * getMoneyType returns that string, not the enum; a null argument throws NullPointerException.
     */
    public void setMoneyType(MoneyType moneyType) {
        this.moneyType = moneyType.name();
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(Float sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public String getMoneyCategoryId() {
        return moneyCategoryId;
    }

    public void setMoneyCategoryId(String moneyCategoryId) {
        this.moneyCategoryId = moneyCategoryId;
    }

    public MoneyCategory getMoneyCategory() {
        return moneyCategory;
    }

    public void setMoneyCategory(MoneyCategory moneyCategory) {
        this.moneyCategory = moneyCategory;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Copies just the category's id at call time, so later changes to that category are not
     * reflected here; a null category throws NullPointerException. Because a String overload also
     * exists, a bare null literal argument is ambiguous and will not compile without a cast.
     */
    public void setCategoryId(MoneyCategory moneyCategory) {
        this.categoryId = moneyCategory.getId();
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Like the id overload, copies the name once and throws NullPointerException for a null
     * category.
     */
    public void setCategoryName(MoneyCategory moneyCategory) {
        this.categoryName = moneyCategory.getName();
    }


    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen entries: the thirteen fields plus isSelect as a byte placed between
     * moneyCategory and categoryId. writeParcelable requires MoneyCategory to be Parcelable and
     * also handles a null moneyCategory.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.keyId);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgFile);
        dest.writeValue(this.moneyAmount);
        dest.writeString(this.moneyType);
        dest.writeValue(this.price);
        dest.writeValue(this.sourcePrice);
        dest.writeString(this.moneyCategoryId);
        dest.writeParcelable(this.moneyCategory, flags);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeValue(this.flag);
    }

    public MoneyPackage() {
    }

    /**
     * Reads the fourteen entries in exactly the write order; each cast on readValue matches the
     * boxed type written, so reordering either side shifts every later value and can raise
     * ClassCastException.
     */
    protected MoneyPackage(Parcel in) {
        this.keyId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readString();
        this.name = in.readString();
        this.imgFile = in.readString();
        this.moneyAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.moneyType = in.readString();
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.sourcePrice = (Float) in.readValue(Float.class.getClassLoader());
        this.moneyCategoryId = in.readString();
        this.moneyCategory = in.readParcelable(MoneyCategory.class.getClassLoader());
        this.isSelect = in.readByte() != 0;
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android, and readParcelable in classes that embed this one, use this field to rebuild
     * instances; the name CREATOR is required.
     */
    public static final Parcelable.Creator<MoneyPackage> CREATOR = new Parcelable.Creator<MoneyPackage>() {
        @Override
        public MoneyPackage createFromParcel(Parcel source) {
            return new MoneyPackage(source);
        }

        @Override
        public MoneyPackage[] newArray(int size) {
            return new MoneyPackage[size];
        }
    };
}
