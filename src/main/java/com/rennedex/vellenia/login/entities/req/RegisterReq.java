/*
 * Holds registration data: the phone, the password, and os, which the constructor sets to 2.
 */
package com.rennedex.vellenia.login.entities.req;

public class RegisterReq {

    /**
     * loginname
     */
    private String phone;

    /**
     * pwd
     */
    private String pwd;

    private int os;

    /**
     * The loginName argument, getLoginName and setLoginName all read or write the phone field, so
     * the login name and the phone are one value here.
     */
    public RegisterReq(String loginName, String pwd) {
        this.phone = loginName;
        this.pwd = pwd;
        this.os = 2;
    }

    public String getLoginName() {
        return phone;
    }

    public void setLoginName(String loginName) {
        this.phone = loginName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }
}
