/*
 * Holds four lists of records in one object and only stores and returns what it is given. Each
 * list element carries a string id, a clientid with a matching client object, a basisrankid with a
 * matching rank object, an int rankbulidval and a string buliddatetime. The four element classes,
 * and the client and rank classes nested in each, have the same fields but are separate Java
 * types, so a value from one list's types can't be placed into another's without copying it field
 * by field. No method checks, converts or links values: every field keeps whatever its setter last
 * received, or its Java default (null, 0 or false) if it was never set.
 */
package com.obvitec.ruht.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one. A fresh instance has all
 * four lists null, not empty, so code that iterates getRecently, getTrain, getRunning or getPk
 * must handle null first.
 */
public class MyEmblem {

    /**
     * Holds RecentlyBean elements. setRecently stores the list by reference, so a later change
     * made through the caller's own reference to that list shows up here too.
     */
    private List<RecentlyBean> recently;

    /**
     * Holds TrainBean elements, whose client and rank objects are of type ClientBeanX and
     * BasisrankBeanX, not the ClientBean and BasisrankBean used by recently.
     */
    private List<TrainBean> train;

    /**
     * Holds RunningBean elements, which use ClientBeanXX and BasisrankBeanXX for their nested
     * objects.
     */
    private List<RunningBean> running;

    /**
     * Holds PkBean elements, which use ClientBeanXXX and BasisrankBeanXXX for their nested
     * objects.
     */
    private List<PkBean> pk;

    /**
     * Returns the stored reference itself rather than a copy, so a caller that adds or removes
     * elements changes this object's contents. It returns null if setRecently was never called or
     * was given null.
     */
    public List<RecentlyBean> getRecently() {
        return recently;
    }

    /**
     * Accepts any list, including null or an empty one, and replaces the previous reference
     * outright with no merging. Duplicate elements are kept exactly as given, because nothing here
     * inspects the list.
     */
    public void setRecently(List<RecentlyBean> recently) {
        this.recently = recently;
    }

    /**
     * Same reference behaviour as getRecently. The element objects are shared as well, so editing
     * a TrainBean taken from this list edits the one held here.
     */
    public List<TrainBean> getTrain() {
        return train;
    }

    /**
     * Replaces the whole train list. To append a single TrainBean, callers must get the list,
     * check it isn't null, and add to it.
     */
    public void setTrain(List<TrainBean> train) {
        this.train = train;
    }

    /**
     * Returns null until setRunning has been called with a non-null list.
     */
    public List<RunningBean> getRunning() {
        return running;
    }

    /**
     * Stores the given list as is. Passing an unmodifiable list means any later add through
     * getRunning throws UnsupportedOperationException.
     */
    public void setRunning(List<RunningBean> running) {
        this.running = running;
    }

    /**
     * Returns the stored pk list reference, or null if it was never set.
     */
    public List<PkBean> getPk() {
        return pk;
    }

    /**
     * Overwrites the pk list reference. The other three lists are untouched, so the four lists can
     * hold unrelated numbers of elements, for example two in pk and none in running.
     */
    public void setPk(List<PkBean> pk) {
        this.pk = pk;
    }

    /**
     * Element type of the recently list, with the seven fields that all four element types share.
     * It is a static nested class with no declared constructor, so new MyEmblem.RecentlyBean()
     * works without any MyEmblem instance.
     */
    public static class RecentlyBean {
        /**
         * String identifier with no format check. equals and hashCode are not overridden, so two
         * RecentlyBean objects with the same id are still distinct: list.contains compares
         * identity, and a HashSet keeps both.
         */
        private String id;
        /**
         * Stored apart from client.id. Nothing here keeps the two equal, so setting one leaves the
         * other as it was, and they can disagree.
         */
        private String clientid;

        /**
         * Nested ClientBean object, null until setClient is called with a value. A chained call
         * such as getClient().getNickName() throws NullPointerException when it is unset.
         */
        private ClientBean client;
        /**
         * Plain string kept separately from basisrank. Setting basisrank does not fill it in, and
         * changing it does not change basisrank.getId().
         */
        private String basisrankid;

