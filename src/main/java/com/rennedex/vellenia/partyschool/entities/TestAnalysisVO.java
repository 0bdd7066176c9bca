/*
 * Read-only holder of one reviewed question: the class has only getters, so the question text and
 * both option lists arrive already filled in, and callers compare the two lists.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.List;

/**
 * Analysis of one answered question: the right options (originalOption) next to the user's
 * options (userOption).
 */
public class TestAnalysisVO {
    private String questionContent;
    private List<String> originalOption;
    private List<String> userOption;

    public String getQuestionContent() {
        return questionContent;
    }

    public List<String> getOriginalOption() {
        return originalOption;
    }

    public List<String> getUserOption() {
        return userOption;
    }
}
