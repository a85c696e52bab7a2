/*
 * Describes one attachment of a feedback entry and refers back to its parent by helpfeedbackid. It
 * carries a HelpFeedbackResModelEnum kind, the original name, the uploaded file's id and path, a
 * creation time and a preview URL path. All values are stored as given, and none is derived from
 * another.
 */
package com.obvitec.ruht.entity.personal;

public class HelpFeedbackResources {
    private String id;//主键ID
    /**
     * Holds the parent HelpFeedback's id, while the parent holds a list of these objects; nothing
     * here keeps the two sides in agreement.
     */
    private String helpfeedbackid;//反馈建议主表ID
    private HelpFeedbackResModelEnum resmodel;//素材模块
    private String resoriname;//素材名称
    private String resuploadfileid;//素材上传ID
    private String resuploadfilepath;//素材路径
    private String rescreatedatatime;//创建时间
    private String previewurlpath;//预览路径

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHelpfeedbackid() {
        return helpfeedbackid;
    }

    public void setHelpfeedbackid(String helpfeedbackid) {
        this.helpfeedbackid = helpfeedbackid;
    }

    public HelpFeedbackResModelEnum getResmodel() {
        return resmodel;
    }

    public void setResmodel(HelpFeedbackResModelEnum resmodel) {
        this.resmodel = resmodel;
    }

    public String getResoriname() {
        return resoriname;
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

    public String getRescreatedatatime() {
        return rescreatedatatime;
    }

    public void setRescreatedatatime(String rescreatedatatime) {
        this.rescreatedatatime = rescreatedatatime;
    }

    /**
     * Kept apart from resuploadfilepath, and neither value is worked out from the other; each is
     * only what its setter was given.
     */
    public String getPreviewurlpath() {
        return previewurlpath;
    }

    public void setPreviewurlpath(String previewurlpath) {
        this.previewurlpath = previewurlpath;
    }
}
