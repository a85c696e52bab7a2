/*
 * Parcelable pairing of a user id with a mutual-follow flag. It is like ClientFocusState, but the
 * flag is a BigInteger and the object can be written to and read from a Parcel in a fixed
 * two-field order.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

public class FriendsFocusStatusDto implements Parcelable {

    private String clientid;

    private BigInteger mutualflag;

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * Returns the field as stored, so callers get null when the flag was never set.
     */
    public BigInteger getMutualflag() {
        return mutualflag;
    }

    public void setMutualflag(BigInteger mutualflag) {
        this.mutualflag = mutualflag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads clientid and then mutualflag; keep both sides in the same order
        // when adding fields.
        dest.writeString(this.clientid);
        dest.writeSerializable(this.mutualflag);
    }

    public FriendsFocusStatusDto() {
    }

    protected FriendsFocusStatusDto(Parcel in) {
        this.clientid = in.readString();
        this.mutualflag = (BigInteger) in.readSerializable();
    }

    /**
     * Lets Android recreate single instances and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<FriendsFocusStatusDto> CREATOR = new Parcelable.Creator<FriendsFocusStatusDto>() {
        @Override
        public FriendsFocusStatusDto createFromParcel(Parcel source) {
            return new FriendsFocusStatusDto(source);
        }

        @Override
        public FriendsFocusStatusDto[] newArray(int size) {
            return new FriendsFocusStatusDto[size];
        }
    };
}
