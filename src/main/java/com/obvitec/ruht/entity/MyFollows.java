/*
 * Holds one follow relation between a client and a friend client: ids for both sides, a nested
 * ClientBean for the first, a Client for the second, plus a focus state and focus and cancel
 * times. It only stores and returns values, and no method checks that clientid matches client or
 * that friendclientid matches friendclient. ClientBean is a static nested class, so it can be
 * created without a MyFollows instance; it carries a profile with counters, money balances and
 * many Object-typed fields.
 */
package com.obvitec.ruht.entity;

public class MyFollows {

    private String id;
    private String clientid;
    /**
     * The two sides use different types, client being the nested ClientBean and friendclient being
     * Client, so code handling both sides must treat them separately.
     */
    private ClientBean client;
    private String friendclientid;
    private Client friendclient;
    /**
     * State and focus time are plain strings, with no parsing or check of allowed values.
     */
    private String focusstate;
    private String focusdatetime;
    /**
     * Typed as Object, so it accepts any value; callers must check its runtime type before
     * casting, and it is null until set.
     */
    private Object canceldatetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public ClientBean getClient() {
        return client;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public String getFriendclientid() {
        return friendclientid;
    }

    public void setFriendclientid(String friendclientid) {
        this.friendclientid = friendclientid;
    }

    public Client getFriendclient() {
        return friendclient;
    }

    public void setFriendclient(Client friendclient) {
        this.friendclient = friendclient;
    }

    public String getFocusstate() {
        return focusstate;
    }

    public void setFocusstate(String focusstate) {
        this.focusstate = focusstate;
    }

    public String getFocusdatetime() {
        return focusdatetime;
    }

    public void setFocusdatetime(String focusdatetime) {
        this.focusdatetime = focusdatetime;
    }

    /**
     * Returns the raw Object with no conversion to a date type.
     */
    public Object getCanceldatetime() {
        return canceldatetime;
    }

    public void setCanceldatetime(Object canceldatetime) {
        this.canceldatetime = canceldatetime;
    }

    /**
     * Static, so it holds no link to an enclosing MyFollows. It has only the implicit no-argument
     * constructor, and all state arrives through setters.
     */
    public static class ClientBean {

        /**
         * Object-typed fields such as this one keep whatever value was assigned, with no
         * conversion, and their getters return it untyped.
         */
        private Object createTime;
        private String nickName;
        private String account;
        private String passwd;
        private Object thirdPartyId;
        private Object thirdParty;
        private String headImgFile;
        private String bannerImgFile;
        /**
         * Primitive fields default to false or 0 when never set, so an unset value cannot be told
         * apart from a real false or 0.
         */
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
         * Stars, grade and experience are plain ints with no range checks; setters accept any
         * value, negatives included.
         */
        private int stars;
        private int grade;
        private Object noticeCount;
        private Object clientCount;
        private int experience;
        /**
         * The two money balances are independent int counts; nothing here adds, subtracts or
         * bounds them.
         */
        private int healthyMoney;
        private int redPacketMoney;
        /**
         * pkCount, victorCount and loseCount are stored separately, and nothing enforces that wins
         * and losses add up to pkCount.
         */
        private int pkCount;
        private int victorCount;
        private int loseCount;
        /**
         * Object, not boolean, so it can hold null, a Boolean or any other value.
         */
        private Object isTop;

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

        public String getPasswd() {
            return passwd;
        }

        public void setPasswd(String passwd) {
            this.passwd = passwd;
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
         * The boolean getter follows the isX naming rule, so bean-style tools see the property as
         * gender.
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


}
