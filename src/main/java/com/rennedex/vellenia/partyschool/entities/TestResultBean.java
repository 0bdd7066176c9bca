/*
 * Gathers one exam result: name and description, counts of right and wrong answers, a score, and a
 * list of question objects. Fields are stored and returned as given, and no totals are computed
 * here.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.ArrayList;

public class TestResultBean {
    private String projDesc;//考试试卷简介
    private String projName;//考试试卷名称

    /**
     * An int with no meaning fixed in this class; it reads 0 until set.
     */
    private int isRepeat;

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public String getProjDesc() {
        return projDesc;
    }

    public void setProjDesc(String projDesc) {
        this.projDesc = projDesc;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    private int showAnalysis;
    /**
     * accuracy and times are held as text, and nothing here derives accuracy from correctNumber
     * and falseNumber. With 8 correct and 2 false, accuracy still stays null until a caller sets
     * it.
     */
    private String accuracy;
    private int correctNumber;//正确答案数
    private int falseNumber;
    private int score;
    private String times;
    private ArrayList<ExaminationQuestionsBean> examinationQuestions;

    public int getShowAnalysis() {
        return showAnalysis;
    }

    public void setShowAnalysis(int showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public int getCorrectNumber() {
        return correctNumber;
    }

    public void setCorrectNumber(int correctNumber) {
        this.correctNumber = correctNumber;
    }

    public int getFalseNumber() {
        return falseNumber;
    }

    public void setFalseNumber(int falseNumber) {
        this.falseNumber = falseNumber;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * Returns the stored list itself, so adding or removing questions through it changes this
     * bean. It is null until set.
     */
    public ArrayList<ExaminationQuestionsBean> getExaminationQuestions() {
        return examinationQuestions;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setExaminationQuestions(ArrayList<ExaminationQuestionsBean> examinationQuestions) {
        this.examinationQuestions = examinationQuestions;
    }
}
