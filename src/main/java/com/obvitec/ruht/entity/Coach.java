/*
 * An empty Parcelable: it has no fields, writeToParcel writes nothing and the Parcel constructor
 * reads nothing.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Coach implements Parcelable {

    public Coach() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Kept in step with writeToParcel: each value written there must be read here, in the same
     * order.
     */
    protected Coach(Parcel in) {
    }

    public static final Parcelable.Creator<Coach> CREATOR = new Parcelable.Creator<Coach>() {
        @Override
        public Coach createFromParcel(Parcel source) {
            return new Coach(source);
        }

        @Override
        public Coach[] newArray(int size) {
            return new Coach[size];
        }
    };
}
