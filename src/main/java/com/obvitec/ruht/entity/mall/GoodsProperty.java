/*
 * GoodsProperty is a Parcelable with no state. Both directions of parcelling are empty, so it can
 * be put into an Intent or Bundle, but every copy that comes back out is blank.
 */
package com.obvitec.ruht.entity.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsProperty implements Parcelable {

    public GoodsProperty() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected GoodsProperty(Parcel in) {
    }

    /**
     * Android reaches this CREATOR through its fixed name; createFromParcel reads nothing from the
     * source Parcel.
     */
    public static final Parcelable.Creator<GoodsProperty> CREATOR = new Parcelable.Creator<GoodsProperty>() {
        @Override
        public GoodsProperty createFromParcel(Parcel source) {
            return new GoodsProperty(source);
        }

        @Override
        public GoodsProperty[] newArray(int size) {
            return new GoodsProperty[size];
        }
    };
}
