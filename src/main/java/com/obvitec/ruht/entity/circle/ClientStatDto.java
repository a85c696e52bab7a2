/*
 * Holds one user's counters as BigInteger values filled through setters: following, fans, health
 * money, devices, PK count and experience. Each getter returns a new zero when its field is null,
 * so callers can do arithmetic or display them without null checks. Setters store whatever they
 * are given, including null.
 */
package com.obvitec.ruht.entity.circle;

import java.math.BigInteger;

public class ClientStatDto { //用户指标

    private BigInteger focusNum;

    private BigInteger funsNum;

    private BigInteger healthyMoney;

    private BigInteger deviceNum;

    private BigInteger pkCount;

    private BigInteger experience;

    public BigInteger getDeviceNum() {
        // The zero for a null field is a fresh BigInteger on every call, so two calls are never
        // the same object under ==; use equals or compareTo instead.
        return deviceNum == null ? new BigInteger("0") : deviceNum;
    }

    public void setDeviceNum(BigInteger deviceNum) {
        this.deviceNum = deviceNum;
    }

    public BigInteger getExperience() {
        return experience == null ? new BigInteger("0") : experience;
    }

    public void setExperience(BigInteger experience) {
        this.experience = experience;
    }

    public BigInteger getFocusNum() {
        return focusNum == null ? new BigInteger("0") : focusNum;
    }

    public void setFocusNum(BigInteger focusNum) {
        this.focusNum = focusNum;
    }

    public BigInteger getFunsNum() {
        return funsNum == null ? new BigInteger("0") : funsNum;
    }

    public void setFunsNum(BigInteger funsNum) {
        this.funsNum = funsNum;
    }

    public BigInteger getHealthyMoney() {
        return healthyMoney == null ? new BigInteger("0") : healthyMoney;
    }

    public void setHealthyMoney(BigInteger healthyMoney) {
        this.healthyMoney = healthyMoney;
    }

    public BigInteger getPkCount() {
        return pkCount == null ? new BigInteger("0") : pkCount;
    }

    public void setPkCount(BigInteger pkCount) {
        this.pkCount = pkCount;
    }
}