        /**
         * Nested BasisrankBean, null until set. Its own buliddatetime field is independent of this
         * bean's buliddatetime.
         */
        private BasisrankBean basisrank;
        /**
         * A primitive int, so it reads 0 when never set, and an unset value can't be told apart
         * from an explicit 0. Adding to it past 2147483647 wraps to a negative number.
         */
        private int rankbulidval;
        /**
         * Kept as text with no parsing, so any string, including an empty one, is accepted.
         * Sorting by it with String.compareTo orders character by character, so "9" comes after
         * "10".
         */
        private String buliddatetime;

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

        public String getBasisrankid() {
            return basisrankid;
        }

        public void setBasisrankid(String basisrankid) {
            this.basisrankid = basisrankid;
        }

        public BasisrankBean getBasisrank() {
            return basisrank;
        }

        public void setBasisrank(BasisrankBean basisrank) {
            this.basisrank = basisrank;
        }

        public int getRankbulidval() {
            return rankbulidval;
        }

        public void setRankbulidval(int rankbulidval) {
            this.rankbulidval = rankbulidval;
        }

        public String getBuliddatetime() {
            return buliddatetime;
        }

        public void setBuliddatetime(String buliddatetime) {
            this.buliddatetime = buliddatetime;
        }

        /**
         * Client details attached to a RecentlyBean. Its 32 fields mix String, int, boolean and
         * Object types: the int and boolean fields default to 0 and false and can never be null,
         * while the String and Object fields start as null.
         */
        public static class ClientBean {
            /**
             * String id with no link to the outer RecentlyBean's clientid. Matching the two is
             * left to the code that fills them.
             */
            private String id;
            /**
             * Declared as Object, so it accepts a value of any type. A reader must test the
             * runtime type with instanceof before casting, because a cast to the wrong type throws
             * ClassCastException.
             */
            private Object createTime;
            /**
             * Stored as given. null and the empty string are both possible and are kept as
             * distinct states.
             */
            private String nickName;
            private String account;
            /**
             * Object-typed like thirdParty on the next line. The two are set independently, so
             * either may be null while the other holds a value.
             */
            private Object thirdPartyId;
            private Object thirdParty;
            /**
             * Plain String with no path or URL validation. bannerImgFile is a separate field, and
             * neither one falls back to the other when it is null.
             */
            private String headImgFile;
            private String bannerImgFile;
            /**
             * A primitive boolean, so its getter is named isGender under the JavaBean naming rule
             * rather than getGender. It reads false when never set, which looks the same as an
             * explicit false.
             */
            private boolean gender;
            /**
             * Held as text rather than a date type. Any age calculation has to parse it first, and
             * whatever format the setter received is kept.
             */
            private String bornDate;
            /**
             * An int with no unit or range enforced here. Negative values are accepted, and the
             * default 0 also stands for unset.
             */
            private int height;
            private int weight;
            /**
             * Free-form String. No set of allowed values is checked, so comparisons against it
             * must handle null.
             */
            private String clientType;
            /**
             * Object-typed. Arithmetic on it needs a type check and a conversion to a number
             * first.
             */
            private Object price;
            private Object city;
            private Object ip;
            private Object idiograph;
            private String address;
            /**
             * lon and lat are both Object rather than a numeric type. Code computing distances
             * must convert each one and handle null for either.
             */
            private Object lon;
            private Object lat;
            /**
             * stars and grade are ints with no bounds check, so a value such as -1 or 1000 is
             * stored unchanged.
             */
            private int stars;
            private int grade;
            private Object noticeCount;
            private Object clientCount;
            private Object trainerintro;
            /**
             * A plain int that the setter overwrites. Incrementing it is a read followed by a set,
             * done by the caller, with no synchronization in this class.
             */
            private int experience;
            /**
             * Whole numbers only, since the field is an int. A fractional amount can't be stored,
             * and it holds the same 0 default as the other counters.
             */
            private int healthyMoney;
            private int redPacketMoney;
            /**
             * pkCount, victorCount and loseCount are set separately. Nothing here makes
             * victorCount plus loseCount equal pkCount or stay under it, so the values 3, 5 and 1
             * are accepted together.
             */
            private int pkCount;
            private int victorCount;
            private int loseCount;
            /**
             * Object rather than boolean, so it can hold null, a Boolean, a number or a string.
             * Checks on it must test the runtime type.
             */
            private Object isTop;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the raw Object. The caller decides how to interpret it.
             */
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
             * Getter for the boolean field. It follows the is-prefix form that JavaBean
             * introspection expects for primitive booleans.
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

