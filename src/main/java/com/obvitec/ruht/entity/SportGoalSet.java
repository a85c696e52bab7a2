/*
 * Holds a client's sport goal values and implements Parcelable so an instance can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle fields
 * in the same order: clientId, client, then the five Integers. Reordering or adding a field on
 * only one side shifts every later read. The Integers go through writeValue and readValue, which
 * keep null values intact instead of turning them into 0.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SportGoalSet implements Parcelable{
    private String clientId;
    private Client client;
    private Integer currentWeight;
    private Integer goalWeight;
    private Integer planTime;
    private Integer suggestSportKcal;
    private Integer frequency;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Integer getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(Integer currentWeight) {
        this.currentWeight = currentWeight;
    }

    public Integer getGoalWeight() {
        return goalWeight;
    }

    public void setGoalWeight(Integer goalWeight) {
        this.goalWeight = goalWeight;
    }

    public Integer getPlanTime() {
        return planTime;
    }

    public void setPlanTime(Integer planTime) {
        this.planTime = planTime;
    }

    public Integer getSuggestSportKcal() {
        return suggestSportKcal;
    }

    public void setSuggestSportKcal(Integer suggestSportKcal) {
        this.suggestSportKcal = suggestSportKcal;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a special object such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientId);
        // Requires Client to be Parcelable; it is written with the same flags so nested objects
        // follow the caller's write mode.
        dest.writeParcelable(this.client, flags);
        dest.writeValue(this.currentWeight);
        dest.writeValue(this.goalWeight);
        dest.writeValue(this.planTime);
        dest.writeValue(this.suggestSportKcal);
        dest.writeValue(this.frequency);
    }

    /**
     * Leaves every field null; callers fill it through the setters before writing it to a Parcel.
     */
    public SportGoalSet() {
    }

    protected SportGoalSet(Parcel in) {
        this.clientId = in.readString();
        // Uses Client's class loader so the nested object's creator can be found when it is
        // unmarshalled.
        this.client = in.readParcelable(Client.class.getClassLoader());
        this.currentWeight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goalWeight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.planTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.suggestSportKcal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.frequency = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks this field up by the exact name CREATOR to rebuild instances; newArray returns
     * an array whose entries are all null.
     */
    public static final Parcelable.Creator<SportGoalSet> CREATOR = new Parcelable.Creator<SportGoalSet>() {
        @Override
        public SportGoalSet createFromParcel(Parcel source) {
            return new SportGoalSet(source);
        }

        @Override
        public SportGoalSet[] newArray(int size) {
            return new SportGoalSet[size];
        }
    };
}
