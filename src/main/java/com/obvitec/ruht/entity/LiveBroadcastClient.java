/*
 * Describes one random person in the live broadcast hall: broadcast id, client id, gender,
 * nickname, head image file and follow flag. The object can be parcelled: writeToParcel and the
 * Parcel constructor use the same field order, and CREATOR calls that constructor. getHeadimgfile
 * is the only getter that changes its value, adding a server path prefix.
 */
package com.obvitec.ruht.entity;

import com.obvitec.ruht.config.Contents;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播大厅随机人
 *
 *
 */
public class LiveBroadcastClient implements Parcelable {
    private String livebroadcastid;
    private String clientid;
    private int gender;
    private String nickname;
    private String headimgfile;
    /**
     * isfoucs is an int flag, and this class does not define what its values mean.
     */
    private int isfoucs; //是否关注

    public String getLivebroadcastid() {
        return livebroadcastid;
    }

    public void setLivebroadcastid(String livebroadcastid) {
        this.livebroadcastid = livebroadcastid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Builds Contents.SERVER + "/app/uploads/objectfile/" + the stored name, so an unset name
     * gives a URL ending in "null".
     */
    public String getHeadimgfile() {
        return Contents.SERVER + "/app/uploads/objectfile/" + headimgfile;
    }

    public void setHeadimgfile(String headimgfile) {
        this.headimgfile = headimgfile;
    }

    public int getIsfoucs() {
        return isfoucs;
    }

    public void setIsfoucs(int isfoucs) {
        this.isfoucs = isfoucs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.livebroadcastid);
        dest.writeString(this.clientid);
        // The int fields use writeInt, so unlike LiveBroadcast's boxed fields they cannot be null
        // and arrive as 0 if never set.
        dest.writeInt(this.gender);
        dest.writeString(this.nickname);
        // Writes the raw field, not getHeadimgfile's URL, so the receiver's getter adds the server
        // prefix only once.
        dest.writeString(this.headimgfile);
        dest.writeInt(this.isfoucs);
    }

    public LiveBroadcastClient() {
    }

    protected LiveBroadcastClient(Parcel in) {
        this.livebroadcastid = in.readString();
        this.clientid = in.readString();
        this.gender = in.readInt();
        this.nickname = in.readString();
        this.headimgfile = in.readString();
        this.isfoucs = in.readInt();
    }

    public static final Parcelable.Creator<LiveBroadcastClient> CREATOR = new Parcelable.Creator<LiveBroadcastClient>() {
        @Override
        public LiveBroadcastClient createFromParcel(Parcel source) {
            return new LiveBroadcastClient(source);
        }

        @Override
        public LiveBroadcastClient[] newArray(int size) {
            return new LiveBroadcastClient[size];
        }
    };
}