            /**
             * Returns the stored int as is, with no clamping.
             */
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

            /**
             * Returns the int exactly as last set. No currency or scaling is applied here.
             */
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
             * Returns the stored count. It is not derived from victorCount or loseCount.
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

            public Object getIsTop() {
                return isTop;
            }

            public void setIsTop(Object isTop) {
                this.isTop = isTop;
            }
        }

        /**
         * Rank details attached to a RecentlyBean. It has 15 fields and, like the other classes
         * here, no behaviour beyond field access.
         */
        public static class BasisrankBean {
            /**
             * String id with no enforced link to the outer basisrankid.
             */
            private String id;
            /**
             * rankmodel and ranktype are free strings. No enum or allowed set is checked, so a
             * misspelled value is stored silently.
             */
            private String rankmodel;
            private String ranktype;
            /**
             * An int that reads 0 when never set.
             */
            private int ranknum;
            /**
             * rankcode and rankname are stored independently of each other. Renaming one does not
             * touch the other.
             */
            private String rankcode;
            private String rankname;
            /**
             * Typed Object, while the image paths on the next two lines are typed String. Code
             * that treats all three alike must convert this one first.
             */
            private Object ranknameimagepath;
            /**
             * rankimagepath and rankimagepathgray are separate strings. Neither is derived from
             * the other, so both must be set for both to be present.
             */
            private String rankimagepath;
            private String rankimagepathgray;
            /**
             * An int with no ordering applied in this class. The lists in MyEmblem are not sorted
             * by it, so a caller wanting that order must sort, for example with
             * Comparator.comparingInt(BasisrankBean::getDisplayorder).
             */
            private int displayorder;
            /**
             * Object-typed and null until set.
             */
            private Object rankintro;
            /**
             * The value is an int, while its companion ranknormvalunit is an Object. The two are
             * set independently, so a value can exist without a unit.
             */
            private int ranknormval;
            private Object ranknormvalunit;
            /**
             * Object rather than int, so it can hold null, unlike ranknormval.
             */
            private Object rankreachclientnum;
            /**
             * Separate from the outer RecentlyBean's buliddatetime. The two can differ, and
             * nothing here copies one into the other.
             */
            private String buliddatetime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRankmodel() {
                return rankmodel;
            }

            public void setRankmodel(String rankmodel) {
                this.rankmodel = rankmodel;
            }

            public String getRanktype() {
                return ranktype;
            }

            public void setRanktype(String ranktype) {
                this.ranktype = ranktype;
            }

            /**
             * Returns 0 for a rank whose ranknum was never set.
             */
            public int getRanknum() {
                return ranknum;
            }

            public void setRanknum(int ranknum) {
                this.ranknum = ranknum;
            }

            public String getRankcode() {
                return rankcode;
            }

            public void setRankcode(String rankcode) {
                this.rankcode = rankcode;
            }

            public String getRankname() {
                return rankname;
            }

            public void setRankname(String rankname) {
                this.rankname = rankname;
            }

            public Object getRanknameimagepath() {
                return ranknameimagepath;
            }

            public void setRanknameimagepath(Object ranknameimagepath) {
                this.ranknameimagepath = ranknameimagepath;
            }

            public String getRankimagepath() {
                return rankimagepath;
            }

            public void setRankimagepath(String rankimagepath) {
                this.rankimagepath = rankimagepath;
            }

