/*
 * Holds one day's wristband totals for a device (steps, duration, mileage, kcal, sleep) and
 * carries them between Android components as a Parcelable. The fields are written to a Parcel in a
 * fixed order, and the Parcel constructor reads them back in that same order. The four numeric
 * getters (steps, duration, mileage and kcal) never return null.
 */
package com.obvitec.ruht.stepcount.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：手环数据表
 *
 */
public class BraceletCloudData implements Parcelable {

    /**
     * 设备id
     */
    private String deviceid;

    /**
     * 手环数据对应的日期yyyy-MM-dd
     */
    private String buliddatetime;

    /**
     * 数值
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
     * 同步的唯一key（设备id+yyyy-MM-dd）
     */
    private String synckey;

    /**
     * 总睡眠时长 单位为分钟(同数据表中duration字段等量)
     */
    private Integer sleep;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getBuliddatetime() {
        return buliddatetime;
    }

    public void setBuliddatetime(String buliddatetime) {
        this.buliddatetime = buliddatetime;
    }

    /**
     * Returns 0 when steps was never set or was set to null. Duration, mileage and kcal use the
     * same rule, so callers can unbox these four without a null check.
     */
    public Integer getSteps() {
        return steps==null?0:steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public  Integer getDuration() {
        return duration==null?0:duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public  Integer getMileage() {
        return mileage==null?0:mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public  Integer getKcal() {
        return kcal==null?0:kcal;
    }

    public void setKcal(Integer kcal) {
        this.kcal = kcal;
    }

    public String getSynckey() {
        return synckey;
    }

    public void setSynckey(String synckey) {
        this.synckey = synckey;
    }

    /**
     * Unlike the four getters above, this returns the stored value as is, so it is null when sleep
     * was never set.
     */
    public Integer getSleep() {
        return sleep;
    }

    public void setSleep(Integer sleep) {
        this.sleep = sleep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. writeValue is used
        // for the Integer fields so that a null value survives the round trip.
        dest.writeString(this.deviceid);
        dest.writeString(this.buliddatetime);
        dest.writeValue(this.steps);
        dest.writeValue(this.duration);
        dest.writeValue(this.mileage);
        dest.writeValue(this.kcal);
        dest.writeString(this.synckey);
        dest.writeValue(this.sleep);
    }

    public BraceletCloudData() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reordering either side would
     * put values into the wrong fields.
     */
    protected BraceletCloudData(Parcel in) {
        this.deviceid = in.readString();
        this.buliddatetime = in.readString();
        this.steps = (Integer) in.readValue(Integer.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mileage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.kcal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.synckey = in.readString();
        this.sleep = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<BraceletCloudData> CREATOR = new Parcelable.Creator<BraceletCloudData>() {
        @Override
        public BraceletCloudData createFromParcel(Parcel source) {
            return new BraceletCloudData(source);
        }

        @Override
        public BraceletCloudData[] newArray(int size) {
            return new BraceletCloudData[size];
        }
    };
}
