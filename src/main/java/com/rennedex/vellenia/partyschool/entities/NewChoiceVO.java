/*
 * Describes one set of questions, with its scoring and timing settings and the questions
 * themselves. Apart from getExaminationQuestions it is plain getters and setters. That getter
 * creates and stores an empty list when none is set, so callers can iterate or append without a
 * null check, and anything they add lands in this object's own list. Scores, counts and the
 * question list are stored independently, so none of them is recomputed from the others.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目列表
 */

public class NewChoiceVO {

    private int status;
    /**
     * totalScore is not summed from the questions; it reads back exactly as set, or 0 if never
     * set.
     */
    private int totalScore;
    private String creator;
    private String editor;
    private String gmtModified;
    /**
     * recordId is long while id and the paper id are int. isRecord below is a separate int and is
     * not derived from recordId.
     */
    private long recordId;
    private String notes;
    private String projDesc;
    private String projName;
    private int projType;
    private String projTypeTitle;
    private int idExamExaminationPaper;
    private long sort;
    private String gmtCreate;
    private int joinLimit;
    /**
     * The join-time bounds are Strings here, where EvaluationListVO holds the same names as
     * Object. They are not parsed, so any ordering check is up to the caller.
     */
    private String joinTimeStart;
    private int isRecord;
    private int showAnalysis;
    private int joinTimeType;
    private int id;
    private String joinEndStart;
    private String joinTimeTypeTitle;
    private int publishStatus;
    /**
     * May be null until the first getExaminationQuestions call, or again after
     * setExaminationQuestions(null).
     */
    private List<ExaminationQuestionsBean> examinationQuestions;
    /**
     * Kept apart from the question list. Setting questions does not change titleNumber, so it can
     * differ from getExaminationQuestions().size().
     */
    private int titleNumber;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdExamExaminationPaper() {
        return idExamExaminationPaper;
    }

    public void setIdExamExaminationPaper(int idExamExaminationPaper) {
        this.idExamExaminationPaper = idExamExaminationPaper;
    }

    public String getJoinEndStart() {
        return joinEndStart;
    }

    public void setJoinEndStart(String joinEndStart) {
        this.joinEndStart = joinEndStart;
    }

    public int getJoinLimit() {
        return joinLimit;
    }

    public void setJoinLimit(int joinLimit) {
        this.joinLimit = joinLimit;
    }

    public String getJoinTimeStart() {
        return joinTimeStart;
    }

    public void setJoinTimeStart(String joinTimeStart) {
        this.joinTimeStart = joinTimeStart;
    }

    public int getJoinTimeType() {
        return joinTimeType;
    }

    public void setJoinTimeType(int joinTimeType) {
        this.joinTimeType = joinTimeType;
    }

    public String getJoinTimeTypeTitle() {
        return joinTimeTypeTitle;
    }

    public void setJoinTimeTypeTitle(String joinTimeTypeTitle) {
        this.joinTimeTypeTitle = joinTimeTypeTitle;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public int getProjType() {
        return projType;
    }

    public void setProjType(int projType) {
        this.projType = projType;
    }

    public String getProjTypeTitle() {
        return projTypeTitle;
    }

    public void setProjTypeTitle(String projTypeTitle) {
        this.projTypeTitle = projTypeTitle;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getShowAnalysis() {
        return showAnalysis;
    }

    public void setShowAnalysis(int showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    /**
     * Returns the stored count, not the size of the question list.
     */
    public int getTitleNumber() {
        return titleNumber;
    }

    public void setTitleNumber(int titleNumber) {
        this.titleNumber = titleNumber;
    }

    public List<ExaminationQuestionsBean> getExaminationQuestions() {
        // Replaces null with a new ArrayList and keeps it, so a second call returns the same list
        // and items added through the first call are still there.
        if (examinationQuestions == null) {
            examinationQuestions = new ArrayList<>();
        }
        return examinationQuestions;
    }

    /**
     * Stores the caller's list reference, so later edits made through either reference are shared.
     * Passing null makes the next get create a fresh empty list.
     */
    public void setExaminationQuestions(List<ExaminationQuestionsBean> examinationQuestions) {
        this.examinationQuestions = examinationQuestions;
    }

}
