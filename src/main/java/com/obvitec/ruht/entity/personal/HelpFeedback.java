/*
 * Holds one help or feedback entry: a title and content, the submitter's type, id and name, the
 * submit time, hot and delete flags as boxed Booleans, and a list of HelpFeedbackResources
 * attachments. Every accessor stores or returns its value directly, with no defaults or checks.
 */
package com.obvitec.ruht.entity.personal;

import java.util.List;

public class HelpFeedback {

    private String id;//主键ID
    private String title;//主题
    private String content;//内容
    private SubmitManTypeEnum submitmantype;//提交人类型
    private String submitmanid;//提交人ID
    private String submitmanname;//提交人名称
    private String submitdatetime;//提交时间
    /**
     * Being a boxed Boolean, it has three states, true, false and null, and null means it was
     * never set.
     */
    private Boolean hotflag;//热点标识（true:热点  false：平常）
    private Boolean deleteflag;//删除标识
    private List<HelpFeedbackResources> helpfeedbackresources;//反馈素材列表


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SubmitManTypeEnum getSubmitmantype() {
        return submitmantype;
    }

    public void setSubmitmantype(SubmitManTypeEnum submitmantype) {
        this.submitmantype = submitmantype;
    }

    public String getSubmitmanid() {
        return submitmanid;
    }

    public void setSubmitmanid(String submitmanid) {
        this.submitmanid = submitmanid;
    }

    public String getSubmitmanname() {
        return submitmanname;
    }

    public void setSubmitmanname(String submitmanname) {
        this.submitmanname = submitmanname;
    }

    public String getSubmitdatetime() {
        return submitdatetime;
    }

    public void setSubmitdatetime(String submitdatetime) {
        this.submitdatetime = submitdatetime;
    }

    /**
     * Can return null, so using it directly in an if statement throws NullPointerException while
     * it is unset; Boolean.TRUE.equals(getHotflag()) treats null as false.
     */
    public Boolean getHotflag() {
        return hotflag;
    }

    public void setHotflag(Boolean hotflag) {
        this.hotflag = hotflag;
    }

    public Boolean getDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(Boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    /**
     * Returns the stored list itself, which may be null; changes made to it through the returned
     * reference also show in this entry.
     */
    public List<HelpFeedbackResources> getHelpfeedbackresources() {
        return helpfeedbackresources;
    }

    public void setHelpfeedbackresources(List<HelpFeedbackResources> helpfeedbackresources) {
        this.helpfeedbackresources = helpfeedbackresources;
    }
}
