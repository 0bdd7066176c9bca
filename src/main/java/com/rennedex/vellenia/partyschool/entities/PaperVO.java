/*
 * Pairs a paper id with its list of QuestionVO items and converts the whole object to and from
 * JSON through Gson; each call builds a new Gson instance.
 */
package com.rennedex.vellenia.partyschool.entities;

import com.google.gson.Gson;

import java.util.List;

/**
 * 试卷vo
 */

public class PaperVO {

    private List<QuestionVO> items;
    private long paperId;

    public List<QuestionVO> getItems() {
        return items;
    }

    public void setItems(List<QuestionVO> items) {
        this.items = items;
    }

    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Fields absent from the JSON stay null.
     */
    public static PaperVO fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, PaperVO.class);
    }

}