            public String getRankimagepathgray() {
                return rankimagepathgray;
            }

            public void setRankimagepathgray(String rankimagepathgray) {
                this.rankimagepathgray = rankimagepathgray;
            }

            /**
             * Returns the stored int. Two ranks can share the same displayorder, since duplicates
             * aren't rejected.
             */
            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public Object getRankintro() {
                return rankintro;
            }

            public void setRankintro(Object rankintro) {
                this.rankintro = rankintro;
            }

            /**
             * Returns the raw int. Any unit must be read from getRanknormvalunit.
             */
            public int getRanknormval() {
                return ranknormval;
            }

            public void setRanknormval(int ranknormval) {
                this.ranknormval = ranknormval;
            }

            public Object getRanknormvalunit() {
                return ranknormvalunit;
            }

            public void setRanknormvalunit(Object ranknormvalunit) {
                this.ranknormvalunit = ranknormvalunit;
            }

            public Object getRankreachclientnum() {
                return rankreachclientnum;
            }

            public void setRankreachclientnum(Object rankreachclientnum) {
                this.rankreachclientnum = rankreachclientnum;
            }

            public String getBuliddatetime() {
                return buliddatetime;
            }

            public void setBuliddatetime(String buliddatetime) {
                this.buliddatetime = buliddatetime;
            }
        }
    }

    /**
     * Element type of the train list, a field-for-field match of RecentlyBean but typed with
     * ClientBeanX and BasisrankBeanX. A RecentlyBean.ClientBean can't be passed to setClient here,
     * so converting between the two needs a copy of each field.
     */
    public static class TrainBean {
        /**
         * Identifier of this TrainBean. It is compared by identity like every other field holder
         * here, since equals is not overridden.
         */
        private String id;
        /**
         * Independent of getClient().getId(), exactly as in RecentlyBean.
         */
        private String clientid;

        /**
         * setClient accepts only a ClientBeanX. Passing null clears it.
         */
        private ClientBeanX client;
        /**
         * Not resolved into basisrank by any code here.
         */
        private String basisrankid;

        /**
         * A BasisrankBeanX, which is a different class from RecentlyBean's BasisrankBean even
         * though the fields match.
         */
        private BasisrankBeanX basisrank;
        /**
         * A primitive int with a default of 0. It can't be null, unlike the String fields beside
         * it.
         */
        private int rankbulidval;
        /**
         * Text as received, with no timezone or format attached.
         */
        private String buliddatetime;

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

        /**
         * Returns the client reference, or null.
         */
        public ClientBeanX getClient() {
            return client;
        }

        public void setClient(ClientBeanX client) {
            this.client = client;
        }

        public String getBasisrankid() {
            return basisrankid;
        }

        public void setBasisrankid(String basisrankid) {
            this.basisrankid = basisrankid;
        }

        /**
         * Returns the shared rank object. Changes made through it are visible to every holder of
         * the same reference.
         */
        public BasisrankBeanX getBasisrank() {
            return basisrank;
        }

        public void setBasisrank(BasisrankBeanX basisrank) {
            this.basisrank = basisrank;
        }

        public int getRankbulidval() {
            return rankbulidval;
        }

        public void setRankbulidval(int rankbulidval) {
            this.rankbulidval = rankbulidval;
        }

        public String getBuliddatetime() {
            return buliddatetime;
        }

        public void setBuliddatetime(String buliddatetime) {
            this.buliddatetime = buliddatetime;
        }

