/*
 * One row of the EQUIMENT table mapped by EquimentDao: a stored device with its name, mac, app
 * type code and server id.
 */
package com.obvitec.ruht.entity;

/**
 * A device the user added. type is the app's device type (see TrainUitls.getEquimentCode),
 * deviceId the id the server gave the device.
 */
public class Equiment {

    /**
     * Nullable, so a new object has no key until EquimentDao's insert writes the row id back.
     */
    private Long id;
    private String name;
    private String mac;
    /**
     * A primitive int, so it is never null: an object built with the empty constructor has type 0,
     * and its column is NOT NULL.
     */
    private int type;
    private String deviceId;


    public Equiment(Long id, String name, String mac, int type, String deviceId) {
        this.id = id;
        this.name = name;
        this.mac = mac;
        this.type = type;
        this.deviceId = deviceId;
    }


    public Equiment() {
    }


    public Long getId() {
        return this.id;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public String getName() {
        return this.name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getMac() {
        return this.mac;
    }


    public void setMac(String mac) {
        this.mac = mac;
    }


    public int getType() {
        return this.type;
    }


    public void setType(int type) {
        this.type = type;
    }


    public String getDeviceId() {
        return this.deviceId;
    }


    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
