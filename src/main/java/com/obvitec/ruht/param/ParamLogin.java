/*
 * Write-only holder of the seven login values. Every field has a setter and none has a getter, so
 * values leave the object only through what its superclass BaseModel or a serializer does with the
 * fields.
 */
package com.obvitec.ruht.param;

/**
 * inbo of clientcenter_login; the field names are the JSON keys.
 */
public class ParamLogin extends BaseModel {
    /**
     * Any setter left uncalled keeps its field null.
     */
    private String terminalType;
    private String terminalCode;
    private String spec;
    private String account;
    private String passwd;
    private String logintype;
    private String language;

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
