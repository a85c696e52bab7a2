/*
 * One day's history record returned by the cloud query, linking a client and a device to that
 * day's totals. The step screen uses steps to size its bars, and uses mileage for distance and
 * calories.
 */
package com.obvitec.ruht.stepcount.entity;

import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.Device;

/**
 * 获取云平台历史统计数据
 *
 */
public class QueryDataOutbo {
    /**
     * 数据表id
     */
    private String id;

    /**
     * 用户id
     */
    private String clientid;

    /**
     * 用户信息
     */
    private Client client;

    /**
     * 手环id
     */
    private String deviceid;

    /**
     * 手环信息
     */
    private Device device;

    /**
     * 手环数据对应的日期yyyy-MM-dd
     */
    private String buliddatetime;

    /**
     * 步数/睡眠质量得分
     */
    private Integer steps;

    /**
     * 时长
     */
    private Integer duration;

    /**
     * 距离
     */
    private Integer mileage;

    /**
     * 热量
     */
    private Integer kcal;

    /**
     * 数据最后更新时间
     */
    private String lastdatetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getBuliddatetime() {
        return buliddatetime;
    }

    public void setBuliddatetime(String buliddatetime) {
        this.buliddatetime = buliddatetime;
    }

    /**
     * Returns 0 if steps was never set. Mileage, duration and kcal follow the same rule. Their
     * setters take a primitive int, so a value set through a setter can never be null.
     */
    public int getSteps() {
        return steps==null?0:steps;
    }

    /**
     * Per the field comment, the value here may hold a sleep quality score rather than a step
     * count, depending on the record.
     */
    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDuration() {
        return duration==null?0:duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMileage() {
        return mileage==null?0:mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getKcal() {
        return kcal==null?0:kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public String getLastdatetime() {
        return lastdatetime;
    }

    public void setLastdatetime(String lastdatetime) {
        this.lastdatetime = lastdatetime;
    }
}
