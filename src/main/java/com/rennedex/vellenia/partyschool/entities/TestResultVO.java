/*
 * Holds an assessment summary. Three of the four values are strings while the question total is an
 * int, so no arithmetic, such as a percentage, is done here.
 */
package com.rennedex.vellenia.partyschool.entities;

public class TestResultVO {
    //课程考核结果
    private String score;//得分
    private String paperTotalScore;//卷面总分

    /**
     * Starts at 0 when unset, unlike the string fields, which start as null.
     */
    private int topicTotalNum;//考试题目总数
    private String correctQuestionsNumber;//答对题目数量


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPaperTotalScore() {
        return paperTotalScore;
    }

    public void setPaperTotalScore(String paperTotalScore) {
        this.paperTotalScore = paperTotalScore;
    }

    public int getTopicTotalNum() {
        return topicTotalNum;
    }

    public void setTopicTotalNum(int topicTotalNum) {
        this.topicTotalNum = topicTotalNum;
    }

    public String getCorrectQuestionsNumber() {
        return correctQuestionsNumber;
    }

    public void setCorrectQuestionsNumber(String correctQuestionsNumber) {
        this.correctQuestionsNumber = correctQuestionsNumber;
    }
}