        /**
         * Same 32 fields as ClientBean. Adding a field to one of the four client types does not
         * add it to the others, so a change must be repeated in ClientBean, ClientBeanX,
         * ClientBeanXX and ClientBeanXXX to keep them alike.
         */
        public static class ClientBeanX {
            private String id;
            /**
             * Object-typed creation value. Same casting rule as in ClientBean.
             */
            private Object createTime;
            private String nickName;
            private String account;
            private Object thirdPartyId;
            private Object thirdParty;
            private String headImgFile;
            private String bannerImgFile;
            /**
             * Defaults to false, like its counterparts in the other client types.
             */
            private boolean gender;
            private String bornDate;
            /**
             * height and weight here are ints, matching the other client types, so copying between
             * types needs no conversion.
             */
            private int height;
            private int weight;
            private String clientType;
            private Object price;
            private Object city;
            private Object ip;
            private Object idiograph;
            private String address;
            private Object lon;
            private Object lat;
            /**
             * No range is enforced on stars or grade in this copy either.
             */
            private int stars;
            private int grade;
            private Object noticeCount;
            private Object clientCount;
            private Object trainerintro;
            private int experience;
            /**
             * An int that wraps on overflow. For example, 2147483647 plus 1 becomes -2147483648 if
             * a caller increments it without a check.
             */
            private int healthyMoney;
            private int redPacketMoney;
            /**
             * Win and loss counts are not tied to pkCount here either.
             */
            private int pkCount;
            private int victorCount;
            private int loseCount;
            /**
             * Object-typed, so reading it as a flag requires a runtime type check.
             */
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
             * Boolean getter in the is-prefix form.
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
         * Same 15 fields as BasisrankBean, declared as a separate class so it can only be used
         * inside TrainBean's basisrank field.
         */
        public static class BasisrankBeanX {
            private String id;
            private String rankmodel;
            private String ranktype;
            private int ranknum;
            /**
             * Free string with no uniqueness check, so two ranks in the train list can share a
             * rankcode.
             */
            private String rankcode;
            private String rankname;
            private Object ranknameimagepath;
            private String rankimagepath;
            private String rankimagepathgray;
            /**
             * Ordering is not enforced by the train list.
             */
            private int displayorder;
            private Object rankintro;
            /**
             * An int value whose unit lives in the Object-typed field two lines down.
             */
            private int ranknormval;
            private Object ranknormvalunit;
            private Object rankreachclientnum;
            /**
             * Independent of TrainBean's own buliddatetime.
             */
            private String buliddatetime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRankmodel() {
                return rankmodel;
            }

            public void setRankmodel(String rankmodel) {
                this.rankmodel = rankmodel;
            }

            public String getRanktype() {
                return ranktype;
            }

            public void setRanktype(String ranktype) {
                this.ranktype = ranktype;
            }

            public int getRanknum() {
                return ranknum;
            }

            public void setRanknum(int ranknum) {
                this.ranknum = ranknum;
            }

            public String getRankcode() {
                return rankcode;
            }

            public void setRankcode(String rankcode) {
                this.rankcode = rankcode;
            }

            public String getRankname() {
                return rankname;
            }

            public void setRankname(String rankname) {
                this.rankname = rankname;
            }

            public Object getRanknameimagepath() {
                return ranknameimagepath;
            }

            public void setRanknameimagepath(Object ranknameimagepath) {
                this.ranknameimagepath = ranknameimagepath;
            }

            public String getRankimagepath() {
                return rankimagepath;
            }

            public void setRankimagepath(String rankimagepath) {
                this.rankimagepath = rankimagepath;
            }

            public String getRankimagepathgray() {
                return rankimagepathgray;
            }

            public void setRankimagepathgray(String rankimagepathgray) {
                this.rankimagepathgray = rankimagepathgray;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public Object getRankintro() {
                return rankintro;
            }

            public void setRankintro(Object rankintro) {
                this.rankintro = rankintro;
            }

            public int getRanknormval() {
                return ranknormval;
            }

            public void setRanknormval(int ranknormval) {
                this.ranknormval = ranknormval;
            }

            public Object getRanknormvalunit() {
                return ranknormvalunit;
            }

            public void setRanknormvalunit(Object ranknormvalunit) {
                this.ranknormvalunit = ranknormvalunit;
            }

            public Object getRankreachclientnum() {
                return rankreachclientnum;
            }

            public void setRankreachclientnum(Object rankreachclientnum) {
                this.rankreachclientnum = rankreachclientnum;
            }

            public String getBuliddatetime() {
                return buliddatetime;
            }

            public void setBuliddatetime(String buliddatetime) {
                this.buliddatetime = buliddatetime;
            }
        }
    }

