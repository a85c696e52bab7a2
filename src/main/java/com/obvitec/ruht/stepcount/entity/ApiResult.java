package com.obvitec.ruht.stepcount.entity;

/**
 * A failed call: success false and the message to show.
 */
public class ApiResult {
    private boolean success;
    private String message;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
