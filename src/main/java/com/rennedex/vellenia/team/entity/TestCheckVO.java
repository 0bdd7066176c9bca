/*
 * Request body built in one call: the constructor stores the paper id, elapsed time and answered
 * questions, and the class offers no accessors to read them back.
 */
package com.rennedex.vellenia.team.entity;

import com.rennedex.vellenia.partyschool.entities.QuestionVO;

import java.util.List;

/**
 * Answers of a subject paper sent for scoring or for submission. costTime is in whole seconds;
 * each question in items carries only the options the user picked, under the same keys as the
 * paper's questions.
 */
public class TestCheckVO {
    private long paperId;
    private long costTime;
    private List<QuestionVO> items;

    public TestCheckVO(long paperId, long costTime, List<QuestionVO> items) {
        this.paperId = paperId;
        this.costTime = costTime;
        this.items = items;
    }
}
