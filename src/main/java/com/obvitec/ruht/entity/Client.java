/*
 * Holds identity, body-measurement, counter and coordinate fields as mutable state, and can be
 * packed into an Android Parcel so it moves between components. writeToParcel writes every field
 * in one fixed sequence, and the Parcel constructor reads them back in exactly that sequence.
 * CREATOR is the entry point the platform calls to rebuild instances and arrays. Both enums cross
 * the Parcel as ordinals with -1 for null, so their constant order is part of the format. The
 * height, weight and price getters hand out zero in place of null, while the other boxed getters
 * may return null.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Client
 */
public class Client implements Parcelable {

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument one; this keeps new Client() available for empty instances.
     */
    public Client() {
    }

    private String id;
    private String nickName;
    private String account;
    private String thirdPartyId;
    private ThirdParty thirdParty;
    private String headImgFile;
    private boolean gender;
    private String bornDate;
    private Integer height;//身高CM
    private Integer weight;//体重KG
    private float hisBmi;//	Bmi指数
    private float hisBmr;//	Bmr是负责人体基础代谢
    private float hisBone;//	骨量
    private float hisFatRate;//	脂肪率
    private float hisMuscle;//	肌肉率
    private float hisWater;//	含水率
    private float hisVisceralFat;//	内脏脂肪
    private ClientType clientType;
    /**
     * Price is a nullable Float; getPrice reports 0 for null without changing the field.
     */
    private Float price;
    private String ip;//最后一次登录的IP
    private String address;//	地址
    private Integer stars;//	从业时间
    private String trainerintro;//	介绍
    private Integer grade;//	等级
    private Integer noticeCount;//通知次数
    private Integer clientCount;//会员人数
    private Integer experience;
    private Integer healthyMoney;//健康币
    private Integer redPacketMoney;//红包币
    private Integer pkCount;//pk次数
    private Integer victorCount;//pk胜利次数
    private Integer loseCount;//pk失败次数
    private String bannerImgFile;
    private String idiograph;//	个性签名
    private BigDecimal lon;//	经度
    private BigDecimal lat;//	纬度

