/*
 * Holds one pk record as a mutable bean. Top-level fields describe the record itself, and two
 * nested static bean classes describe the initiating and the accepting client. Eight int fields
 * split experience and healthy money between each side and that side's group. Every method is a
 * plain getter or setter with no validation, conversion or side effect, so values come back
 * exactly as they were set. Unset fields keep Java defaults: null for references, 0 for ints and
 * false for booleans.
 */
package com.obvitec.ruht.entity;

/**
 * Each instance keeps its own pair of client beans by reference, so a bean obtained from a getter
 * and then modified changes this record as well.
 */
public class PKcreat {
    private String id;
    private String pkmodel;
    /**
     * The initiator and the acceptor use distinct nested types. A bean of one kind can't be passed
     * to the other's setter even though their field lists nearly match, and copying between them
     * has to be done field by field.
     */
    private InitiateClientBean initiateClient;
    private AcceptClientBean acceptClient;
    private String initiateTime;
    private String state;
    /**
     * pkTime, pkResult and pkfinishtime are typed Object, so no format is enforced. Whatever is
     * stored, including null, comes back unchanged, and callers must cast or use String.valueOf
     * before reading it as text or a number.
     */
    private Object pkTime;
    private Object pkResult;
    private Object pkfinishtime;
    /**
     * These are single totals for the record, separate from the per-side and per-group split
     * below. Nothing in this class keeps them equal to any sum of those fields: setting
     * initiateExperience to 10 and acceptExperience to 5 leaves experience at whatever was last
     * set, for example 0.
     */
    private int experience;
    private int healthyMoney;
    /**
     * group is an Object with no shape enforced here and stays null until set.
     */
    private Object group;
    /**
     * deviceid is a String while device is an Object, and the class never checks that they
     * describe the same device, so callers must set both when both are read.
     */
    private String deviceid;
    private Object device;

    // 发起者的经验 健康币
    private int initiateExperience;
    private int initiateHealthyMoney;
    // 发起者战队们的经验 健康币
    private int initiateGroupExperience;
    private int initiateGroupHealthyMoney;
    // 迎战者的经验 健康币
    private int acceptExperience;
    private int acceptHealthyMoney;
    // 迎战者战队们的经验 健康币
    private int acceptGroupExperience;
    private int acceptGroupHealthyMoney;

    /**
     * The eight split getters and setters below are independent. Setting one side never updates
     * the other side, the group values or the top-level totals, and any int is accepted, negative
     * values included, because no setter checks range.
     */
    public int getInitiateExperience() {
        return initiateExperience;
    }

    public void setInitiateExperience(int initiateExperience) {
        this.initiateExperience = initiateExperience;
    }

    public int getInitiateHealthyMoney() {
        return initiateHealthyMoney;
    }

    public void setInitiateHealthyMoney(int initiateHealthyMoney) {
        this.initiateHealthyMoney = initiateHealthyMoney;
    }

    public int getInitiateGroupExperience() {
        return initiateGroupExperience;
    }

    public void setInitiateGroupExperience(int initiateGroupExperience) {
        this.initiateGroupExperience = initiateGroupExperience;
    }

    public int getInitiateGroupHealthyMoney() {
        return initiateGroupHealthyMoney;
    }

    public void setInitiateGroupHealthyMoney(int initiateGroupHealthyMoney) {
        this.initiateGroupHealthyMoney = initiateGroupHealthyMoney;
    }

    public int getAcceptExperience() {
        return acceptExperience;
    }

    public void setAcceptExperience(int acceptExperience) {
        this.acceptExperience = acceptExperience;
    }

    public int getAcceptGroupExperience() {
        return acceptGroupExperience;
    }

    public void setAcceptGroupExperience(int acceptGroupExperience) {
        this.acceptGroupExperience = acceptGroupExperience;
    }

    public int getAcceptHealthyMoney() {
        return acceptHealthyMoney;
    }

    public void setAcceptHealthyMoney(int acceptHealthyMoney) {
        this.acceptHealthyMoney = acceptHealthyMoney;
    }

    public int getAcceptGroupHealthyMoney() {
        return acceptGroupHealthyMoney;
    }

    public void setAcceptGroupHealthyMoney(int acceptGroupHealthyMoney) {
        this.acceptGroupHealthyMoney = acceptGroupHealthyMoney;
    }

    /**
     * Returns null until setId is called; nothing here generates or validates an id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPkmodel() {
        return pkmodel;
    }

    public void setPkmodel(String pkmodel) {
        this.pkmodel = pkmodel;
    }

    /**
     * Returns the stored reference, which is null until set, so chaining a call such as
     * getInitiateClient().getNickName() on a fresh record throws NullPointerException.
     */
    public InitiateClientBean getInitiateClient() {
        return initiateClient;
    }

    /**
     * Stores the given reference without copying it, so later edits to the passed bean appear in
     * this record; passing null clears the initiator.
     */
    public void setInitiateClient(InitiateClientBean initiateClient) {
        this.initiateClient = initiateClient;
    }

