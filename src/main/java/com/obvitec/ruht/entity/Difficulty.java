/*
 * Parcelable with no fields: nothing is written or read, so an instance crosses a Parcel as an
 * empty object.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Difficulty implements Parcelable {

    public Difficulty() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Any field added must be read here in the order writeToParcel writes it.
     */
    protected Difficulty(Parcel in) {
    }

    public static final Parcelable.Creator<Difficulty> CREATOR = new Parcelable.Creator<Difficulty>() {
        @Override
        public Difficulty createFromParcel(Parcel source) {
            return new Difficulty(source);
        }

        @Override
        public Difficulty[] newArray(int size) {
            return new Difficulty[size];
        }
    };
}
