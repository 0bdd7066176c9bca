/*
 * Holds login fields. The constructor sets both os and idEntity to 2 for every request, and the
 * code may be null, as it is for the password login in SetPwdActivity.
 */
package com.rennedex.vellenia.login.entities.req;

public class LoginReq {

    /**
     * loginName
     */
    private String loginName;

    /**
     * pwd
     */
    private String pwd;

    private String verificationCode;

    private int os;

    private int idEntity;

    public LoginReq(String loginName, String pwd, String code) {
        this.loginName = loginName;
        this.pwd = pwd;
        this.verificationCode = code;
        this.os = 2;
        this.idEntity = 2;
    }


}
