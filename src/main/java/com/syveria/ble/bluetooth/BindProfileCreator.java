/*
 * Parcelable creator that rebuilds BindProfile through its package-private Parcel constructor and
 * allocates typed arrays.
 */
package com.syveria.ble.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

final class BindProfileCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new BindProfile(in, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new BindProfile[size];
	}
}
