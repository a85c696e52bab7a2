/*
 * Holds one row of the history list, as read from the rows of a page response: ids, training
 * counts, kcal and suggested kcal, minutes, experience, and first and last training dates. Each
 * field has a plain getter and setter with no checks or conversion, so values are held exactly as
 * set.
 */
package com.obvitec.ruht.ui.me.history;

public class HistoryAllItem {

    private String id;
    private String trainclientid;
    /**
     * The numeric fields are int, so a value that is never set reads as 0 rather than null.
     */
    private int traincounts;
    private int trainkcal;
    private int suggestSportKcal;
    private int trainminutes;
    private int trainexperience;
    /**
     * The two training dates are kept as strings. Nothing here parses them, so their format is
     * whatever the setter was given.
     */
    private String lasttraindate;
    private String firsttraindate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrainclientid() {
        return trainclientid;
    }

    public void setTrainclientid(String trainclientid) {
        this.trainclientid = trainclientid;
    }

    public int getTraincounts() {
        return traincounts;
    }

    public void setTraincounts(int traincounts) {
        this.traincounts = traincounts;
    }

    public int getTrainkcal() {
        return trainkcal;
    }

    public void setTrainkcal(int trainkcal) {
        this.trainkcal = trainkcal;
    }

    public int getSuggestSportKcal() {
        return suggestSportKcal;
    }

    public void setSuggestSportKcal(int suggestSportKcal) {
        this.suggestSportKcal = suggestSportKcal;
    }

    public int getTrainminutes() {
        return trainminutes;
    }

    public void setTrainminutes(int trainminutes) {
        this.trainminutes = trainminutes;
    }

    public int getTrainexperience() {
        return trainexperience;
    }

    public void setTrainexperience(int trainexperience) {
        this.trainexperience = trainexperience;
    }

    public String getLasttraindate() {
        return lasttraindate;
    }

    public void setLasttraindate(String lasttraindate) {
        this.lasttraindate = lasttraindate;
    }

    public String getFirsttraindate() {
        return firsttraindate;
    }

    public void setFirsttraindate(String firsttraindate) {
        this.firsttraindate = firsttraindate;
    }
}
