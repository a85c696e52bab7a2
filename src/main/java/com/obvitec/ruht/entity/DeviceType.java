/*
 * Holds a device type's name and passes it through a Parcel, as the nested type inside Device
 * does.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceType implements Parcelable {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field; the Parcel constructor reads it back with readString, so both sides must
        // change together.
        dest.writeString(this.name);
    }

    public DeviceType() {
    }

    protected DeviceType(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            return new DeviceType(source);
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };
}
