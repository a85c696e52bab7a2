package com.gzgamut.demo.model;

import org.json.JSONObject;

/**
 * Stand-in for the gzgamut bracelet SDK's SDKCallBack, which no registry serves: the app
 * overrides it to hear of bracelets found by a scan and of the connection's state (0 connected,
 * 1 connect failed, 2 disconnected). Movement calls it on the main thread.
 */
public class SDKCallBack {

    /** A bracelet a scan found. */
    public static class FoundDevice {
        private final String name;
        private final String mac;

        public FoundDevice(String name, String mac) {
            this.name = name;
            this.mac = mac;
        }

        public String getName() {
            return name;
        }

        public String getMac() {
            return mac;
        }
    }

    public void onDeviceFound(FoundDevice foundDevice, int rssi, byte[] scanRecord) {
    }

    public void onConnectionStateChange(int status) {
    }

    public void onDescriptorWrite(int status) {
    }

    public void onSDKDeviceResponse(JSONObject value, int what) {
    }

    public void onSelfDeviceResponse(byte[] value) {
    }
}
