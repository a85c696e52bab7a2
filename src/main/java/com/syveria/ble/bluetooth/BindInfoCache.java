/*
 * Persists BindProfile records as JSON in SharedPreferences, one entry per MAC key, with a static
 * in-memory map in front of them, and also stores the last MAC under mac_cache. Preferences are
 * opened lazily from BleDeviceManager's application context, so calls made before that context
 * exists fail quietly through ensurePrefs. saveBindInfo and restoreBindInfo also set the current
 * profile that getBindInfo returns.
 */
package com.syveria.ble.bluetooth;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syveria.ble.util.Loger;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class BindInfoCache {

	static final String prefsName = BindInfoCache.class.getSimpleName() + "-BindInfo_sharedP";
	/**
	 * Volatile for the double-checked locking in getInstance.
	 */
	private static volatile BindInfoCache instance;

	private BindProfile bindInfo;
	public SharedPreferences prefs;
	public static final ConcurrentHashMap<String, JSONObject> jsonCache = new ConcurrentHashMap<>();

	BindInfoCache() {
		ensurePrefs();
	}

	/**
	 * Serves the memory copy when present; otherwise parses the stored string and memoises it,
	 * returning null for a missing or unparsable entry.
	 */
	private JSONObject readCache(String key) {
		String jsonStr;
		JSONObject json;
		if(!TextUtils.isEmpty(key) || !ensurePrefs()) {
			if(!this.jsonCache.containsKey(key)) {
				try {
					jsonStr = this.prefs.getString(key, null);
					if(!TextUtils.isEmpty(jsonStr)) {
						json = new JSONObject(jsonStr);
						this.jsonCache.put(key, json);
						return json;
					}
				} catch (Exception e) {
					;
				}
			} else {
				return (JSONObject)this.jsonCache.get(key);
			}
		}
		return null;
	}

	private boolean ensurePrefs() {
		try {
			if(this.prefs == null) {
				this.prefs = BleDeviceManager.getInstance().getApplicationContext().getSharedPreferences(prefsName, 0);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static BindInfoCache getInstance() {
		if(instance == null) {
			synchronized (BindInfoCache.class) {
				if(instance == null) {
					instance = new BindInfoCache();
				}
			}
		}

		return instance;
	}

	final void saveBindInfo(String key, BindProfile bi) {
		JSONObject json = bi.toJson();
		if(json != null && !TextUtils.isEmpty(key) && ensurePrefs()) {
			// apply writes to disk asynchronously; the memory map is updated as well, so readCache
			// sees the new JSON at once.
			this.prefs.edit().putString(key, json.toString()).apply();
			this.jsonCache.put(key, json);
			this.bindInfo = bi;
			Loger.i("save", json.toString());
		}
	}

	final boolean restoreBindInfo(String mac) {
		BindProfile bi;
		if(!TextUtils.isEmpty(mac) && ensurePrefs()) {
			BleDeviceManager.getInstance().getApplicationContext();
			JSONObject cache = readCache(mac);
			if(cache != null) {
				bi = new BindProfile(cache);
			} else {
				bi = null;
			}
		} else {
			bi = null;
		}
		boolean bind;
		// A miss leaves the previous current profile in place and returns false.
		if(bi != null) {
			BindProfile pre = this.bindInfo;

			this.bindInfo = bi;
			bind = true;
		}else {
			bind = false;
		}
		return bind;
	}

	public final void saveMacCache(String mac) {
		if(!TextUtils.isEmpty(mac) && ensurePrefs()) {
			this.prefs.edit().putString("mac_cache", mac).apply();
		}
	}

	final void clearAll() {
		if(ensurePrefs()) {
			// Removes every profile and mac_cache, but keeps the current profile field.
			this.prefs.edit().clear().apply();
			this.jsonCache.clear();
		}
	}

	final BindProfile getBindInfo() {
		return this.bindInfo;
	}

	final String getCachedMac() {
		String mac = null;
		if(ensurePrefs()) {
			mac = this.prefs.getString("mac_cache", null);
			Loger.e("", "getCurrentCacheMac-->" + mac);
		}
		return mac;
	}
}
