/*
 * Holds one live broadcast (times, location, anchor, counts, price, status, session details and
 * follow flag) and passes it between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the protected Parcel constructor, called through CREATOR, reads
 * them back in the same order. Boxed fields go through writeValue/readValue, so nulls survive the
 * round trip. The status enum travels as its ordinal, with -1 standing for null.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播主
 *
 *
 */
public class LiveBroadcast implements Parcelable {
    private String id;
    private String startTime;
    private String finishTime;
    private Float lon;
    private Float lat;
    private String planStartTime;
    private String planMinutes;
    private String address;
    private String downloadUrl;
    private String clientId;
    private Client anchor; //主播
    private Integer listenerCount;
    private Float price;
    private Integer redPacketCount;
    private Integer gift;
    private String ip;
    private LiveBroadcastStatus lbstatus;
    private String description;
    private LssSessionDetails lssSessionDetails;
    /**
     * The accessors for this field are named getIsfoucs/setIsfoucs, with a spelling that differs
     * from the field.
     */
    private Boolean isfocus;

    public Boolean getIsfoucs() {
        return isfocus;
    }

    public void setIsfoucs(Boolean isfoucs) {
        this.isfocus = isfoucs;
    }

    public LssSessionDetails getLssSessionDetails() {
        return lssSessionDetails;
    }

    public void setLssSessionDetails(LssSessionDetails lssSessionDetails) {
        this.lssSessionDetails = lssSessionDetails;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public Float getLon() {
        return lon;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanMinutes() {
        return planMinutes;
    }

    public void setPlanMinutes(String planMinutes) {
        this.planMinutes = planMinutes;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Client getAnchor() {
        return anchor;
    }

    public void setAnchor(Client anchor) {
        this.anchor = anchor;
    }

    public Integer getListenerCount() {
        return listenerCount;
    }

    public void setListenerCount(Integer listenerCount) {
        this.listenerCount = listenerCount;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Integer getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(Integer redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public LiveBroadcastStatus getLbstatus() {
        return lbstatus;
    }

    public void setLbstatus(LiveBroadcastStatus lbstatus) {
        this.lbstatus = lbstatus;
    }

    /**
     * Never returns null: a null description comes back as an empty string. The field itself keeps
     * null, and writeToParcel writes the field, so null survives parceling.
     */
    public String getDescription() {
        return (description == null) ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The constant order is part of the parcel format, because the status is sent by ordinal (plan
     * 0, open 1, pause 2, finish 3). Reordering the constants, or inserting one before existing
     * constants, changes what a received number decodes to.
     */
    public enum LiveBroadcastStatus {
        plan,
        open,
        pause,
        finish
    }

    /**
     * Android finds this factory through the static field named CREATOR when it unparcels a
     * LiveBroadcast.
     */
    public static final Creator<LiveBroadcast> CREATOR = new Creator<LiveBroadcast>() {
        @Override
        public LiveBroadcast createFromParcel(Parcel source) {
            return new LiveBroadcast(source);
        }

        @Override
        public LiveBroadcast[] newArray(int size) {
            return new LiveBroadcast[size];
        }
    };

    public LiveBroadcast() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in LiveBroadcast(Parcel) exactly; a new
        // field has to be added at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.startTime);
        dest.writeString(this.finishTime);
        // writeValue stores a type tag with the value, so a null Float is kept; writeFloat takes a
        // primitive and could not carry null.
        dest.writeValue(this.lon);
        dest.writeValue(this.lat);
        dest.writeString(this.planStartTime);
        dest.writeString(this.planMinutes);
        dest.writeString(this.address);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.clientId);
        // writeParcelable accepts only a Parcelable, so Client and LssSessionDetails must
        // implement Parcelable for this to compile.
        dest.writeParcelable(this.anchor, flags);
        dest.writeValue(this.listenerCount);
        dest.writeValue(this.price);
        dest.writeValue(this.redPacketCount);
        dest.writeValue(this.gift);
        dest.writeString(this.ip);
        // Writes -1 for a null status and otherwise the ordinal; for example, finish is written as
        // 3.
        dest.writeInt(this.lbstatus == null ? -1 : this.lbstatus.ordinal());
        dest.writeString(this.description);
        dest.writeParcelable(this.lssSessionDetails, flags);
        dest.writeValue(this.isfocus);
    }

    protected LiveBroadcast(Parcel in) {
        this.id = in.readString();
        this.startTime = in.readString();
        this.finishTime = in.readString();
        // readValue returns Object, so each value is cast back to its boxed type, and a null that
        // was written comes back as null.
        this.lon = (Float) in.readValue(Float.class.getClassLoader());
        this.lat = (Float) in.readValue(Float.class.getClassLoader());
        this.planStartTime = in.readString();
        this.planMinutes = in.readString();
        this.address = in.readString();
        this.downloadUrl = in.readString();
        this.clientId = in.readString();
        // Client's class loader is passed so the nested anchor object's class can be resolved.
        this.anchor = in.readParcelable(Client.class.getClassLoader());
        this.listenerCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.redPacketCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gift = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ip = in.readString();
        int tmpLbstatus = in.readInt();
        // -1 restores null; any other number indexes values(), so sender and receiver need the
        // same enum, or an unknown ordinal throws ArrayIndexOutOfBoundsException.
        this.lbstatus = tmpLbstatus == -1 ? null : LiveBroadcastStatus.values()[tmpLbstatus];
        this.description = in.readString();
        this.lssSessionDetails = in.readParcelable(LssSessionDetails.class.getClassLoader());
        this.isfocus = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
