/*
 * Pairs a question's text with its ChoiceVO options, and works out single or multiple choice from
 * how many of those options are right.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.List;

/**
 * One question of a subject paper (element of PaperVO.items) with its options. TestActivity also
 * uses a Gson copy of it as the answer sheet, whose optionList holds only the picked options.
 */
public class QuestionVO {
    private long id;
    private String questionContent;
    private List<ChoiceVO> optionList;

    public String getQuestionContent() {
        return questionContent;
    }

    public List<ChoiceVO> getOptionList() {
        return optionList;
    }

    /**
     * A question is multiple choice when more than one of its options is right. Call it on the
     * full question, not on an answer-sheet copy.
     */
    public boolean isMultiChoice() {
        // For example, options flagged 1, 0, 1 give a count of 2 and a multiple-choice question,
        // while a single right option gives false. A null optionList throws in the loop.
        int count = 0;
        for (ChoiceVO choice : optionList) {
            if (choice.isCorrect()) {
                count++;
            }
        }
        return count > 1;
    }
}
