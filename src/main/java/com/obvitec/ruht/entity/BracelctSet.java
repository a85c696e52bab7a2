/*
 * A plain record of one bracelet alarm: the bracelet's mac, the alarm's number and type, and the
 * weekdays it repeats on. It also holds its hourse and minituse values, whether it is on, and a
 * dalytime value. The full constructor sets every field in declaration order; the empty one leaves
 * the object for the setters to fill.
 */
package com.obvitec.ruht.entity;

/**
 * Bracelet alarm kept locally, one row per alarm of a bracelet mac.
 */
public class BracelctSet {

    /**
     * A Long rather than a long, so a record that has not been given a key can hold null.
     */
    private Long id;
    private String remark;
    /**
     * Several rows may share one mac, one row per alarm of that bracelet.
     */
    private String mac;
    private int type;
    private int alarmNum;
    /**
     * One flag per weekday, Sunday first; if all seven are false, no day is selected.
     */
    private boolean sunday;
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private int hourse;
    private int minituse;
    private boolean enable;
    private int dalytime;


    /**
     * Arguments follow the field order exactly. Parameters of the same type sit next to each
     * other, so swapping two of them still compiles without complaint.
     */
    public BracelctSet(Long id, String remark, String mac, int type, int alarmNum,
            boolean sunday, boolean monday, boolean tuesday, boolean wednesday,
            boolean thursday, boolean friday, boolean saturday, int hourse,
            int minituse, boolean enable, int dalytime) {
        this.id = id;
        this.remark = remark;
        this.mac = mac;
        this.type = type;
        this.alarmNum = alarmNum;
        this.sunday = sunday;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.hourse = hourse;
        this.minituse = minituse;
        this.enable = enable;
        this.dalytime = dalytime;
    }


    public BracelctSet() {
    }


    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public String getRemark() {
        return this.remark;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getMac() {
        return this.mac;
    }


    public void setMac(String mac) {
        this.mac = mac;
    }


    public int getType() {
        return this.type;
    }


    public void setType(int type) {
        this.type = type;
    }


    public int getAlarmNum() {
        return this.alarmNum;
    }


    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }


    public boolean getSunday() {
        return this.sunday;
    }


    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }


    public boolean getMonday() {
        return this.monday;
    }


    public void setMonday(boolean monday) {
        this.monday = monday;
    }


    public boolean getTuesday() {
        return this.tuesday;
    }


    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }


    public boolean getWednesday() {
        return this.wednesday;
    }


    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }


    public boolean getThursday() {
        return this.thursday;
    }


    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }


    public boolean getFriday() {
        return this.friday;
    }


    public void setFriday(boolean friday) {
        this.friday = friday;
    }


    public boolean getSaturday() {
        return this.saturday;
    }


    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }


    public int getHourse() {
        return this.hourse;
    }


    public void setHourse(int hourse) {
        this.hourse = hourse;
    }


    public int getMinituse() {
        return this.minituse;
    }


    public void setMinituse(int minituse) {
        this.minituse = minituse;
    }


    /**
     * Boolean fields use get-prefixed accessors such as getEnable, not is-prefixed ones, matching
     * the setters' names.
     */
    public boolean getEnable() {
        return this.enable;
    }


    public void setEnable(boolean enable) {
        this.enable = enable;
    }


    public int getDalytime() {
        return this.dalytime;
    }


    public void setDalytime(int dalytime) {
        this.dalytime = dalytime;
    }

}
