/*
 * Carries the account, password and verification key and code through registration. Each of these
 * four strings has a getter and a setter. The int flag has only a setter.
 */
package com.obvitec.ruht.param;

/**
 * The values of a verified registration, handed on to register.
 */
public class ParamRegister {
    private String account;
    private String passwd;
    private String verifykeyid;
    private String verifycode;
    /**
     * Stays 0 until setFlag is called.
     */
    private int flag;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getVerifykeyid() {
        return verifykeyid;
    }

    public void setVerifykeyid(String verifykeyid) {
        this.verifykeyid = verifykeyid;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
