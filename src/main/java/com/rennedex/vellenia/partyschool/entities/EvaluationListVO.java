/*
 * Holds one evaluation entry as plain fields, each with a getter and setter, and no other logic.
 * Most fields are typed strings or ints. The join-time bounds, paper name and questions are held
 * as bare Object, so whatever was stored comes back unconverted and callers must check its type
 * before use. NewChoiceVO in this package declares many of the same names with concrete types.
 */
package com.rennedex.vellenia.partyschool.entities;

/**
 * 评价列表
 */

public class EvaluationListVO {

    private String editor;
    private String creator;
    private String gmtModified;
    private String notes;
    private String projDesc;
    private String projName;
    /**
     * projType and projTypeTitle are set separately. The title is not derived from the number, so
     * whoever fills them must keep both in step.
     */
    private int projType;
    private String projTypeTitle;
    private int idExamExaminationPaper;
    /**
     * sort is a long while the ids are int, so values copied between them need a range check.
     */
    private long sort;
    private String gmtCreate;
    private int joinLimit;
    /**
     * Declared Object, so no conversion happens on set or get; a caller casting to String must
     * first check instanceof to avoid a ClassCastException.
     */
    private Object joinTimeStart;
    private int showAnalysis;
    private int joinTimeType;
    private Object paperName;
    private int id;
    private Object joinEndStart;
    private String joinTimeTypeTitle;
    /**
     * Also an untyped Object, unlike the List of ExaminationQuestionsBean in NewChoiceVO. Its
     * getter can return null, and nothing here creates a default.
     */
    private Object examinationQuestions;
    private int idCmsDoc;
    private int publishStatus;
    /**
     * isRecord, showAnalysis, joinLimit and publishStatus are raw ints with no defaults, so any
     * that were never set read as 0.
     */
    private int isRecord;

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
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

    public int getIdExamExaminationPaper() {
        return idExamExaminationPaper;
    }

    public void setIdExamExaminationPaper(int idExamExaminationPaper) {
        this.idExamExaminationPaper = idExamExaminationPaper;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getJoinLimit() {
        return joinLimit;
    }

    public void setJoinLimit(int joinLimit) {
        this.joinLimit = joinLimit;
    }

    /**
     * Hands back the stored Object as it is, null included.
     */
    public Object getJoinTimeStart() {
        return joinTimeStart;
    }

    public void setJoinTimeStart(Object joinTimeStart) {
        this.joinTimeStart = joinTimeStart;
    }

    public int getShowAnalysis() {
        return showAnalysis;
    }

    public void setShowAnalysis(int showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    public int getJoinTimeType() {
        return joinTimeType;
    }

    public void setJoinTimeType(int joinTimeType) {
        this.joinTimeType = joinTimeType;
    }

    public Object getPaperName() {
        return paperName;
    }

    public void setPaperName(Object paperName) {
        this.paperName = paperName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Paired with joinTimeStart as the other bound; both are plain Objects and nothing checks
     * their order.
     */
    public Object getJoinEndStart() {
        return joinEndStart;
    }

    public void setJoinEndStart(Object joinEndStart) {
        this.joinEndStart = joinEndStart;
    }

    public String getJoinTimeTypeTitle() {
        return joinTimeTypeTitle;
    }

    public void setJoinTimeTypeTitle(String joinTimeTypeTitle) {
        this.joinTimeTypeTitle = joinTimeTypeTitle;
    }

    /**
     * No lazy list creation here, unlike NewChoiceVO.getExaminationQuestions, so null comes back
     * when nothing was set.
     */
    public Object getExaminationQuestions() {
        return examinationQuestions;
    }

    public void setExaminationQuestions(Object examinationQuestions) {
        this.examinationQuestions = examinationQuestions;
    }

    public int getIdCmsDoc() {
        return idCmsDoc;
    }

    public void setIdCmsDoc(int idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }
}
