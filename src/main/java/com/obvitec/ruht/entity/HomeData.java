/*
 * Holds one client's cumulative training data for the home page. It keeps a record id, the client
 * id, and counts of trainings, kcal, minutes and experience. It also holds the number of training
 * days and the first and last training dates. Each accessor stores or returns its field with no
 * checks.
 */
package com.obvitec.ruht.entity;

/**
 * 首页累计数据
 *
 *
 */
public class HomeData {
    private String id;
    private String trainclientid;
    private int traincounts;
    private int trainkcal;
    private int trainminutes;
    private int trainexperience;
    /**
     * Both dates are plain Strings; nothing here parses or checks their format, so sorting by them
     * is string sorting.
     */
    private String lasttraindate;
    private String firsttraindate;
    /**
     * traindays is stored on its own and is not computed from firsttraindate and lasttraindate.
     */
    private int traindays;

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

    public int getTraindays() {
        return traindays;
    }

    public void setTraindays(int traindays) {
        this.traindays = traindays;
    }
}
