/*
 * Only the name can be set, so the placeholder entry is made by creating an instance and calling
 * setName.
 */
package com.rennedex.vellenia.login.entities.resp;

/**
 * A company the user can belong to. The pickers also build one with only the name "其他" for
 * users whose company is not listed; its id stays null.
 */
public class CompanyVO {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
