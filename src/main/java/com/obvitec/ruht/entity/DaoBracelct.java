/*
 * Holds one record of seven boxed, nullable fields: a Long id, a Date, a mac string and four Long
 * counters. The fields are filled either through the all-fields constructor or through the
 * setters, with no validation.
 */
package com.obvitec.ruht.entity;

import java.util.Date;

public class DaoBracelct {

    private Long id;
    private Date date;
    private String mac;
    private Long stepNum;
    private Long cal;
    private Long stepLenth;
    private Long runTime;


    /**
     * Assigns the arguments in declaration order without checks, so nulls are kept and the Date is
     * stored by reference.
     */
    public DaoBracelct(Long id, Date date, String mac,
            Long stepNum, Long cal, Long stepLenth,
            Long runTime) {
        this.id = id;
        this.date = date;
        this.mac = mac;
        this.stepNum = stepNum;
        this.cal = cal;
        this.stepLenth = stepLenth;
        this.runTime = runTime;
    }


    /**
     * Leaves every field null until the setters fill it.
     */
    public DaoBracelct() {
    }


    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    /**
     * Returns the stored Date object itself, so changes a caller makes to it show up in this
     * record.
     */
    public Date getDate() {
        return this.date;
    }


    public void setDate(Date date) {
        this.date = date;
    }


    public String getMac() {
        return this.mac;
    }


    public void setMac(String mac) {
        this.mac = mac;
    }


    public Long getStepNum() {
        return this.stepNum;
    }


    public void setStepNum(Long stepNum) {
        this.stepNum = stepNum;
    }


    public Long getCal() {
        return this.cal;
    }


    public void setCal(Long cal) {
        this.cal = cal;
    }


    public Long getStepLenth() {
        return this.stepLenth;
    }


    public void setStepLenth(Long stepLenth) {
        this.stepLenth = stepLenth;
    }


    public Long getRunTime() {
        return this.runTime;
    }


    public void setRunTime(Long runTime) {
        this.runTime = runTime;
    }

  
}
