/*
 * Carries one track point through a Parcel. writeToParcel writes latitude, longitude and speer in
 * that order. The Parcel constructor reads them back in that same order, and CREATOR calls it to
 * rebuild points and sizes arrays of them.
 */
package com.obvitec.ruht.ui.outdoors;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of an outdoor track with the speed that reached it (km/h, later its colour bucket
 * "5".."9").
 */
public class LatLongData implements Parcelable {
    private double lattitude;
    private double longitude;
    private String speer;

    public LatLongData() {
    }

    /**
     * Reads must match writeToParcel in order and type; swapping two lines would silently exchange
     * or corrupt the values.
     */
    protected LatLongData(Parcel in) {
        lattitude = in.readDouble();
        longitude = in.readDouble();
        speer = in.readString();
    }

    public double getLattitude() {
        return lattitude;
    }

    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSpeer() {
        return speer;
    }

    public void setSpeer(String speer) {
        this.speer = speer;
    }

    @Override
    public int describeContents() {
        // 0 states that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lattitude);
        dest.writeDouble(longitude);
        dest.writeString(speer);
    }

    public static final Creator<LatLongData> CREATOR = new Creator<LatLongData>() {
        @Override
        public LatLongData createFromParcel(Parcel in) {
            return new LatLongData(in);
        }

        @Override
        public LatLongData[] newArray(int size) {
            return new LatLongData[size];
        }
    };
}
