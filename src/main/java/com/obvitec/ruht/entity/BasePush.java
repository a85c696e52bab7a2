/*
 * Holds a push payload as two mutable fields, an alertmessage string and a PushMessage customdata
 * object, each read and written through plain accessors with no checks.
 */
package com.obvitec.ruht.entity;

public class BasePush {
    private String alertmessage;
    private PushMessage customdata;

    public PushMessage getCustomdata() {
        return customdata;
    }

    public void setCustomdata(PushMessage customdata) {
        this.customdata = customdata;
    }

    public String getAlertmessage() {
        return alertmessage;
    }

    public void setAlertmessage(String alertmessage) {
        this.alertmessage = alertmessage;
    }
}
