/*
 * Binding record for one device: MAC, bind code, bind flag and bind ID. It round-trips through
 * JSON for BindInfoCache and through a Parcel via BindProfileCreator. writeToParcel and the Parcel
 * constructor must keep the same field order, with the flag carried as an int.
 */
package com.syveria.ble.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BindProfile implements Parcelable {

	public String mac;
	public int bindCode;
	public boolean bindFlag;
	public int bindId;

	public BindProfile(String mac, int bindCode, int bindId) {
		this.mac = mac;
		this.bindCode = bindCode;
		// Profiles built from explicit values are always marked bound.
		this.bindFlag = true;
		this.bindId = bindId;
	}

	private BindProfile(Parcel in) {
		this.mac = in.readString();
		this.bindCode = in.readInt();
		this.bindFlag = in.readInt() != 0;
		this.bindId = in.readInt();
	}

	// Lets BindProfileCreator reach the private Parcel constructor
	BindProfile(Parcel in, byte unused) {
		this(in);
	}

	/**
	 * Missing keys fall back to null, 0, false and 0.
	 */
	BindProfile(JSONObject json) {
		this.mac = json.optString("mac", null);
		this.bindCode = json.optInt("bind_code", 0);
		this.bindFlag = json.optBoolean("bind_flag", false);
		this.bindId = json.optInt("bind_id", 0);
	}


	public static final Creator<BindProfile> CREATOR = new BindProfileCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object o) {
		boolean result = true;

		if (this != o) {
			if (o instanceof BindProfile) {
				BindProfile bp = (BindProfile) o;
				if ((this.mac == null ? bp.mac != null : !this.mac.equals(bp.mac)) || this.bindCode != bp.bindCode || this.bindFlag != bp.bindFlag || this.bindId != bp.bindId) result = false;
			} else {
				result = false;
			}
		}

		return result;
	}

	@Override
	public final int hashCode() {
		// 527 is 17 * 31, so a non-null mac follows the same scheme as the null case. Example:
		// null mac, bindCode 2, flag true and bindId 5 give 17, 529, 16400 and then 508405.
		int result = this.mac != null ? this.mac.hashCode() + 527 : 17;
		result = result * 31 + this.bindCode;
		result = result * 31 + (this.bindFlag?1:0);
		result = result * 31 + this.bindId;
		return result;
	}

	final JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// A null mac removes the key, which the JSON constructor reads back as null.
			json.put("mac", this.mac);
			json.put("bind_code", this.bindCode);
			json.put("bind_flag", this.bindFlag);
			json.put("bind_id", this.bindId);
			return json;
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public final String toString() {
		return "Profile [mac=" + mac + ", bindCode=" + bindCode + ", bindFlag=" + bindFlag + ", bindId=" + bindId + "]";
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mac);
		dest.writeInt(this.bindCode);
		dest.writeInt(this.bindFlag ? 1 : 0);
		dest.writeInt(this.bindId);
	}
}
