/*
 * Describes one rank definition: module and type enums, a rank number, a code, a name and an
 * intro, a normal and a gray image path, a target value with a separate unit string, a count of
 * clients who reached it, and a creation time. The gray boolean is only a stored flag; no method
 * here uses it to choose between the two image paths. The numeric fields are boxed Integers and
 * stay null until they are set.
 */
package com.obvitec.ruht.entity.personal;

public class BasisRank {

    private String id;//主键ID
    private RankModelEnum rankmodel;//等级模块
    private RankTypeEnum ranktype;//等级类型
    private Integer ranknum;//等级数量
    private String rankcode;//等级编码
    private String rankname;//等级名称
    private String rankimagepath;//等级简图
    private String rankimagepathgray;//等级灰度简图
    private String rankintro;//等级简介
    private Integer ranknormval;//达标值
    private String ranknormvalunit;//达标值单位
    private Integer rankreachclientnum;//达标会员数
    private String buliddatetime;//创建时间
    /**
     * A primitive boolean that defaults to false; it is read through isGray rather than a get
     * method.
     */
    private boolean gray;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RankModelEnum getRankmodel() {
        return rankmodel;
    }

    public void setRankmodel(RankModelEnum rankmodel) {
        this.rankmodel = rankmodel;
    }

    public RankTypeEnum getRanktype() {
        return ranktype;
    }

    public void setRanktype(RankTypeEnum ranktype) {
        this.ranktype = ranktype;
    }

    /**
     * Returns the stored value as is, which can be null; ExpRankNum.getRanknum differs because it
     * maps null to 0.
     */
    public Integer getRanknum() {
        return ranknum;
    }

    public void setRanknum(Integer ranknum) {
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

    public String getRankintro() {
        return rankintro;
    }

    public void setRankintro(String rankintro) {
        this.rankintro = rankintro;
    }

    /**
     * Only the number is held here; its unit comes from ranknormvalunit, so the two fields must be
     * read together.
     */
    public Integer getRanknormval() {
        return ranknormval;
    }

    public void setRanknormval(Integer ranknormval) {
        this.ranknormval = ranknormval;
    }

    public String getRanknormvalunit() {
        return ranknormvalunit;
    }

    public void setRanknormvalunit(String ranknormvalunit) {
        this.ranknormvalunit = ranknormvalunit;
    }

    public Integer getRankreachclientnum() {
        return rankreachclientnum;
    }

    public void setRankreachclientnum(Integer rankreachclientnum) {
        this.rankreachclientnum = rankreachclientnum;
    }

    public String getBuliddatetime() {
        return buliddatetime;
    }

    public void setBuliddatetime(String buliddatetime) {
        this.buliddatetime = buliddatetime;
    }

    /**
     * Plain accessor for the gray flag; it does not look at either image path.
     */
    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }
}
