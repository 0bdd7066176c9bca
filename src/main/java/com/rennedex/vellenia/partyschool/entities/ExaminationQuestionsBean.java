/*
 * Carries one paper question from the server to the screen and back. The fields without setters
 * describe the question, its options, its blank answers and, in result data, how the user did.
 * selectIds, anwserId, anwserContentList and enable are the only mutable state; the answering
 * views write them, and they are read when the answers are sent or the analysis is shown. The
 * question type decides which parts matter: options for types 1 and 2, and examQuestionAnwsers
 * with anwserContentList for type 3.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of a questionnaire or evaluation paper (element of NewChoiceVO and
 * TestResultBean). questionType is 1 single choice, 2 multiple choice and 3 fill in the blanks;
 * a blank is written as "（）" in questionContent and its right text is in examQuestionAnwsers.
 * restriction 1 limits the number of picks to min..max, and notNull 1 makes the question
 * required.
 */
public class ExaminationQuestionsBean {

    /**
     * Fields without setters keep the Java defaults until they are filled: 0 for the ints and null
     * for the lists and strings.
     */
    private int id;
    private String questionContent;
    private int questionType;
    private int questionScore;
    /**
     * min and max matter only when restriction is 1; for example, min 1 and max 3 allow one to
     * three picks.
     */
    private int restriction;
    private int min;
    private int max;
    private int notNull;
    private List<ExamQuestionOptionsBean> examQuestionOptions;
    private List<ExamQuestionAnwsersBean> examQuestionAnwsers;
    /**
     * Ids of the options the paper counts, compared with selectIds.
     */
    private List<Integer> optionIds;
    /**
     * Result data: whether the user's answer was right (1), the user's blank texts, and the
     * explanation.
     */
    private int isCorrect;
    private List<String> answerResultsList;
    private String answerAnalysis;

    /**
     * The user's answer while the paper is filled in. selectIds starts empty rather than null,
     * because the option views read its size before anything is picked. anwserId is the picks
     * joined for the result request and anwserContentList the typed blank texts.
     */
    private ArrayList<Integer> selectIds = new ArrayList<>();
    private String anwserId;
    private List<String> anwserContentList;
    /**
     * Whether the options and blanks take input. It starts true; the analysis screen turns it off.
     */
    private boolean enable = true;

    public int getId() {
        return id;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getRestriction() {
        return restriction;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getNotNull() {
        return notNull;
    }

    public List<ExamQuestionOptionsBean> getExamQuestionOptions() {
        return examQuestionOptions;
    }

    public List<ExamQuestionAnwsersBean> getExamQuestionAnwsers() {
        return examQuestionAnwsers;
    }

    public List<Integer> getOptionIds() {
        return optionIds;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public List<String> getAnswerResultsList() {
        return answerResultsList;
    }

    public String getAnswerAnalysis() {
        return answerAnalysis;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing ids through it changes the
     * user's answer directly.
     */
    public ArrayList<Integer> getSelectIds() {
        return selectIds;
    }

    /**
     * Replaces the list as given; passing null would undo the empty start that the option views
     * rely on.
     */
    public void setSelectIds(ArrayList<Integer> selectIds) {
        this.selectIds = selectIds;
    }

    public String getAnwserId() {
        return anwserId;
    }

    /**
     * Kept as one string; the caller does the joining of the picked ids.
     */
    public void setAnwserId(String anwserId) {
        this.anwserId = anwserId;
    }

    public List<String> getAnwserContentList() {
        return anwserContentList;
    }

    /**
     * Stored as given, without a copy.
     */
    public void setAnwserContentList(List<String> anwserContentList) {
        this.anwserContentList = anwserContentList;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * One option of a choice question. isCorrect is non-zero for a right option.
     */
    public static class ExamQuestionOptionsBean {
        private int id;
        private String optionContent;
        private int isCorrect;

        public int getId() {
            return id;
        }

        public String getOptionContent() {
            return optionContent;
        }

        /**
         * ChoiceVO.isCorrect accepts only 1, so the two option types do not read this flag the
         * same way.
         */
        public int getIsCorrect() {
            return isCorrect;
        }
    }

    /**
     * The right text of one blank, in the order the blanks appear.
     */
    public static class ExamQuestionAnwsersBean {
        private String anwserContent;

        public String getAnwserContent() {
            return anwserContent;
        }
    }
}
