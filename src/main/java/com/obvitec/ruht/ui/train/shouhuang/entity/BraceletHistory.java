package com.obvitec.ruht.ui.train.shouhuang.entity;

/**
 * One day of bracelet data as braceletHistoryDataController_queryDataEx returns it: a step day
 * (sleep 0: steps, mileage in metres, kcal) or a sleep day (sleep 1, where steps, duration and
 * mileage hold the deep, light and awake counts).
 */
public class BraceletHistory {
    private String buliddatetime;
    private int steps;
    private int duration;
    private int mileage;
    private int kcal;

    public String getBuliddatetime() {
        return buliddatetime;
    }

    public int getSteps() {
        return steps;
    }

    public int getDuration() {
        return duration;
    }

    public int getMileage() {
        return mileage;
    }

    public int getKcal() {
        return kcal;
    }
}
