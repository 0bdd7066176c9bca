/*
 * Holds the figures for sharing an exam outcome: counts, rates, a time total, a text assessment
 * and a share link. All numbers are ints set directly, so a rate has no fractional part here and
 * nothing checks its range.
 */
package com.rennedex.vellenia.partyschool.entities;

public class TestShareVO {
    /**
     * times and totalTimes are separate ints, and neither is computed from the other here.
     */
    private int times;
    private int averageCorrectRate;//平均正确率
    private String valuation;//评估结果
    private int totalTimes;//总花费时间
    private String examShareUrl;
    private int questionsTotalNumber;//总题数
    /**
     * Like averageCorrectRate, this is an int with no scale fixed in this class, so the code that
     * fills it decides whether, for example, 85 means a percent.
     */
    private int exceedRate;
    /**
     * No code here compares this value with questionsTotalNumber, so a count above the total is
     * kept as given.
     */
    private int correctQuestionsNumber;
    public int getAverageCorrectRate() {
        return averageCorrectRate;
    }

    public void setAverageCorrectRate(int averageCorrectRate) {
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

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public String getExamShareUrl() {
        return examShareUrl;
    }

    public void setExamShareUrl(String examShareUrl) {
        this.examShareUrl = examShareUrl;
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

    public int getCorrectQuestionsNumber() {
        return correctQuestionsNumber;
    }

    public void setCorrectQuestionsNumber(int correctQuestionsNumber) {
        this.correctQuestionsNumber = correctQuestionsNumber;
    }
}
