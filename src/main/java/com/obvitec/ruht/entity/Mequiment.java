/*
 * Plain mutable holder for a device's name, mac and rssi; nothing is validated, so whatever a
 * caller sets, null strings included, is kept as given.
 */
package com.obvitec.ruht.entity;

/**
 * A device found by a Bluetooth scan.
 */
public class Mequiment {
    private String name;
    private String mac;
    private int rssi;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
