/*
 * Describes one ad recommended on the home page: module and category names, the broadcaster id,
 * image file data, a link URL, a sequence value and the configuration time. Every getter returns
 * its stored field except getResoriname, which builds an image URL from Contents.SERVER.
 */
package com.obvitec.ruht.entity;

import com.obvitec.ruht.config.Contents;

/**
 * 首页推荐的ad
 *
 *
 */
public class IndexAD {
    private String id;
    private String lbbizmodel;   //业务模块名称
    private String lbresmodel;   //业务分类名称
    private String livebroadcastid;   //直播主ID
    private String resoriname;   //资源图片文件名
    private String resuploadfileid;
    private String resuploadfilepath;
    private String reslinkurl;   //关联URL地址
    /**
     * resseq is a String, so ordering ads by it is lexical, and "10" sorts before "2".
     */
    private String resseq;
    private String rescreatedatatime; //配置时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLbbizmodel() {
        return lbbizmodel;
    }

    public void setLbbizmodel(String lbbizmodel) {
        this.lbbizmodel = lbbizmodel;
    }

    public String getLbresmodel() {
        return lbresmodel;
    }

    public void setLbresmodel(String lbresmodel) {
        this.lbresmodel = lbresmodel;
    }

    public String getLivebroadcastid() {
        return livebroadcastid;
    }

    public void setLivebroadcastid(String livebroadcastid) {
        this.livebroadcastid = livebroadcastid;
    }

    /**
     * Returns a URL rather than the stored name, built as Contents.SERVER + "/app/uploads/lb/" +
     * name; for example, a stored "a.jpg" gives SERVER + "/app/uploads/lb/a.jpg". An unset name
     * gives a URL ending in "null". Passing this result back into setResoriname would add the
     * prefix twice.
     */
    public String getResoriname() {
        return Contents.SERVER + "/app/uploads/lb/" + resoriname;
    }

    public void setResoriname(String resoriname) {
        this.resoriname = resoriname;
    }

    public String getResuploadfileid() {
        return resuploadfileid;
    }

    public void setResuploadfileid(String resuploadfileid) {
        this.resuploadfileid = resuploadfileid;
    }

    public String getResuploadfilepath() {
        return resuploadfilepath;
    }

    public void setResuploadfilepath(String resuploadfilepath) {
        this.resuploadfilepath = resuploadfilepath;
    }

    public String getReslinkurl() {
        return reslinkurl;
    }

    public void setReslinkurl(String reslinkurl) {
        this.reslinkurl = reslinkurl;
    }

    public String getResseq() {
        return resseq;
    }

    public void setResseq(String resseq) {
        this.resseq = resseq;
    }

    public String getRescreatedatatime() {
        return rescreatedatatime;
    }

    public void setRescreatedatatime(String rescreatedatatime) {
        this.rescreatedatatime = rescreatedatatime;
    }
}
