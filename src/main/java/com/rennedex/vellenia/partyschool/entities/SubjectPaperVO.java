/*
 * Carries one test paper through the list and across pages as JSON. toJson and fromJson make the
 * round trip through a fresh Gson each time. setIsTest is the only mutator, used to mark the paper
 * answered.
 */
package com.rennedex.vellenia.partyschool.entities;

import com.google.gson.Gson;

/**
 * One subject test paper (专题测试) of the test list. isTest is 1 once the user has answered it;
 * the list sets it locally when a paper is answered. toJson and fromJson go through Gson, so each
 * field name is its JSON key.
 */
public class SubjectPaperVO {
    /**
     * id is a Long, so it is null when the JSON has no id, and unboxing it into a long would then
     * throw.
     */
    private Long id;
    private String paperName;
    private String iconUrl;
    private String notes;
    private String topicNum;
    private String startDate;
    private String endDate;
    private int isTest;

    public Long getId() {
        return id;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Text, so it can be shown as it is.
     */
    public String getTopicNum() {
        return topicNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Setting 1 makes answered() return true; any other value reads as not answered.
     */
    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }

    /**
     * Only an isTest of 1 counts as answered.
     */
    public boolean answered() {
        return isTest == 1;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson returns null for null input and throws on malformed JSON.
     */
    public static SubjectPaperVO fromJson(String json) {
        return new Gson().fromJson(json, SubjectPaperVO.class);
    }
}
