/*
 * A mutable value object holding a user's profile fields and several counters. It is filled in one
 * of three ways: by the full constructor (which UserInfoDao.readEntity calls with columns in table
 * order), by setters, or by the Parcel constructor. writeToParcel and UserInfo(Parcel) form a pair
 * that must read and write the same fields in the same order with matching types. Primitive fields
 * always carry a value. Wrapper fields may be null, and that null survives both the Parcel round
 * trip and the database round trip.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user, kept as the one row of USER_INFO. Also the outbo of clientcenter_login, so
 * the field names are Client's. keyId is the local key, id the server's id.
 */
public class UserInfo implements Parcelable {

    /**
     * A Long rather than a long so it can be null before the first insert. UserInfoDao.hasKey
     * treats null as "no key", and updateKeyAfterInsert fills it with the new row id.
     */
    private Long keyId;
    private String id;
    private String nickName;
    private String account;
    private String headImgFile;
    /**
     * A primitive, so it defaults to false. It is written as 1 or 0 both to the Parcel and to the
     * NOT NULL GENDER column.
     */
    private boolean gender;
    private String bornDate;
    /**
     * height and weight are primitives that default to 0 when never set. The DAO always binds
     * them, so they are never NULL in the table.
     */
    private int height;//身高CM
    private int weight;//体重KG
    private String clientType;
    private String price;
    private String address;
    /**
     * These Integer fields may be null. A null is written to the Parcel through writeValue and
     * left unbound by the DAO, so it reads back as null rather than 0.
     */
    private Integer experience;
    private Integer healthyMoney;//健康币
    private Integer redPacketMoney;//红包币
    private Integer pkCount;//pk次数
    private Integer victorCount;//pk胜利次数
    private Integer loseCount;//pk失败次数

    /**
     * The parameter order must match column positions 0 to 17 in UserInfoDao.readEntity. Several
     * adjacent parameters share a type, so reordering them would compile and silently swap values.
     */
    public UserInfo(Long keyId, String id, String nickName, String account, String headImgFile, boolean gender,
            String bornDate, int height, int weight, String clientType, String price, String address,
            Integer experience, Integer healthyMoney, Integer redPacketMoney, Integer pkCount,
            Integer victorCount, Integer loseCount) {
        this.keyId = keyId;
        this.id = id;
        this.nickName = nickName;
        this.account = account;
        this.headImgFile = headImgFile;
        this.gender = gender;
        this.bornDate = bornDate;
        this.height = height;
        this.weight = weight;
        this.clientType = clientType;
        this.price = price;
        this.address = address;
        this.experience = experience;
        this.healthyMoney = healthyMoney;
        this.redPacketMoney = redPacketMoney;
        this.pkCount = pkCount;
        this.victorCount = victorCount;
        this.loseCount = loseCount;
    }

    /**
     * Leaves every reference null, gender false, and height and weight 0.
     */
    public UserInfo() {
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHeadImgFile() {
        return headImgFile;
    }

    public void setHeadImgFile(String headImgFile) {
        this.headImgFile = headImgFile;
    }

    public boolean getGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public String getBornDate() {
        return bornDate;
    }

    public void setBornDate(String bornDate) {
        this.bornDate = bornDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Integer getHealthyMoney() {
        return healthyMoney;
    }

    public void setHealthyMoney(Integer healthyMoney) {
        this.healthyMoney = healthyMoney;
    }

    public Integer getRedPacketMoney() {
        return redPacketMoney;
    }

    public void setRedPacketMoney(Integer redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }

    public Integer getPkCount() {
        return pkCount;
    }

    public void setPkCount(Integer pkCount) {
        this.pkCount = pkCount;
    }

    public Integer getVictorCount() {
        return victorCount;
    }

    public void setVictorCount(Integer victorCount) {
        this.victorCount = victorCount;
    }

    public Integer getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(Integer loseCount) {
        this.loseCount = loseCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag before each boxed value, so a null keyId or counter
        // round-trips as null. writeString also accepts null strings.
        dest.writeValue(this.keyId);
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.account);
        dest.writeString(this.headImgFile);
        // Any nonzero byte is read back as true, so only 1 and 0 are ever written.
        dest.writeByte(this.gender ? (byte) 1 : (byte) 0);
        dest.writeString(this.bornDate);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeString(this.clientType);
        dest.writeString(this.price);
        dest.writeString(this.address);
        dest.writeValue(this.experience);
        dest.writeValue(this.healthyMoney);
        dest.writeValue(this.redPacketMoney);
        dest.writeValue(this.pkCount);
        dest.writeValue(this.victorCount);
        dest.writeValue(this.loseCount);
    }

    /**
     * Fields must be read in exactly the order writeToParcel wrote them. For example, swapping the
     * reads of height and weight would still succeed, since both are ints, but the two values
     * would trade places.
     */
    protected UserInfo(Parcel in) {
        // readValue returns null when null was written, so the cast yields null instead of
        // throwing.
        this.keyId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readString();
        this.nickName = in.readString();
        this.account = in.readString();
        this.headImgFile = in.readString();
        this.gender = in.readByte() != 0;
        this.bornDate = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.clientType = in.readString();
        this.price = in.readString();
        this.address = in.readString();
        this.experience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.healthyMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redPacketMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pkCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.victorCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.loseCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild instances. newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
