/*
 * Holds the registration values as private fields, with one setter each and no getters or logic,
 * so Java code can fill the object but cannot read it back.
 */
package com.obvitec.ruht.ui.more;

/**
 * entityjson of wapApiClientController_register; the field names are the JSON keys.
 */
public class ClilentRegisterInBo {
    private String thirdPartyId;
    private String thirdParty;
    private String account;
    private String passwd;
    private String verifykeyid;
    private String verifycode;
    private String nickName;
    /**
     * An unset gender still has the value false, unlike the String fields, which stay null when
     * not set.
     */
    private boolean gender;
    private String bornDate;
    /**
     * height and weight are int, so unset values are 0 rather than absent; no unit or range is
     * enforced here.
     */
    private int height;
    private int weight;
    private String clientType;
    private String address;
    private String terminalCode;
    private String terminalType;
    private String spec;

    /**
     * The setters store the argument as given, with no checks, so null or empty strings pass
     * through.
     */
    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setVerifykeyid(String verifykeyid) {
        this.verifykeyid = verifykeyid;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setBornDate(String bornDate) {
        this.bornDate = bornDate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