    /**
     * Element type of the running list, a copy of the same seven-field layout, typed with
     * ClientBeanXX and BasisrankBeanXX.
     */
    public static class RunningBean {
        /**
         * No validation, so null or an empty id is stored as given.
         */
        private String id;
        /**
         * Kept separate from client.id, which can disagree with it.
         */
        private String clientid;

        /**
         * Holds a ClientBeanXX, and only that type compiles here.
         */
        private ClientBeanXX client;
        /**
         * Not checked against basisrank.getId().
         */
        private String basisrankid;

        /**
         * Null until set. Callers reading rank fields must check it first.
         */
        private BasisrankBeanXX basisrank;
        /**
         * A primitive int that defaults to 0 and can't represent an absent value.
         */
        private int rankbulidval;
        /**
         * A string with no parsing, so ordering by it is character-based.
         */
        private String buliddatetime;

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

        /**
         * Returns the stored ClientBeanXX, or null.
         */
        public ClientBeanXX getClient() {
            return client;
        }

        public void setClient(ClientBeanXX client) {
            this.client = client;
        }

        public String getBasisrankid() {
            return basisrankid;
        }

        public void setBasisrankid(String basisrankid) {
            this.basisrankid = basisrankid;
        }

        public BasisrankBeanXX getBasisrank() {
            return basisrank;
        }

        public void setBasisrank(BasisrankBeanXX basisrank) {
            this.basisrank = basisrank;
        }

        /**
         * Returns the int as last set, or 0.
         */
        public int getRankbulidval() {
            return rankbulidval;
        }

        public void setRankbulidval(int rankbulidval) {
            this.rankbulidval = rankbulidval;
        }

        public String getBuliddatetime() {
            return buliddatetime;
        }

        public void setBuliddatetime(String buliddatetime) {
            this.buliddatetime = buliddatetime;
        }

        /**
         * Client details for RunningBean, with the same fields and the same defaults as the other
         * three client types.
         */
        public static class ClientBeanXX {
            private String id;
            /**
             * Object-typed, so the caller chooses how to interpret it.
             */
            private Object createTime;
            private String nickName;
            private String account;
            private Object thirdPartyId;
            private Object thirdParty;
            private String headImgFile;
            private String bannerImgFile;
            /**
             * Primitive boolean that defaults to false.
             */
            private boolean gender;
            /**
             * Text date that is never parsed here.
             */
            private String bornDate;
            private int height;
            private int weight;
            /**
             * Unchecked String.
             */
            private String clientType;
            private Object price;
            private Object city;
            private Object ip;
            private Object idiograph;
            private String address;
            private Object lon;
            private Object lat;
            /**
             * Stored without bounds checks.
             */
            private int stars;
            private int grade;
            private Object noticeCount;
            private Object clientCount;
            private Object trainerintro;
            private int experience;
            /**
             * Whole-number amount that defaults to 0.
             */
            private int healthyMoney;
            private int redPacketMoney;
            /**
             * pkCount, victorCount and loseCount are independent setters with no cross-check.
             */
            private int pkCount;
            private int victorCount;
            private int loseCount;
            /**
             * Can hold any object type, or null.
             */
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
         * Rank details for RunningBean, a separate class with the same 15 fields as BasisrankBean.
         */
        public static class BasisrankBeanXX {
            private String id;
            private String rankmodel;
            private String ranktype;
            /**
             * Defaults to 0 when it is never set.
             */
            private int ranknum;
            private String rankcode;
            private String rankname;
            /**
             * Object, unlike the two String image paths after it.
             */
            private Object ranknameimagepath;
            private String rankimagepath;
            private String rankimagepathgray;
            /**
             * No sorting is applied to the running list by this value.
             */
            private int displayorder;
            private Object rankintro;
            /**
             * Paired with an Object unit field that is set separately.
             */
            private int ranknormval;
            private Object ranknormvalunit;
            private Object rankreachclientnum;
            /**
             * Not synchronized with RunningBean's own buliddatetime.
             */
            private String buliddatetime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRankmodel() {
                return rankmodel;
            }

