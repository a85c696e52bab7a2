/*
 * Carries one push notification as a bean and adds derived getters that turn stored values into
 * image URLs, an integer, or fields read out of a JSON message. Most getters return fields exactly
 * as set. getScheadimage, getIntMessage, getGiftType and getGiftImage compute their results from
 * the stored scheadimage or message on each call, so message must be set before the last three are
 * used.
 */
package com.obvitec.ruht.entity;

import com.obvitec.ruht.config.Contents;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {

    private String pkid;

    private Object message;
    private String pkmodel;
    private String state;
    private Object pkResult;
    /**
     * Defaults to false until setFinishflag is called.
     */
    private boolean finishflag;
    private String initiateclientid;
    private String initiateclientname;
    private String initiateclientheadimg;
    private String acceptclientid;
    private String acceptclientname;
    private String acceptclientheadimg;
    private String pushtype;
    private String scid;
    private String scname;
    private String scheadimage;

    private String devicetypename;
    private String devicetypecode;

    public String getScid() {
        return scid;
    }

    public void setScid(String scid) {
        this.scid = scid;
    }

    public String getScname() {
        return scname;
    }

    public void setScname(String scname) {
        this.scname = scname;
    }

    public String getScheadimage() {
        // Builds the URL on each call by prefixing Contents.SERVER and a fixed upload path to the
        // stored name. With no null check, an unset scheadimage produces a URL ending in the text
        // "null".
        return Contents.SERVER + "/cowell/uploads/objectfile/" + scheadimage;
    }

    public void setScheadimage(String scheadimage) {
        this.scheadimage = scheadimage;
    }

    public String getPushtype() {
        return pushtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public Object getMessage() {
        return message;
    }

    // Numeric messages may arrive as doubles like "5.0"
    public Integer getIntMessage() {
        // Example: a message of 5.0 becomes "5.0", then "5", then 5. Text that is still not an
        // integer after the replace, such as "7.5", or a null message, which becomes "null", makes
        // parseInt throw NumberFormatException to the caller.
        return Integer.parseInt(String.valueOf(message).replace(".0", ""));
    }

    public int getGiftType() {
        // Starts at 0, so a message that is not JSON object text or that lacks an int
        // animationseffect makes the method print the stack trace and return 0 instead of
        // throwing.
        int type = 0;
        try {
            JSONObject obj = new JSONObject(String.valueOf(message));
            type = obj.getInt("animationseffect");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return type;
    }

    public String getGiftImage() {
        // Starts empty, so on any JSONException the method returns "" rather than a partial URL.
        // On success it prefixes Contents.SERVER and the gift upload path to the imgfile value.
        String file = "";
        try {
            JSONObject obj = new JSONObject(String.valueOf(message));
            file = Contents.SERVER + "/cowell/uploads/gift/" + obj.getString("imgfile");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return file;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getPkid() {
        return pkid;
    }

    public void setPkid(String pkid) {
        this.pkid = pkid;
    }

    public String getInitiateclientid() {
        return initiateclientid;
    }

    public void setInitiateclientid(String initiateclientid) {
        this.initiateclientid = initiateclientid;
    }

    public String getInitiateclientname() {
        return initiateclientname;
    }

    public void setInitiateclientname(String initiateclientname) {
        this.initiateclientname = initiateclientname;
    }

    public String getInitiateclientheadimg() {
        return initiateclientheadimg;
    }

    public void setInitiateclientheadimg(String initiateclientheadimg) {
        this.initiateclientheadimg = initiateclientheadimg;
    }

    public String getAcceptclientid() {
        return acceptclientid;
    }

    public void setAcceptclientid(String acceptclientid) {
        this.acceptclientid = acceptclientid;
    }

    public String getAcceptclientname() {
        return acceptclientname;
    }

    public void setAcceptclientname(String acceptclientname) {
        this.acceptclientname = acceptclientname;
    }

    public String getAcceptclientheadimg() {
        return acceptclientheadimg;
    }

    public void setAcceptclientheadimg(String acceptclientheadimg) {
        this.acceptclientheadimg = acceptclientheadimg;
    }

    public String getPkmodel() {
        return pkmodel;
    }

    public void setPkmodel(String pkmodel) {
        this.pkmodel = pkmodel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Object getPkResult() {
        return pkResult;
    }

    public void setPkResult(Object pkResult) {
        this.pkResult = pkResult;
    }

    public boolean isFinishflag() {
        return finishflag;
    }

    public void setFinishflag(boolean finishflag) {
        this.finishflag = finishflag;
    }

    public String getDevicetypename() {
        return devicetypename;
    }

    public void setDevicetypename(String devicetypename) {
        this.devicetypename = devicetypename;
    }

    public String getDevicetypecode() {
        return devicetypecode;
    }

    public void setDevicetypecode(String devicetypecode) {
        this.devicetypecode = devicetypecode;
    }
}
