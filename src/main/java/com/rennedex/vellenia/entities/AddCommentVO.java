/*
 * Request body for posting a comment. Each constructor fills only the fields for one target: a
 * document (content and idCmsDoc), a course phase (courseId, phaseId, content), or a reply on an
 * item (content, idItem, isFirst, idParent). Fields the chosen constructor does not set stay null,
 * and idCmsDoc stays 0.
 */
package com.rennedex.vellenia.entities;

public class AddCommentVO {
    private String content;
    private long idCmsDoc;
    private String courseId;
    private String phaseId;
    private String idItem;
    private String isFirst;
    private String idParent;
    public AddCommentVO(String content, long idCmsDoc) {
        this.content = content;
        this.idCmsDoc = idCmsDoc;
    }

    /**
     * Note that content comes last here but first in the other two constructors.
     */
    public AddCommentVO(String courseId, String phaseId, String content) {
        this.courseId = courseId;
        this.phaseId = phaseId;
        this.content = content;
    }

    /**
     * isFirst and idParent are strings, passed through exactly as given.
     */
    public AddCommentVO(String content, String idItem, String isFirst, String idParent) {
        this.content = content;
        this.idItem = idItem;
        this.isFirst = isFirst;
        this.idParent = idParent;
    }

    public String getIdItem() {
        return idItem;
    }

    public void setIdItem(String idItem) {
        this.idItem = idItem;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public String getIdParent() {
        return idParent;
    }

    public void setIdParent(String idParent) {
        this.idParent = idParent;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getIdCmsDoc() {
        return idCmsDoc;
    }

    public void setIdCmsDoc(long idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }
}
