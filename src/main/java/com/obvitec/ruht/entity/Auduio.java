/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance can pass through a Parcel but carries no data.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Auduio implements Parcelable {

    public Auduio() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order.
     */
    protected Auduio(Parcel in) {
    }

    public static final Parcelable.Creator<Auduio> CREATOR = new Parcelable.Creator<Auduio>() {
        @Override
        public Auduio createFromParcel(Parcel source) {
            return new Auduio(source);
        }

        @Override
        public Auduio[] newArray(int size) {
            return new Auduio[size];
        }
    };
}
