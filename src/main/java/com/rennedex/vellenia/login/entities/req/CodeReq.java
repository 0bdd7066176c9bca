/*
 * Has no getters, so its two fields can only be read by reflection, as JSON serialization does.
 */
package com.rennedex.vellenia.login.entities.req;

/**
 * Request for an SMS code. type names the purpose: 10 SMS login, 20 registration, 30 forgotten
 * password, 40 first password change.
 */
public class CodeReq {
    private String phone;
    private int type;

    public CodeReq(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }
}