    public AcceptClientBean getAcceptClient() {
        return acceptClient;
    }

    public void setAcceptClient(AcceptClientBean acceptClient) {
        this.acceptClient = acceptClient;
    }

    public String getInitiateTime() {
        return initiateTime;
    }

    public void setInitiateTime(String initiateTime) {
        this.initiateTime = initiateTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the raw Object, so a caller that needs a String or number must cast or convert it,
     * and must allow for null.
     */
    public Object getPkTime() {
        return pkTime;
    }

    public void setPkTime(Object pkTime) {
        this.pkTime = pkTime;
    }

    public Object getPkResult() {
        return pkResult;
    }

    public void setPkResult(Object pkResult) {
        this.pkResult = pkResult;
    }

    /**
     * initiateTime is held as a String but pkfinishtime as an Object, so comparing the two times
     * needs an explicit conversion by the caller.
     */
    public Object getPkfinishtime() {
        return pkfinishtime;
    }

    public void setPkfinishtime(Object pkfinishtime) {
        this.pkfinishtime = pkfinishtime;
    }

    /**
     * Independent of the per-side fields; reading this never combines initiateExperience,
     * acceptExperience or the group values.
     */
    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getHealthyMoney() {
        return healthyMoney;
    }

    public void setHealthyMoney(int healthyMoney) {
        this.healthyMoney = healthyMoney;
    }

    public Object getGroup() {
        return group;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    /**
     * Returns an Object; its type is whatever was last passed to setDevice.
     */
    public Object getDevice() {
        return device;
    }

    public void setDevice(Object device) {
        this.device = device;
    }

    /**
     * A static nested class, so it can be created and filled without any PKcreat instance. It
     * holds one client's data as plain fields with getters and setters and no logic.
     */
    public static class InitiateClientBean {
        private String id;
        /**
         * createTime is an Object, so no date format is imposed and null is kept as is.
         */
        private Object createTime;
        private String nickName;
        private String account;
        private Object thirdPartyId;
        private Object thirdParty;
        private String headImgFile;
        private String bannerImgFile;
        /**
         * Exposed through isGender rather than a get-prefixed getter, and reads false when never
         * set.
         */
        private boolean gender;
        private String bornDate;
        /**
         * height and weight are ints with no unit or range enforced, and read 0 when unset, so a
         * zero can't be told apart from a missing value.
         */
        private int height;
        private int weight;
        private String clientType;
        private Object price;
        private Object city;
        private Object ip;
        private Object idiograph;
        /**
         * address is an Object here but a String in AcceptClientBean, so code that copies address
         * between the two beans must convert it.
         */
        private Object address;
        /**
         * lon and lat are Objects rather than numeric types, so any arithmetic on them needs a
         * cast or parse by the caller.
         */
        private Object lon;
        private Object lat;
        /**
         * stars and grade default to 0 and accept any int.
         */
        private int stars;
        private int grade;
        private Object noticeCount;
        private Object clientCount;
        private Object trainerintro;
        private int experience;
        private int healthyMoney;
        private int redPacketMoney;
        /**
         * pkCount, victorCount and loseCount are set independently, and nothing keeps pkCount
         * equal to victorCount plus loseCount: setting victorCount to 3 and loseCount to 2 leaves
         * pkCount at its last value, 0 if never set.
         */
        private int pkCount;
        private int victorCount;
        private int loseCount;
        private Object isTop;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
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

        public Object getThirdPartyId() {
            return thirdPartyId;
        }

        public void setThirdPartyId(Object thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        public Object getThirdParty() {
            return thirdParty;
        }

        public void setThirdParty(Object thirdParty) {
            this.thirdParty = thirdParty;
        }

        public String getHeadImgFile() {
            return headImgFile;
        }

        public void setHeadImgFile(String headImgFile) {
            this.headImgFile = headImgFile;
        }

        public String getBannerImgFile() {
            return bannerImgFile;
        }

        public void setBannerImgFile(String bannerImgFile) {
            this.bannerImgFile = bannerImgFile;
        }

        /**
         * Returns the primitive directly, so false is returned both for an explicit false and for
         * a bean whose gender was never set.
         */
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

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        public Object getIdiograph() {
            return idiograph;
        }

        public void setIdiograph(Object idiograph) {
            this.idiograph = idiograph;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getLon() {
            return lon;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public int getStars() {
            return stars;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public Object getNoticeCount() {
            return noticeCount;
        }

        public void setNoticeCount(Object noticeCount) {
            this.noticeCount = noticeCount;
        }

        public Object getClientCount() {
            return clientCount;
        }

        public void setClientCount(Object clientCount) {
            this.clientCount = clientCount;
        }

        public Object getTrainerintro() {
            return trainerintro;
        }

        public void setTrainerintro(Object trainerintro) {
            this.trainerintro = trainerintro;
        }

        /**
         * This client's experience is stored apart from PKcreat.experience and from
         * initiateExperience; updating one never changes the others.
         */
        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public int getHealthyMoney() {
            return healthyMoney;
        }

        public void setHealthyMoney(int healthyMoney) {
            this.healthyMoney = healthyMoney;
        }

        /**
         * redPacketMoney is a separate int from healthyMoney, and neither setter touches the
         * other.
         */
        public int getRedPacketMoney() {
            return redPacketMoney;
        }

        public void setRedPacketMoney(int redPacketMoney) {
            this.redPacketMoney = redPacketMoney;
        }

        public int getPkCount() {
            return pkCount;
        }

        public void setPkCount(int pkCount) {
            this.pkCount = pkCount;
        }

        public int getVictorCount() {
            return victorCount;
        }

        public void setVictorCount(int victorCount) {
            this.victorCount = victorCount;
        }

        public int getLoseCount() {
            return loseCount;
        }

        public void setLoseCount(int loseCount) {
            this.loseCount = loseCount;
        }

        public Object getIsTop() {
            return isTop;
        }

        public void setIsTop(Object isTop) {
            this.isTop = isTop;
        }
    }

    /**
     * Has the same fields and accessors as InitiateClientBean except that address is a String. The
     * two classes share no supertype, so code handling both clients must deal with each type
     * separately.
     */
    public static class AcceptClientBean {
        private String id;
        private Object createTime;
        private String nickName;
        private String account;
        private Object thirdPartyId;
        private Object thirdParty;
        private String headImgFile;
        private String bannerImgFile;
        private boolean gender;
        private String bornDate;
        private int height;
        private int weight;
        private String clientType;
        private Object price;
        private Object city;
        private Object ip;
        private Object idiograph;
        /**
         * Typed String here, unlike the Object address of the initiating client.
         */
        private String address;
        private Object lon;
        private Object lat;
        private int stars;
        private int grade;
        private Object noticeCount;
        private Object clientCount;
        private Object trainerintro;
        private int experience;
        private int healthyMoney;
        private int redPacketMoney;
        private int pkCount;
        private int victorCount;
        private int loseCount;
        private Object isTop;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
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

        public Object getThirdPartyId() {
            return thirdPartyId;
        }

        public void setThirdPartyId(Object thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        public Object getThirdParty() {
            return thirdParty;
        }

        public void setThirdParty(Object thirdParty) {
            this.thirdParty = thirdParty;
        }

        public String getHeadImgFile() {
            return headImgFile;
        }

        public void setHeadImgFile(String headImgFile) {
            this.headImgFile = headImgFile;
        }

        public String getBannerImgFile() {
            return bannerImgFile;
        }

        public void setBannerImgFile(String bannerImgFile) {
            this.bannerImgFile = bannerImgFile;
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

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        public Object getIdiograph() {
            return idiograph;
        }

        public void setIdiograph(Object idiograph) {
            this.idiograph = idiograph;
        }

        /**
         * Returns a String, so callers can use it as text directly, with only the null check still
         * needed.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getLon() {
            return lon;
        }

        public void setLon(Object lon) {
            this.lon = lon;
        }

        public Object getLat() {
            return lat;
        }

        public void setLat(Object lat) {
            this.lat = lat;
        }

        public int getStars() {
            return stars;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public Object getNoticeCount() {
            return noticeCount;
        }

        public void setNoticeCount(Object noticeCount) {
            this.noticeCount = noticeCount;
        }

        public Object getClientCount() {
            return clientCount;
        }

        public void setClientCount(Object clientCount) {
            this.clientCount = clientCount;
        }

        public Object getTrainerintro() {
            return trainerintro;
        }

        public void setTrainerintro(Object trainerintro) {
            this.trainerintro = trainerintro;
        }

        public int getExperience() {
            return experience;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public int getHealthyMoney() {
            return healthyMoney;
        }

        public void setHealthyMoney(int healthyMoney) {
            this.healthyMoney = healthyMoney;
        }

        public int getRedPacketMoney() {
            return redPacketMoney;
        }

        public void setRedPacketMoney(int redPacketMoney) {
            this.redPacketMoney = redPacketMoney;
        }

        /**
         * As on the initiating side, this count is not tied to victorCount or loseCount.
         */
        public int getPkCount() {
            return pkCount;
        }

        public void setPkCount(int pkCount) {
            this.pkCount = pkCount;
        }

        public int getVictorCount() {
            return victorCount;
        }

        public void setVictorCount(int victorCount) {
            this.victorCount = victorCount;
        }

        public int getLoseCount() {
            return loseCount;
        }

        public void setLoseCount(int loseCount) {
            this.loseCount = loseCount;
        }

        /**
         * Returns an Object, null until set, with no boolean conversion applied.
         */
        public Object getIsTop() {
            return isTop;
        }

        public void setIsTop(Object isTop) {
            this.isTop = isTop;
        }
    }
}
