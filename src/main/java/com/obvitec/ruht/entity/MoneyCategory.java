/*
 * Plain entity with a Long keyId and two strings that can be passed between Android components as
 * a Parcel. writeToParcel writes keyId, id and name in that order, and the Parcel constructor,
 * called by CREATOR, reads them back in the same order.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyCategory implements Parcelable {

    private Long keyId;
    private String id;
    private String name;

    public MoneyCategory(Long keyId, String id, String name) {
        this.keyId = keyId;
        this.id = id;
        this.name = name;
    }

    public MoneyCategory() {
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong so that a null keyId arrives as null on the
        // other side.
        dest.writeValue(this.keyId);
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads must stay in the write order above; swapping two reads would put id's text into name.
     */
    protected MoneyCategory(Parcel in) {
        this.keyId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<MoneyCategory> CREATOR = new Parcelable.Creator<MoneyCategory>() {
        @Override
        public MoneyCategory createFromParcel(Parcel source) {
            return new MoneyCategory(source);
        }

        @Override
        public MoneyCategory[] newArray(int size) {
            return new MoneyCategory[size];
        }
    };
}
