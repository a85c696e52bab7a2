package com.obvitec.ruht.config;

/**
 * App-wide values filled at start (device identity, cache folder) and the server's address.
 */
public class Contents {
    public static String IMEI;
    public static String DeviceType;
    public static String FILE_PATH;

    /**
     * The backend's scheme, host and port, without a trailing slash. Every request and every URL
     * the app builds for the server's files starts with it; a run or a test points it elsewhere.
     */
    public static String SERVER = "http://203.0.113.10:8880";
}
