/*
 * Pairs two double amounts, ordersmoney and tousemoney, with plain accessors; both start at 0.0
 * and, being binary doubles, can show rounding drift when added up.
 */
package com.obvitec.ruht.entity.mall;

public class TouseMoney {
    private double ordersmoney;
    private double tousemoney;

    public double getOrdersmoney() {
        return ordersmoney;
    }

    public void setOrdersmoney(double ordersmoney) {
        this.ordersmoney = ordersmoney;
    }

    public double getTousemoney() {
        return tousemoney;
    }

    public void setTousemoney(double tousemoney) {
        this.tousemoney = tousemoney;
    }
}
