/*
 * Provides the fixed service, characteristic and descriptor UUID strings for connecting to the
 * scale, plus helpers used around that connection. The helpers check advertised names against a
 * fixed list, build the intent filter for the GATT status broadcasts, limit connections to one
 * locked address, format raw bytes as hex for logging, and compute BMI.
 */
package com.obvitec.ruht.ui.train.scales;

import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.text.TextUtils;

/**
 * 连接体脂称需要的常量和工具方法类
 */
public class ScaleUtil {
    public final static String ServiceFFCC = "0000ffcc-0000-1000-8000-00805f9b34fb";
    public final static String CharacteristicFFC1 = "0000ffc1-0000-1000-8000-00805f9b34fb";
    public final static String CharacteristicFFC2 = "0000ffc2-0000-1000-8000-00805f9b34fb";
    public final static String CharacteristicFFC3 = "0000ffc3-0000-1000-8000-00805f9b34fb";
    public final static String ClientCharacteristicConfig = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Matches only exact, case-sensitive names, and the name must not be null because equals is
     * called on it.
     */
    public static boolean isValidDeviceName(String name) {
        return name.equals("JYSX-SCALE") || name.equals("JYSX_CY") || name.equals("JYSX_TL") || name.equals("R\u00fcht scale 121") || name.equals("R\u00fcht Scale 121");
    }

    /**
     * A receiver registered with this filter gets only these seven action strings, so any new
     * broadcast action must also be added here.
     */
    public static IntentFilter getGattIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;

    }

    public static boolean isLockDeviceAddress(String mLockAddress, BluetoothDevice device) {
        // A null or empty lock address accepts any device, and otherwise only the exact address
        // string matches.
        if (TextUtils.isEmpty(mLockAddress)) return true;
        else return mLockAddress.equals(device.getAddress());
    }

    /**
     * 十六进制打印byte数组
     */
    public static String byteArr2Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Each byte becomes two uppercase hex digits followed by a space, and negative bytes
            // print as unsigned, so {0x0A, -1} gives "0A FF " with a trailing space.
            sb.append(String.format("%02X ", b));
        }
        return sb.toString();
    }

    public static Float getScaleBMI(float weight, int heightCm) {
        float bmi = 0;
        // Returns 0 when either input is zero, which also avoids dividing by zero. For example, 70
        // kg at 175 cm gives 70 / 1.75 / 1.75 ≈ 22.86.
        if(weight!=0 && heightCm != 0) {
            float heightM = heightCm / 100f;
            bmi = weight / heightM / heightM ;
        }
        return bmi;
    }
}
