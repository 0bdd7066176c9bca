/*
 * Group member company record with getters only, which round-trips through a JSON string. Each
 * toJson and fromJson call builds a fresh Gson instance, so no converter is shared between calls
 * or threads. fromJson fills the private fields directly, since the class has no setters.
 */
package com.rennedex.vellenia.group.entities;

import com.google.gson.Gson;

/**
 * A member company of the group page: its cell (title, iconUrl) and its detail page with QR code,
 * web address and HTML introduction. toJson and fromJson go through Gson, so each field name is
 * its JSON key.
 */
public class CompanyVO {
    private String title;
    private String iconUrl;
    private String companyQrCode;
    private String qrCodeName;
    private String companyUrl;
    private String htmlUrl;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCompanyQrCode() {
        return companyQrCode;
    }

    public String getQrCodeName() {
        return qrCodeName;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    /**
     * Fields that are null are left out of the string, which is Gson's default, so fromJson on
     * that string gives null for them again.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson returns null for null input and throws on malformed JSON.
     */
    public static CompanyVO fromJson(String json) {
        return new Gson().fromJson(json, CompanyVO.class);
    }
}
