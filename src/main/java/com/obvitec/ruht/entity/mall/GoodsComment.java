/*
 * GoodsComment is a Parcelable that carries no data. writeToParcel leaves the Parcel untouched and
 * the Parcel constructor reads nothing back, so each unparcelled GoodsComment equals a freshly
 * constructed one.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsComment implements Parcelable {

    public GoodsComment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected GoodsComment(Parcel in) {
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild GoodsComment objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<GoodsComment> CREATOR = new Parcelable.Creator<GoodsComment>() {
        @Override
        public GoodsComment createFromParcel(Parcel source) {
            return new GoodsComment(source);
        }

        @Override
        public GoodsComment[] newArray(int size) {
            return new GoodsComment[size];
        }
    };
}