            public void setRankmodel(String rankmodel) {
                this.rankmodel = rankmodel;
            }

            public String getRanktype() {
                return ranktype;
            }

            public void setRanktype(String ranktype) {
                this.ranktype = ranktype;
            }

            public int getRanknum() {
                return ranknum;
            }

            public void setRanknum(int ranknum) {
                this.ranknum = ranknum;
            }

            public String getRankcode() {
                return rankcode;
            }

            public void setRankcode(String rankcode) {
                this.rankcode = rankcode;
            }

            public String getRankname() {
                return rankname;
            }

            public void setRankname(String rankname) {
                this.rankname = rankname;
            }

            public Object getRanknameimagepath() {
                return ranknameimagepath;
            }

            public void setRanknameimagepath(Object ranknameimagepath) {
                this.ranknameimagepath = ranknameimagepath;
            }

            public String getRankimagepath() {
                return rankimagepath;
            }

            public void setRankimagepath(String rankimagepath) {
                this.rankimagepath = rankimagepath;
            }

            public String getRankimagepathgray() {
                return rankimagepathgray;
            }

            public void setRankimagepathgray(String rankimagepathgray) {
                this.rankimagepathgray = rankimagepathgray;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public Object getRankintro() {
                return rankintro;
            }

            public void setRankintro(Object rankintro) {
                this.rankintro = rankintro;
            }

            public int getRanknormval() {
                return ranknormval;
            }

            public void setRanknormval(int ranknormval) {
                this.ranknormval = ranknormval;
            }

            public Object getRanknormvalunit() {
                return ranknormvalunit;
            }

            public void setRanknormvalunit(Object ranknormvalunit) {
                this.ranknormvalunit = ranknormvalunit;
            }

            public Object getRankreachclientnum() {
                return rankreachclientnum;
            }

            public void setRankreachclientnum(Object rankreachclientnum) {
                this.rankreachclientnum = rankreachclientnum;
            }

            public String getBuliddatetime() {
                return buliddatetime;
            }

            public void setBuliddatetime(String buliddatetime) {
                this.buliddatetime = buliddatetime;
            }
        }
    }

    /**
     * Element type of the pk list, with the same seven fields, typed with ClientBeanXXX and
     * BasisrankBeanXXX.
     */
    public static class PkBean {
        /**
         * Identity-compared, since equals and hashCode are inherited from Object.
         */
        private String id;
        /**
         * Not kept in step with client.getId().
         */
        private String clientid;

        /**
         * Holds a ClientBeanXXX, which is null until set.
         */
        private ClientBeanXXX client;
        /**
         * Stored independently of basisrank.
         */
        private String basisrankid;

        /**
         * Holds a BasisrankBeanXXX.
         */
        private BasisrankBeanXXX basisrank;
        /**
         * Defaults to 0 and wraps on overflow.
         */
        private int rankbulidval;
        /**
         * Raw text that is never parsed.
         */
        private String buliddatetime;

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

        public ClientBeanXXX getClient() {
            return client;
        }

        public void setClient(ClientBeanXXX client) {
            this.client = client;
        }

        public String getBasisrankid() {
            return basisrankid;
        }

        public void setBasisrankid(String basisrankid) {
            this.basisrankid = basisrankid;
        }

        public BasisrankBeanXXX getBasisrank() {
            return basisrank;
        }

        public void setBasisrank(BasisrankBeanXXX basisrank) {
            this.basisrank = basisrank;
        }

        public int getRankbulidval() {
            return rankbulidval;
        }

        public void setRankbulidval(int rankbulidval) {
            this.rankbulidval = rankbulidval;
        }

        public String getBuliddatetime() {
            return buliddatetime;
        }

        public void setBuliddatetime(String buliddatetime) {
            this.buliddatetime = buliddatetime;
        }

