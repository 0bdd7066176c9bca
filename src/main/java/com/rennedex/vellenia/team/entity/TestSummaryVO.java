/*
 * Carries a test summary: attempt counts, question and evaluation totals, two rates, a text
 * valuation and a share link, all as plain fields with nothing derived.
 */
package com.rennedex.vellenia.team.entity;

public class TestSummaryVO {
    /**
     * averageCorrectRate is a float while exceedRate is an int, so the two rates have different
     * representations; nothing here scales or converts either one.
     */
    private float averageCorrectRate;
    /**
     * times and totalTimes are separate ints, and this class keeps no relation between them.
     */
    private int times;
    private String valuation;
    private int evaluationsTotalNumber;
    private int totalTimes;
    private int questionsTotalNumber;
    private int exceedRate;
    /**
     * correctQuestionsNumber is a String although the other counts are ints, so any arithmetic
     * with questionsTotalNumber needs parsing first.
     */
    private String correctQuestionsNumber;
    private String examShareUrl;

    public float getAverageCorrectRate() {
        return averageCorrectRate;
    }

    public void setAverageCorrectRate(float averageCorrectRate) {
        this.averageCorrectRate = averageCorrectRate;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getValuation() {
        return valuation;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public int getEvaluationsTotalNumber() {
        return evaluationsTotalNumber;
    }

    public void setEvaluationsTotalNumber(int evaluationsTotalNumber) {
        this.evaluationsTotalNumber = evaluationsTotalNumber;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getQuestionsTotalNumber() {
        return questionsTotalNumber;
    }

    public void setQuestionsTotalNumber(int questionsTotalNumber) {
        this.questionsTotalNumber = questionsTotalNumber;
    }

    public int getExceedRate() {
        return exceedRate;
    }

    public void setExceedRate(int exceedRate) {
        this.exceedRate = exceedRate;
    }

    public String getCorrectQuestionsNumber() {
        return correctQuestionsNumber;
    }

    public void setCorrectQuestionsNumber(String correctQuestionsNumber) {
        this.correctQuestionsNumber = correctQuestionsNumber;
    }

    public String getExamShareUrl() {
        return examShareUrl;
    }

    public void setExamShareUrl(String examShareUrl) {
        this.examShareUrl = examShareUrl;
    }
}
