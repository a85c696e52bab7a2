package com.obvitec.ruht.entity;

/**
 * One bar of a chart: its label and value.
 */
public class BarItem {
    private String itemName;
    private long itemValue;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemValue(long itemValue) {
        this.itemValue = itemValue;
    }
}
