package com.obvitec.ruht.entity;

/**
 * Training totals: kcal and minutes.
 */
public class TrainData {
    private int kcal;
    private int minutes;

    public int getKcal() {
        return kcal;
    }

    public int getMinutes() {
        return minutes;
    }
}
