/*
 * Carries a server device record between components as a Parcelable. writeToParcel writes id,
 * name, address, the nested DeviceType and devicetypeid, and the Parcel constructor reads them
 * back in that same order. The class has getters but no setters.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device as the server keeps it (sportDeviceController_*). address is the device's mac.
 */
public class Device implements Parcelable {
    private String id;
    private String name;
    private String address;
    private DeviceType devicetype;
    /** The device type's code, as TrainUitls.getEquimentCode gives it. */
    private String devicetypeid;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDevicetypeid() {
        return devicetypeid;
    }

    public DeviceType getDevicetype() {
        return devicetype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        // Written as a nested Parcelable; a null devicetype is allowed and comes back as null.
        dest.writeParcelable(this.devicetype, flags);
        dest.writeString(this.devicetypeid);
    }

    public Device() {
    }

    protected Device(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        // DeviceType's class loader lets the nested object be rebuilt. The order of reads must
        // match writeToParcel exactly, or every later field shifts.
        this.devicetype = in.readParcelable(DeviceType.class.getClassLoader());
        this.devicetypeid = in.readString();
    }

    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
