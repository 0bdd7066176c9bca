/*
 * Holds one exam entry's fields: ids linking it to a document and a paper, join timing and limits,
 * publication and display flags, and descriptive text. Every field has a matching getter and
 * setter with no checks or conversions, so whatever a deserializer or caller writes is returned as
 * is. Primitive fields start at 0 or false and strings start at null. A field missing from the
 * source data therefore cannot be told apart from an explicit 0.
 */
package com.rennedex.vellenia.partyschool.entities;

//考试首页的数据
public class TestHomePageMsgVO {

    /**
     * Numeric codes such as businessType, projType, joinTimeType, publishStatus and showAnalysis
     * carry no meaning inside this class; whatever code reads them interprets the values.
     */
    private int businessType;
    private String creator;
    private String editor;
    /**
     * The creation and modification stamps are longs, while joinTimeStart and joinEndStart are
     * strings, so comparing the two kinds needs parsing first.
     */
    private long gmtCreate;
    private long gmtModified;
    /**
     * id, idCmsDoc and idExamExaminationPaper are ints, whereas StudyDurationVO keeps its document
     * id as a long, so values beyond the int range do not fit here.
     */
    private int id;
    private int idCmsDoc;
    private int idExamExaminationPaper;
    /**
     * This is an int, not a boolean, so any value, including ones other than 0 and 1, is stored as
     * given.
     */
    private int isDeleted;
    /**
     * Held as a string alongside joinTimeStart. Its accessors are getJoinEndStart and
     * setJoinEndStart, so property-based mapping uses the name joinEndStart.
     */
    private String joinEndStart;
    private int joinLimit;
    private String joinTimeStart;
    private int joinTimeType;
    private String notes;
    private String projDesc;
    private String projName;
    private int projType;
    private int publishStatus;
    private int showAnalysis;
    private int titleNumber;
    /**
     * This is the only boolean field. Its getter uses the is-prefix form, isUseUpdateFill, so
     * bean-style mapping exposes it as useUpdateFill.
     */
    private boolean useUpdateFill;

    public String getJoinTimeStart() {
        return joinTimeStart;
    }

    public void setJoinTimeStart(String joinTimeStart) {
        this.joinTimeStart = joinTimeStart;
    }

    public String getJoinEndStart() {
        return joinEndStart;
    }

    public void setJoinEndStart(String joinEndStart) {
        this.joinEndStart = joinEndStart;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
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

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdCmsDoc() {
        return idCmsDoc;
    }

    public void setIdCmsDoc(int idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }

    public int getIdExamExaminationPaper() {
        return idExamExaminationPaper;
    }

    public void setIdExamExaminationPaper(int idExamExaminationPaper) {
        this.idExamExaminationPaper = idExamExaminationPaper;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getJoinLimit() {
        return joinLimit;
    }

    public void setJoinLimit(int joinLimit) {
        this.joinLimit = joinLimit;
    }

    public int getJoinTimeType() {
        return joinTimeType;
    }

    public void setJoinTimeType(int joinTimeType) {
        this.joinTimeType = joinTimeType;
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

    public int getTitleNumber() {
        return titleNumber;
    }

    public void setTitleNumber(int titleNumber) {
        this.titleNumber = titleNumber;
    }

    public boolean isUseUpdateFill() {
        return useUpdateFill;
    }

    public void setUseUpdateFill(boolean useUpdateFill) {
        this.useUpdateFill = useUpdateFill;
    }
}
