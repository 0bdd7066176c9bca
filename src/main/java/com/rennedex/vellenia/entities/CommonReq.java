/*
 * Mutable request body built by callers. A caller picks a constructor, calls only the setters its
 * endpoint needs, and passes the object on for Gson to serialize, with each field's name as its
 * JSON key.
 */
package com.rennedex.vellenia.entities;

import java.util.List;

/**
 * Request body shared by several endpoints: a column code for the column lookups, the media ids
 * of a video document for its play info, and the youth brand sign-up form. Gson leaves the null
 * fields out, so each endpoint receives only what its caller set.
 */
public class CommonReq {
    private String nameCode;
    private String cmsDocId;
    /**
     * The setters store the lists as given, so a caller that changes a list after setting it also
     * changes the request.
     */
    private List<String> mediaIdList;
    private List<String> brandCodeList;
    private String name;
    private String phone;
    private String sex;
    /**
     * sex and age are strings, so they go out as JSON strings, not numbers.
     */
    private String age;
    private String idRbacCompany;
    private String notes;

    public CommonReq() {
    }

    /**
     * Column lookup by code, e.g. new CommonReq("404000").
     */
    public CommonReq(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setCmsDocId(String cmsDocId) {
        this.cmsDocId = cmsDocId;
    }

    public void setMediaIdList(List<String> mediaIdList) {
        this.mediaIdList = mediaIdList;
    }

    public void setBrandCodeList(List<String> brandCodeList) {
        this.brandCodeList = brandCodeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setIdRbacCompany(String idRbacCompany) {
        this.idRbacCompany = idRbacCompany;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
