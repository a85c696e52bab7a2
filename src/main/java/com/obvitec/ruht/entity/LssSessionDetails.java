/*
 * Holds the thirteen push-side and pull-side session fields as plain strings and lets them cross
 * Android component boundaries through Parcelable. The setters and getters only store and return
 * values; nothing is validated, parsed or combined. writeToParcel flattens the fields into a
 * Parcel in a fixed order. CREATOR rebuilds an instance through the protected Parcel constructor,
 * which reads the fields back in that same order, so the two lists must always change together.
 */
package com.obvitec.ruht.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LssSessionDetails implements Parcelable {

    /**
     * Every field starts null and stays null until a setter or the Parcel constructor assigns it;
     * writeString and readString carry null through, so an unset field comes back unset.
     */
    private String id;
    private String pushsessionid;
    private String pushstatus;
    private String pushurl;
    private String pushlsurls;
    private String pusrtmpurls;
    private String pullsessionid;
    private String pullstatus;
    private String pullurl;
    private String pullhlsurls;
    private String pullrtmpurls;
    /**
     * Both creation times are kept as raw strings; no date parsing or formatting happens in this
     * class.
     */
    private String pushcreatetime;
    private String pullcreatetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPushsessionid() {
        return pushsessionid;
    }

    public void setPushsessionid(String pushsessionid) {
        this.pushsessionid = pushsessionid;
    }

    public String getPushstatus() {
        return pushstatus;
    }

    public void setPushstatus(String pushstatus) {
        this.pushstatus = pushstatus;
    }

    public String getPushurl() {
        return pushurl;
    }

    public void setPushurl(String pushurl) {
        this.pushurl = pushurl;
    }

    public String getPushlsurls() {
        return pushlsurls;
    }

    public void setPushlsurls(String pushlsurls) {
        this.pushlsurls = pushlsurls;
    }

    public String getPusrtmpurls() {
        return pusrtmpurls;
    }

    public void setPusrtmpurls(String pusrtmpurls) {
        this.pusrtmpurls = pusrtmpurls;
    }

    public String getPullsessionid() {
        return pullsessionid;
    }

    public void setPullsessionid(String pullsessionid) {
        this.pullsessionid = pullsessionid;
    }

    public String getPullstatus() {
        return pullstatus;
    }

    public void setPullstatus(String pullstatus) {
        this.pullstatus = pullstatus;
    }

    public String getPullurl() {
        return pullurl;
    }

    public void setPullurl(String pullurl) {
        this.pullurl = pullurl;
    }

    public String getPullhlsurls() {
        return pullhlsurls;
    }

    public void setPullhlsurls(String pullhlsurls) {
        this.pullhlsurls = pullhlsurls;
    }

    public String getPullrtmpurls() {
        return pullrtmpurls;
    }

    public void setPullrtmpurls(String pullrtmpurls) {
        this.pullrtmpurls = pullrtmpurls;
    }

    public String getPushcreatetime() {
        return pushcreatetime;
    }

    public void setPushcreatetime(String pushcreatetime) {
        this.pushcreatetime = pushcreatetime;
    }

    public String getPullcreatetime() {
        return pullcreatetime;
    }

    public void setPullcreatetime(String pullcreatetime) {
        this.pullcreatetime = pullcreatetime;
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors, which matches the
     * strings-only writes below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel has no field names, so this write sequence is the format; inserting, removing or
     * swapping a line without the same change in the Parcel constructor shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pushsessionid);
        dest.writeString(this.pushstatus);
        dest.writeString(this.pushurl);
        dest.writeString(this.pushlsurls);
        dest.writeString(this.pusrtmpurls);
        dest.writeString(this.pullsessionid);
        dest.writeString(this.pullstatus);
        dest.writeString(this.pullurl);
        dest.writeString(this.pullhlsurls);
        dest.writeString(this.pullrtmpurls);
        dest.writeString(this.pushcreatetime);
        dest.writeString(this.pullcreatetime);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public LssSessionDetails() {
    }

    /**
     * Reads the strings by position, mirroring writeToParcel line for line; for example the fifth
     * string read becomes pushlsurls because the fifth string written was pushlsurls.
     */
    protected LssSessionDetails(Parcel in) {
        this.id = in.readString();
        this.pushsessionid = in.readString();
        this.pushstatus = in.readString();
        this.pushurl = in.readString();
        this.pushlsurls = in.readString();
        this.pusrtmpurls = in.readString();
        this.pullsessionid = in.readString();
        this.pullstatus = in.readString();
        this.pullurl = in.readString();
        this.pullhlsurls = in.readString();
        this.pullrtmpurls = in.readString();
        this.pushcreatetime = in.readString();
        this.pullcreatetime = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name and type.
     */
    public static final Creator<LssSessionDetails> CREATOR = new Creator<LssSessionDetails>() {
        @Override
        public LssSessionDetails createFromParcel(Parcel source) {
            return new LssSessionDetails(source);
        }

        // Returns a typed array of the requested size with every slot null, for Parcel calls that
        // read arrays of this type.
        @Override
        public LssSessionDetails[] newArray(int size) {
            return new LssSessionDetails[size];
        }
    };
}
