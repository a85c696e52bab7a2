package com.obvitec.ruht.entity;

/**
 * One training record of a day; times are "yyyy-MM-dd HH:mm:ss".
 */
public class HistoryDetailItem {
    private int kcal;
    private String startTime;
    private String finishTIme;

    public int getKcal() {
        return kcal;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getFinishTIme() {
        return finishTIme;
    }
}
