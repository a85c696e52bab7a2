/*
 * Holds one bracelet record as six strings and carries it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order (year, month, day, hour,
 * value, type), because a parcel is read back by position. Adding a field means adding it at the
 * same place in both. CREATOR is the hook Android uses to rebuild single records and arrays of
 * them.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of the bracelet's ActivityData or SleepData: the hour it covers and its value, a step
 * count for type "step", four readings "a:b:c:d" for sleep.
 */
public class BraceletValue implements Parcelable {
    private String year;
    private String month;
    private String day;
    private String hour;
    private String value;
    private String type;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * hour has no setter, so outside this class it is only filled when a record is rebuilt from a
     * parcel.
     */
    public String getHour() {
        return hour;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.hour);
        dest.writeString(this.value);
        dest.writeString(this.type);
    }

    public BraceletValue() {
    }

    /**
     * Reads in writeToParcel's order. A field that was null when written comes back as null.
     */
    protected BraceletValue(Parcel in) {
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.hour = in.readString();
        this.value = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<BraceletValue> CREATOR = new Parcelable.Creator<BraceletValue>() {
        @Override
        public BraceletValue createFromParcel(Parcel source) {
            return new BraceletValue(source);
        }

        @Override
        public BraceletValue[] newArray(int size) {
            return new BraceletValue[size];
        }
    };
}
