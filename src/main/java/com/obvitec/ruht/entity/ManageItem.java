/*
 * Holds one statistic item with a name, an optional unit, two float values and an int count, all
 * set by the constructor and changeable through setters, plus a title derived from the name and
 * unit.
 */
package com.obvitec.ruht.entity;

import android.text.TextUtils;

public class ManageItem {

    private int num;
    private float min;
    private float tem;
    private String statitemunit;
    private String statitemname;

    public ManageItem(float min, float tem, int num, String statitemunit, String statitemname){
        this.min = min;
        this.tem = tem;
        this.num = num;
        this.statitemunit = statitemunit;
        this.statitemname = statitemname;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getTem() {
        return tem;
    }

    public void setTem(float tem) {
        this.tem = tem;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStatitemunit() {
        return statitemunit;
    }

    public void setStatitemunit(String statitemunit) {
        this.statitemunit = statitemunit;
    }

    public String getStatitemname() {
        return statitemname;
    }

    public void setStatitemname(String statitemname) {
        this.statitemname = statitemname;
    }

    /**
     * Returns the name alone when the unit is null or empty, otherwise name and unit joined by a
     * slash; for example name Weight with unit kg gives Weight/kg, and with an empty unit gives
     * Weight.
     */
    public String getYtitle() {
        return TextUtils.isEmpty(statitemunit) ? statitemname : (statitemname + "/" + statitemunit);
    }
}
