/*
 * A Parcelable record of one treadmill run, made of start and finish time strings plus calorie and
 * distance counts, so the run can travel between screens as an Intent extra. writeToParcel and the
 * Parcel constructor must handle the four fields in the same order.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.os.Parcel;
import android.os.Parcelable;

public class PushRunMachine implements Parcelable {
    private String startTime;
    private String finishTIme;
    private int kcal;
    private int distance;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTIme() {
        return finishTIme;
    }

    public void setFinishTIme(String finishTIme) {
        this.finishTIme = finishTIme;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is startTime, finishTIme, kcal, then distance. The protected constructor reads
        // them back in exactly this order, so reordering one side alone swaps values.
        dest.writeString(this.startTime);
        dest.writeString(this.finishTIme);
        dest.writeInt(this.kcal);
        dest.writeInt(this.distance);
    }

    /**
     * No-argument constructor for building a record field by field through the setters.
     */
    public PushRunMachine() {
    }

    protected PushRunMachine(Parcel in) {
        this.startTime = in.readString();
        this.finishTIme = in.readString();
        this.kcal = in.readInt();
        this.distance = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name when rebuilding the object, for example through
     * getParcelable("pushData") in RunmachineFinishActivity.
     */
    public static final Parcelable.Creator<PushRunMachine> CREATOR = new Parcelable.Creator<PushRunMachine>() {
        @Override
        public PushRunMachine createFromParcel(Parcel source) {
            return new PushRunMachine(source);
        }

        @Override
        public PushRunMachine[] newArray(int size) {
            return new PushRunMachine[size];
        }
    };
}
