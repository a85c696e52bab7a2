/*
 * Stand-in for FastBle's com.clj.fastble.exception.BleException (FastBle is not served by any
 * registry): why a Bluetooth operation failed, as a code and a description.
 */
package com.clj.fastble.exception;

import java.io.Serializable;

public class BleException implements Serializable {

    /** The GATT reported a failure status. */
    public static final int ERROR_CODE_GATT = 101;
    /** Anything else: no link, no such service or characteristic, a refused request. */
    public static final int ERROR_CODE_OTHER = 103;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "' }";
    }
}
