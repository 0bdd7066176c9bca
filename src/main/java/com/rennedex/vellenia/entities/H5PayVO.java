/*
 * Read-only holder that Gson fills from the web page's pay message. Every field is a string,
 * timeStamp included, so nothing here is converted before it is copied into the PayReq.
 */
package com.rennedex.vellenia.entities;

/**
 * WeChat pay order handed over by the party-fee web page (offerWechatPay). All values are
 * passed unchanged to the WeChat PayReq; resultAddr is the URL-encoded page the web view loads
 * once the payment is done.
 */
public class H5PayVO {
    private String resultAddr;
    private String appid;
    private String partnerID;
    private String prepayID;
    private String packageWX;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getResultAddr() {
        return resultAddr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getPrepayID() {
        return prepayID;
    }

    /**
     * The JSON key is packageWX, because Gson matches keys to field names and package is a Java
     * keyword.
     */
    public String getPackageWX() {
        return packageWX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
