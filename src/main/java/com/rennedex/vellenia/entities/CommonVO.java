/*
 * Plain data holder of document and page links, notes, a video URL and two int values, with
 * getters and setters and no logic.
 */
package com.rennedex.vellenia.entities;

public class CommonVO {
    private String name;
    private String docUrl;
    private String notes;
    /**
     * Plain ints stored as received. Unset, they read 0, and getGet is simply the getter for the
     * field named get.
     */
    private int get;
    private int consume;
    private String activeUrl;
    private String epidemicPrevent;
    private String specialQa;
    private String vedioUrl;

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }

    public String getEpidemicPrevent() {
        return epidemicPrevent;
    }

    public void setEpidemicPrevent(String epidemicPrevent) {
        this.epidemicPrevent = epidemicPrevent;
    }

    public String getSpecialQa() {
        return specialQa;
    }

    public void setSpecialQa(String specialQa) {
        this.specialQa = specialQa;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * The argument is stored in notes, and getNotes returns it.
     */
    public void setNotes(String docContent) {
        this.notes = docContent;
    }

    public int getGet() {
        return get;
    }

    public void setGet(int get) {
        this.get = get;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }
}
