/*
 * Both constructors set the first three fields; only the four-argument one sets pwd.
 */
package com.rennedex.vellenia.login.entities.req;

/**
 * Checks an SMS code for the same purpose type as the CodeReq that sent it. The first password
 * change also carries the new password; otherwise pwd stays null and Gson leaves it out. The
 * keys follow LoginReq and RegisterReq (verificationCode, pwd).
 */
public class VerifyReq {
    private String phone;
    private String verificationCode;
    private int type;
    private String pwd;

    public VerifyReq(String phone, String code, int type) {
        this.phone = phone;
        // The code argument is stored as verificationCode, so the parameter name differs from the
        // field name.
        this.verificationCode = code;
        this.type = type;
    }

    public VerifyReq(String phone, String code, int type, String newPwd) {
        this.phone = phone;
        this.verificationCode = code;
        this.type = type;
        this.pwd = newPwd;
    }
}
