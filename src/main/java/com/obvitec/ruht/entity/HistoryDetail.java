/*
 * Holds one row of historical training statistics. It keeps a stat type number and description;
 * totals of minutes, tcal, courses and experience; a per-day figure; and a preformatted value
 * string. Each accessor stores or returns its field unchanged.
 */
package com.obvitec.ruht.entity;

/**
 * 历史训练统计
 *
 *
 */
public class HistoryDetail {
    /**
     * stattypenum is a String, not a number, so matching against it must be a string comparison.
     */
    private String stattypenum;
    private String stattypedesc;
    private int totalminute;
    private int totaltcal;
    private int totalcoursenum;
    private int totalexperience;
    private int totaleveryday;
    /**
     * formatval is stored as given and not derived from the totals here, so it can disagree with
     * them if only one side is updated.
     */
    private String formatval;

    public String getStattypenum() {
        return stattypenum;
    }

    public void setStattypenum(String stattypenum) {
        this.stattypenum = stattypenum;
    }

    public String getStattypedesc() {
        return stattypedesc;
    }

    public void setStattypedesc(String stattypedesc) {
        this.stattypedesc = stattypedesc;
    }

    public int getTotalminute() {
        return totalminute;
    }

    public void setTotalminute(int totalminute) {
        this.totalminute = totalminute;
    }

    public int getTotaltcal() {
        return totaltcal;
    }

    public void setTotaltcal(int totaltcal) {
        this.totaltcal = totaltcal;
    }

    public int getTotalcoursenum() {
        return totalcoursenum;
    }

    public void setTotalcoursenum(int totalcoursenum) {
        this.totalcoursenum = totalcoursenum;
    }

    public int getTotalexperience() {
        return totalexperience;
    }

    public void setTotalexperience(int totalexperience) {
        this.totalexperience = totalexperience;
    }

    public int getTotaleveryday() {
        return totaleveryday;
    }

    public void setTotaleveryday(int totaleveryday) {
        this.totaleveryday = totaleveryday;
    }

    public String getFormatval() {
        return formatval;
    }

    public void setFormatval(String formatval) {
        this.formatval = formatval;
    }
}
