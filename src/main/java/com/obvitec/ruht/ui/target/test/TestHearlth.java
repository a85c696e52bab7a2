/*
 * Carries a gender flag, a birth string and five int values between screens as a Parcelable intent
 * extra. writeToParcel and the Parcel constructor handle the fields in the same order, and CREATOR
 * lets getParcelableExtra rebuild the object from that stream.
 */
package com.obvitec.ruht.ui.target.test;

import android.os.Parcel;
import android.os.Parcelable;

public class TestHearlth implements Parcelable {

    private boolean gender;
    private int high;
    private String birth;
    private int weight;
    private int tartgetWeight;
    private int planTime;
    private int position;

    public boolean isGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTartgetWeight() {
        return tartgetWeight;
    }

    public void setTartgetWeight(int tartgetWeight) {
        this.tartgetWeight = tartgetWeight;
    }

    public int getPlanTime() {
        return planTime;
    }

    public void setPlanTime(int planTime) {
        this.planTime = planTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a byte, 1 for true and 0 for false; the reading constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.gender ? (byte) 1 : (byte) 0);
        dest.writeInt(this.high);
        // writeString also carries a null birth, which readString gives back as null.
        dest.writeString(this.birth);
        dest.writeInt(this.weight);
        dest.writeInt(this.tartgetWeight);
        dest.writeInt(this.planTime);
        dest.writeInt(this.position);
    }

    public TestHearlth() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; adding or reordering a field on only one
     * side would shift every later value.
     */
    protected TestHearlth(Parcel in) {
        this.gender = in.readByte() != 0;
        this.high = in.readInt();
        this.birth = in.readString();
        this.weight = in.readInt();
        this.tartgetWeight = in.readInt();
        this.planTime = in.readInt();
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<TestHearlth> CREATOR = new Parcelable.Creator<TestHearlth>() {
        @Override
        public TestHearlth createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the parcel must come from writeToParcel of
            // this same class.
            return new TestHearlth(source);
        }

        @Override
        public TestHearlth[] newArray(int size) {
            return new TestHearlth[size];
        }
    };
}
