package com.lansatra.scale;

/**
 * An error the scale library reports through Callback.error: a code (1000 no access, 1002 wrong
 * byte array) and its message.
 */
public class ScaleError extends Exception {

    private final int code;

    public ScaleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