        /**
         * Client details for PkBean, the fourth structurally identical client class.
         */
        public static class ClientBeanXXX {
            private String id;
            /**
             * Object-typed, so it needs a type check before any cast.
             */
            private Object createTime;
            private String nickName;
            private String account;
            private Object thirdPartyId;
            private Object thirdParty;
            private String headImgFile;
            private String bannerImgFile;
            /**
             * Defaults to false.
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
            private String address;
            private Object lon;
            private Object lat;
            /**
             * Stored as is.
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
             * pkCount here is a separate field from the PkBean element count in MyEmblem's pk
             * list, and the two are not compared by this code.
             */
            private int pkCount;
            /**
             * victorCount and loseCount can sum to more than pkCount, since nothing checks them.
             */
            private int victorCount;
            private int loseCount;
            /**
             * Object-typed flag-like field with no boolean guarantee.
             */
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
         * Rank details for PkBean, the fourth copy of the 15-field rank layout.
         */
        public static class BasisrankBeanXXX {
            private String id;
            private String rankmodel;
            private String ranktype;
            /**
             * Defaults to 0.
             */
            private int ranknum;
            private String rankcode;
            private String rankname;
            /**
             * Object-typed, unlike rankimagepath.
             */
            private Object ranknameimagepath;
            private String rankimagepath;
            private String rankimagepathgray;
            /**
             * Not used to order the pk list.
             */
            private int displayorder;
            private Object rankintro;
            /**
             * An int value, with its unit held separately as an Object.
             */
            private int ranknormval;
            private Object ranknormvalunit;
            private Object rankreachclientnum;
            /**
             * Independent of PkBean's buliddatetime.
             */
            private String buliddatetime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRankmodel() {
                return rankmodel;
            }

            public void setRankmodel(String rankmodel) {
                this.rankmodel = rankmodel;
            }

            public String getRanktype() {
                return ranktype;
            }

            public void setRanktype(String ranktype) {
                this.ranktype = ranktype;
            }

            public int getRanknum() {
                return ranknum;
            }

            public void setRanknum(int ranknum) {
                this.ranknum = ranknum;
            }

            public String getRankcode() {
                return rankcode;
            }

            public void setRankcode(String rankcode) {
                this.rankcode = rankcode;
            }

            public String getRankname() {
                return rankname;
            }

            public void setRankname(String rankname) {
                this.rankname = rankname;
            }

            public Object getRanknameimagepath() {
                return ranknameimagepath;
            }

            public void setRanknameimagepath(Object ranknameimagepath) {
                this.ranknameimagepath = ranknameimagepath;
            }

            public String getRankimagepath() {
                return rankimagepath;
            }

            public void setRankimagepath(String rankimagepath) {
                this.rankimagepath = rankimagepath;
            }

            public String getRankimagepathgray() {
                return rankimagepathgray;
            }

            public void setRankimagepathgray(String rankimagepathgray) {
                this.rankimagepathgray = rankimagepathgray;
            }

            public int getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(int displayorder) {
                this.displayorder = displayorder;
            }

            public Object getRankintro() {
                return rankintro;
            }

            public void setRankintro(Object rankintro) {
                this.rankintro = rankintro;
            }

            public int getRanknormval() {
                return ranknormval;
            }

            public void setRanknormval(int ranknormval) {
                this.ranknormval = ranknormval;
            }

            public Object getRanknormvalunit() {
                return ranknormvalunit;
            }

            public void setRanknormvalunit(Object ranknormvalunit) {
                this.ranknormvalunit = ranknormvalunit;
            }

            public Object getRankreachclientnum() {
                return rankreachclientnum;
            }

            public void setRankreachclientnum(Object rankreachclientnum) {
                this.rankreachclientnum = rankreachclientnum;
            }

            public String getBuliddatetime() {
                return buliddatetime;
            }

            public void setBuliddatetime(String buliddatetime) {
                this.buliddatetime = buliddatetime;
            }
        }
    }

}
