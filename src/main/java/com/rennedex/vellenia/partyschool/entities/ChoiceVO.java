/*
 * Holds one answer option with its text and its correctness flag. QuestionVO counts isCorrect()
 * across its options to decide whether a question is multiple choice.
 */
package com.rennedex.vellenia.partyschool.entities;

/**
 * One option of a subject paper question. isCorrect is 1 for a right option.
 */
public class ChoiceVO {
    private long id;
    private String optionContent;
    private int isCorrect;

    public String getOptionContent() {
        return optionContent;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    /**
     * Only an isCorrect of 1 counts as right.
     */
    public boolean isCorrect() {
        return isCorrect == 1;
    }
}
