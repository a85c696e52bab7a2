/*
 * Describes one bracelet alarm: the device id, the time of day in minutes, a disabled value, one
 * flag per weekday, a record id and a client id. It can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * with matching calls, because a Parcel has no field names. CREATOR rebuilds instances through
 * that constructor.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Parcel;
import android.os.Parcelable;

public class BraceletAlarm implements Parcelable {

    private String deviceid;
    /**
     * Minutes since midnight as the alarm screen computes it, hour * 60 + min; for example 7:30 is
     * stored as 450.
     */
    private Integer minute;
    /**
     * The alarm screen sets this to 1 on every alarm it builds for saving.
     */
    private Integer disabled;
    /**
     * Each cycle field holds 1 when the alarm repeats on that day and 0 when it does not, as the
     * alarm screen reads and writes them. The fields stay null until set, and callers that compare
     * with == 1 unbox the value, so they need it to be set.
     */
    private Integer cycleMonday;
    private Integer cycleTuesday;
    private Integer cycleWednesday;
    private Integer cycleThursday;
    private Integer cycleFriday;
    private Integer cycleSaturday;
    private Integer cycleSunday;
    /**
     * Server record id; the alarm screen sends it only when editing an existing alarm.
     */
    private String id;
    private String clientId;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getDisabled() {
        return disabled;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
    }

    public Integer getCycleMonday() {
        return cycleMonday;
    }

    public void setCycleMonday(Integer cycleMonday) {
        this.cycleMonday = cycleMonday;
    }

    public Integer getCycleTuesday() {
        return cycleTuesday;
    }

    public void setCycleTuesday(Integer cycleTuesday) {
        this.cycleTuesday = cycleTuesday;
    }

    public Integer getCycleWednesday() {
        return cycleWednesday;
    }

    public void setCycleWednesday(Integer cycleWednesday) {
        this.cycleWednesday = cycleWednesday;
    }

    public Integer getCycleThursday() {
        return cycleThursday;
    }

    public void setCycleThursday(Integer cycleThursday) {
        this.cycleThursday = cycleThursday;
    }

    public Integer getCycleFriday() {
        return cycleFriday;
    }

    public void setCycleFriday(Integer cycleFriday) {
        this.cycleFriday = cycleFriday;
    }

    public Integer getCycleSaturday() {
        return cycleSaturday;
    }

    public void setCycleSaturday(Integer cycleSaturday) {
        this.cycleSaturday = cycleSaturday;
    }

    public Integer getCycleSunday() {
        return cycleSunday;
    }

    public void setCycleSunday(Integer cycleSunday) {
        this.cycleSunday = cycleSunday;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceid);
        dest.writeValue(this.minute);
        dest.writeValue(this.disabled);
        dest.writeValue(this.cycleMonday);
        dest.writeValue(this.cycleTuesday);
        dest.writeValue(this.cycleWednesday);
        dest.writeValue(this.cycleThursday);
        dest.writeValue(this.cycleFriday);
        dest.writeValue(this.cycleSaturday);
        dest.writeValue(this.cycleSunday);
        dest.writeString(this.id);
        dest.writeString(this.clientId);
    }

    public BraceletAlarm() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later field.
     */
    protected BraceletAlarm(Parcel in) {
        this.deviceid = in.readString();
        // readValue with the Integer class loader returns the boxed Integer, or null where
        // writeValue wrote null.
        this.minute = (Integer) in.readValue(Integer.class.getClassLoader());
        this.disabled = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleMonday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleTuesday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleWednesday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleThursday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleFriday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleSaturday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cycleSunday = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.clientId = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to turn parcels back into
     * BraceletAlarm objects.
     */
    public static final Parcelable.Creator<BraceletAlarm> CREATOR = new Parcelable.Creator<BraceletAlarm>() {
        @Override
        public BraceletAlarm createFromParcel(Parcel source) {
            return new BraceletAlarm(source);
        }

        @Override
        public BraceletAlarm[] newArray(int size) {
            return new BraceletAlarm[size];
        }
    };
}
