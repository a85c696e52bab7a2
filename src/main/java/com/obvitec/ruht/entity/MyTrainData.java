/*
 * Groups six series of SportStateData, one list per measure, in a plain holder with a getter and
 * setter for each.
 */
package com.obvitec.ruht.entity;

import java.util.ArrayList;

public class MyTrainData {


    /**
     * Each list is null until its setter runs, so callers must null-check before iterating.
     */
    private ArrayList<SportStateData> sporttime;
    private ArrayList<SportStateData> weight;
    private ArrayList<SportStateData> bmi;
    private ArrayList<SportStateData> kcal;
    private ArrayList<SportStateData> experience;
    private ArrayList<SportStateData> bodyfatrate;

    /**
     * The getters return the stored list itself and the setters keep the caller's list, so changes
     * made through either reference show up on both sides.
     */
    public ArrayList<SportStateData> getSporttime() {
        return sporttime;
    }

    public void setSporttime(ArrayList<SportStateData> sporttime) {
        this.sporttime = sporttime;
    }

    public ArrayList<SportStateData> getWeight() {
        return weight;
    }

    public void setWeight(ArrayList<SportStateData> weight) {
        this.weight = weight;
    }

    public ArrayList<SportStateData> getBmi() {
        return bmi;
    }

    public void setBmi(ArrayList<SportStateData> bmi) {
        this.bmi = bmi;
    }

    public ArrayList<SportStateData> getKcal() {
        return kcal;
    }

    public void setKcal(ArrayList<SportStateData> kcal) {
        this.kcal = kcal;
    }

    public ArrayList<SportStateData> getExperience() {
        return experience;
    }

    public void setExperience(ArrayList<SportStateData> experience) {
        this.experience = experience;
    }

    public ArrayList<SportStateData> getBodyfatrate() {
        return bodyfatrate;
    }

    public void setBodyfatrate(ArrayList<SportStateData> bodyfatrate) {
        this.bodyfatrate = bodyfatrate;
    }
}
