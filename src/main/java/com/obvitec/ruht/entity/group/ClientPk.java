/*
 * Records one PK challenge between two members: who started it, who accepted it, its state and
 * result, the experience and healthyMoney values involved, the group and device used, and each
 * side's own experience and group experience at the time. It is Parcelable, and writeToParcel and
 * the Parcel constructor share one fixed field order. The two enums are written as ordinals with
 * -1 for null, the Integers go through writeValue so nulls survive, and Client, Group and Device
 * are nested parcelables. getState and getPkResult fill in defaults on first read, so reading can
 * change the object.
 */
package com.obvitec.ruht.entity.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.Device;

/**
 * 会员间PK表
 */
public class ClientPk implements Parcelable {

    /**
     * Record id, written first in the parcel.
     */
    private String id;
    /// 发起Pk会员
    private Client initiateClient;

    /// 接受Pk会员
    private Client acceptClient;

    /// 发起时间
    private String initiateTime;

    /// PK状态
    private PkState state;

    /// PK日期
    private String pkTime;

    /// PK结果
    private PkResult pkResult;

    /// PK积分
    private Integer experience;

    /// PK健康币
    private Integer healthyMoney;

    /// PK所用群
    private Group group;

    /// 发起者当时的经验
    private Integer initiateExperience;
    /// 发起者当时拥有群的总经验
    private Integer initiateGroupExperience;
    /// 接受者当时的经验值
    private Integer acceptExperience;
    /// 接受者当时拥有群的总经验
    private Integer acceptGroupExperience;

    /// 所用设备
    private Device device;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Client getInitiateClient() {
        return initiateClient;
    }

    public void setInitiateClient(Client initiateClient) {
        this.initiateClient = initiateClient;
    }

    public Client getAcceptClient() {
        return acceptClient;
    }

    public void setAcceptClient(Client acceptClient) {
        this.acceptClient = acceptClient;
    }

    public String getInitiateTime() {
        return initiateTime;
    }

    public void setInitiateTime(String initiateTime) {
        this.initiateTime = initiateTime;
    }

    /**
     * Lazily turns a null state into Initiate and stores it. After the first call the field is no
     * longer null, so a later writeToParcel writes Initiate's ordinal 0 instead of -1.
     */
    public PkState getState() {
        if (state == null) {
            state = PkState.Initiate;
        }

        return state;
    }

    public void setState(PkState state) {
        this.state = state;
    }

    public String getPkTime() {
        return pkTime;
    }

    public void setPkTime(String pkTime) {
        this.pkTime = pkTime;
    }

    /**
     * Same lazy default as getState, but to Equal. A null result that was never read parcels as -1
     * and comes back null; once read, it parcels as Equal's ordinal 2.
     */
    public PkResult getPkResult() {
        if (pkResult == null) {
            pkResult = PkResult.Equal;
        }

        return pkResult;
    }

    public void setPkResult(PkResult pkResult) {
        this.pkResult = pkResult;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Integer getHealthyMoney() {
        return healthyMoney;
    }

    public void setHealthyMoney(Integer healthyMoney) {
        this.healthyMoney = healthyMoney;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Integer getInitiateExperience() {
        return initiateExperience;
    }

    public void setInitiateExperience(Integer initiateExperience) {
        this.initiateExperience = initiateExperience;
    }

    public Integer getInitiateGroupExperience() {
        return initiateGroupExperience;
    }

    public void setInitiateGroupExperience(Integer initiateGroupExperience) {
        this.initiateGroupExperience = initiateGroupExperience;
    }

    public Integer getAcceptExperience() {
        return acceptExperience;
    }

    public void setAcceptExperience(Integer acceptExperience) {
        this.acceptExperience = acceptExperience;
    }

    public Integer getAcceptGroupExperience() {
        return acceptGroupExperience;
    }

    public void setAcceptGroupExperience(Integer acceptGroupExperience) {
        this.acceptGroupExperience = acceptGroupExperience;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public ClientPk() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.initiateClient, flags);
        dest.writeParcelable(this.acceptClient, flags);
        dest.writeString(this.initiateTime);
        // Ties the parcel to PkState's declaration order: Initiate 0, Accepted 1, Refused 2,
        // Finished 3, Canceled 4, and -1 for null.
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeString(this.pkTime);
        // PkResult is encoded the same way: Initiate 0, Accept 1, Equal 2, and -1 for null.
        dest.writeInt(this.pkResult == null ? -1 : this.pkResult.ordinal());
        // writeValue rather than writeInt, here and for the other Integer fields, so a null value
        // stays null after the round trip.
        dest.writeValue(this.experience);
        dest.writeValue(this.healthyMoney);
        // Group is written inline and must itself be Parcelable; a null group is written as a null
        // and read back as null.
        dest.writeParcelable(this.group, flags);
        dest.writeValue(this.initiateExperience);
        dest.writeValue(this.initiateGroupExperience);
        dest.writeValue(this.acceptExperience);
        dest.writeValue(this.acceptGroupExperience);
        dest.writeParcelable(this.device, flags);
    }

    /**
     * Must read back in exactly the order writeToParcel used. Each readParcelable gets the nested
     * type's class loader so that type's CREATOR can be found.
     */
    protected ClientPk(Parcel in) {
        this.id = in.readString();
        this.initiateClient = in.readParcelable(Client.class.getClassLoader());
        this.acceptClient = in.readParcelable(Client.class.getClassLoader());
        this.initiateTime = in.readString();
        int tmpState = in.readInt();
        // values()[tmpState] turns the ordinal back into a constant; any number other than -1 or 0
        // to 4 throws ArrayIndexOutOfBoundsException.
        this.state = tmpState == -1 ? null : PkState.values()[tmpState];
        this.pkTime = in.readString();
        int tmpPkResult = in.readInt();
        // Valid numbers here are -1 and 0 to 2; anything else throws when indexing values().
        this.pkResult = tmpPkResult == -1 ? null : PkResult.values()[tmpPkResult];
        this.experience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.healthyMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.group = in.readParcelable(Group.class.getClassLoader());
        this.initiateExperience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.initiateGroupExperience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acceptExperience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acceptGroupExperience = (Integer) in.readValue(Integer.class.getClassLoader());
        this.device = in.readParcelable(Device.class.getClassLoader());
    }

    public static final Creator<ClientPk> CREATOR = new Creator<ClientPk>() {
        @Override
        public ClientPk createFromParcel(Parcel source) {
            return new ClientPk(source);
        }

        @Override
        public ClientPk[] newArray(int size) {
            return new ClientPk[size];
        }
    };

    /**
     * Constants are parcelled by ordinal, so adding or reordering entries changes how existing
     * parcels decode.
     */
    public enum PkState {
        Initiate,
        Accepted,
        Refused,
        Finished,
        Canceled
    }

    /**
     * This enum has its own Initiate constant, separate from PkState.Initiate. Its ordinals are
     * also what gets parcelled, so its order must stay fixed as well.
     */
    public enum PkResult {
        Initiate,
        Accept,
        Equal
    }
}