    public Integer getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(Integer noticeCount) {
        this.noticeCount = noticeCount;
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

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public ThirdParty getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(ThirdParty thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getHeadImgFile() {
        return headImgFile;
    }

    public void setHeadImgFile(String headImgFile) {
        this.headImgFile = headImgFile;
    }

    public boolean isGender() {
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

    /**
     * Replaces a null height with 0 and stores it, so after this call the field itself is 0, and a
     * later writeToParcel sends 0 instead of null.
     */
    public Integer getHeight() {
        if (height == null)
            height = 0;

        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Uses the same null-to-zero replacement as getHeight, which also changes what is parceled
     * afterwards.
     */
    public Integer getWeight() {
        if (weight == null)
            weight = 0;

        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public float getHisBmi() {
        return hisBmi;
    }

    public void setHisBmi(float hisBmi) {
        this.hisBmi = hisBmi;
    }

    public float getHisBmr() {
        return hisBmr;
    }

    public void setHisBmr(float hisBmr) {
        this.hisBmr = hisBmr;
    }

    public float getHisBone() {
        return hisBone;
    }

    public void setHisBone(float hisBone) {
        this.hisBone = hisBone;
    }

    public float getHisFatRate() {
        return hisFatRate;
    }

    public void setHisFatRate(float hisFatRate) {
        this.hisFatRate = hisFatRate;
    }

    public float getHisMuscle() {
        return hisMuscle;
    }

    public void setHisMuscle(float hisMuscle) {
        this.hisMuscle = hisMuscle;
    }

    public float getHisWater() {
        return hisWater;
    }

    public void setHisWater(float hisWater) {
        this.hisWater = hisWater;
    }

    public float getHisVisceralFat() {
        return hisVisceralFat;
    }

    public void setHisVisceralFat(float hisVisceralFat) {
        this.hisVisceralFat = hisVisceralFat;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public void setClientType(ClientType clientType) {
        this.clientType = clientType;
    }

    /**
     * Mixing the int 0 with a Float makes the conditional a float, so a null price takes the 0
     * branch and returns 0.0 without being unboxed, while 12.5 returns 12.5; the field stays null
     * either way.
     */
    public Float getPrice() {
        return (price == null ? 0 : price);
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getStars() {
        return stars;
    }

    public void setStars(Integer stars) {
        this.stars = stars;
    }

    public String getTrainerintro() {
        return trainerintro;
    }

    public void setTrainerintro(String trainerintro) {
        this.trainerintro = trainerintro;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getClientCount() {
        return clientCount;
    }

    public void setClientCount(Integer clientCount) {
        this.clientCount = clientCount;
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

    public String getBannerImgFile() {
        return bannerImgFile;
    }

    public void setBannerImgFile(String bannerImgFile) {
        this.bannerImgFile = bannerImgFile;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.account);
        dest.writeString(this.thirdPartyId);
        // An enum travels as its ordinal, with -1 marking null; reordering or inserting constants
        // in ThirdParty or ClientType changes which value a given number rebuilds to.
        dest.writeInt(this.thirdParty == null ? -1 : this.thirdParty.ordinal());
        dest.writeString(this.headImgFile);
        // gender goes as a byte 1 or 0 and is read back with nonzero meaning true.
        dest.writeByte(this.gender ? (byte) 1 : (byte) 0);
        dest.writeString(this.bornDate);
        // writeValue tags the value with its type and accepts null, which keeps a null Integer or
        // Float distinct from zero across the Parcel.
        dest.writeValue(this.height);
        dest.writeValue(this.weight);
        // The his-prefixed fields are primitive floats, so they are written directly and arrive as
        // 0 when never set.
        dest.writeFloat(this.hisBmi);
        dest.writeFloat(this.hisBmr);
        dest.writeFloat(this.hisBone);
        dest.writeFloat(this.hisFatRate);
        dest.writeFloat(this.hisMuscle);
        dest.writeFloat(this.hisWater);
        dest.writeFloat(this.hisVisceralFat);
        dest.writeInt(this.clientType == null ? -1 : this.clientType.ordinal());
        dest.writeValue(this.price);
        dest.writeString(this.ip);
        dest.writeString(this.address);
        dest.writeValue(this.stars);
        dest.writeString(this.trainerintro);
        dest.writeValue(this.grade);
        dest.writeValue(this.noticeCount);
        dest.writeValue(this.clientCount);
        dest.writeValue(this.experience);
        dest.writeValue(this.healthyMoney);
        dest.writeValue(this.redPacketMoney);
        dest.writeValue(this.pkCount);
        dest.writeValue(this.victorCount);
        dest.writeValue(this.loseCount);
        dest.writeString(this.bannerImgFile);
        dest.writeString(this.idiograph);
        // BigDecimal implements Serializable, so the coordinates go through Java serialization
        // rather than a primitive write.
        dest.writeSerializable(this.lon);
        dest.writeSerializable(this.lat);
    }

    /**
     * Rebuilds a Client by reading the fields back in writeToParcel's order; a mismatch in order
     * or type shifts every later field.
     */
    protected Client(Parcel in) {
        this.id = in.readString();
        this.nickName = in.readString();
        this.account = in.readString();
        this.thirdPartyId = in.readString();
        int tmpThirdParty = in.readInt();
        // -1 restores null; any other number indexes values(), so an ordinal beyond the current
        // constants throws ArrayIndexOutOfBoundsException.
        this.thirdParty = tmpThirdParty == -1 ? null : ThirdParty.values()[tmpThirdParty];
        this.headImgFile = in.readString();
        this.gender = in.readByte() != 0;
        this.bornDate = in.readString();
        // The Integer class loader lets readValue resolve the type tag written by writeValue; the
        // cast also succeeds for null.
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hisBmi = in.readFloat();
        this.hisBmr = in.readFloat();
        this.hisBone = in.readFloat();
        this.hisFatRate = in.readFloat();
        this.hisMuscle = in.readFloat();
        this.hisWater = in.readFloat();
        this.hisVisceralFat = in.readFloat();
        int tmpClientType = in.readInt();
        this.clientType = tmpClientType == -1 ? null : ClientType.values()[tmpClientType];
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.ip = in.readString();
        this.address = in.readString();
        this.stars = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerintro = in.readString();
        this.grade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noticeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clientCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.experience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.healthyMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.redPacketMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pkCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.victorCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.loseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bannerImgFile = in.readString();
        this.idiograph = in.readString();
        this.lon = (BigDecimal) in.readSerializable();
        this.lat = (BigDecimal) in.readSerializable();
    }

    /**
     * Parcelable requires a public static field named CREATOR; the platform calls it to rebuild a
     * Client from a Parcel or to allocate an array of them.
     */
    public static final Parcelable.Creator<Client> CREATOR = new Parcelable.Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel source) {
            return new Client(source);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    public static enum ClientType {
        A("Normal"),
        B("Trainer");
        private String text;

        ClientType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            // super.toString() returns the constant's name, so A prints as A, and the text passed
            // to the constructor does not appear.
            return super.toString();
        }

        /**
         * Enum constants are built before this static field, so the map is filled in the static
         * block below, which runs after both exist.
         */
        private static final Map<String, ClientType> stringToEnum = new HashMap<>();

        static {
            // The keys are toString() values, which are the constant names, so the map ends up
            // with A and B as keys.
            for (ClientType blah : values()) {
                stringToEnum.put(blah.toString(), blah);
            }
        }

        /**
         * Returns the constant whose name equals symbol, for example A for "A"; any other string,
         * or null, gives null.
         */
        public static ClientType fromString(String symbol) {
            return stringToEnum.get(symbol);
        }
    }

    /**
     * Only the ordinal is parceled, so the position of each constant matters to the Parcel format,
     * not its name.
     */
    private enum ThirdParty {
        WeChat,
        Weibo,
        QQ,
        Account,
        Twitter,
        Facebook,
        Google
    }

}
