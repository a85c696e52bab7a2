/*
 * Group is a Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so sending a Group through a Parcel always yields a new empty Group.
 */
package com.obvitec.ruht.entity.group;

import android.os.Parcel;
import android.os.Parcelable;

public class Group implements Parcelable {

    public Group() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected Group(Parcel in) {
    }

    /**
     * Android finds this static field by its name when it unparcels a Group; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
