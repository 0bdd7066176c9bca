/*
 * Builds the filter sent as a list request's entity. Callers use a constructor or setters for the
 * fields they need and leave the rest null. Boxed types such as Long and Integer let numeric
 * fields stay null, so unset numbers are omitted too. Fields without a setter are public and
 * assigned directly.
 */
package com.rennedex.vellenia.base.network;

/**
 * Filter part of a list request (CommonPageableReq.entity). Gson leaves the null fields out, so
 * one bean serves every endpoint.
 */
public class EntityReq {

    /**
     * docId : 1620125757374070784
     */
    public String docId;
    /**
     * Boxed so an unset id stays null instead of being sent as 0.
     */
    public Long id;
    public String idCmsDoc;
    public String nameCode;
    public String title;
    public String idOrganization;
    /**
     * Integer rather than int, so an unset status is left out.
     */
    public Integer status;
    public String recommend;
    public String content;
    public String type;
    public String businessType;
    public String idItem;
    public String titleId;
    public String idActive;
    public String topicName;
    public String parentId;

    /**
     * Leaves every field null, giving a filter with no conditions.
     */
    public EntityReq() {
    }

    public EntityReq(String docId) {
        this.docId = docId;
    }

    public EntityReq(Long id) {
        this.id = id;
    }

    public EntityReq(int id) {
        // The int is widened to long and stored in id.
        this.id = (long) id;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setIdCmsDoc(String idCmsDoc) {
        this.idCmsDoc = idCmsDoc;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIdOrganization(String idOrganization) {
        this.idOrganization = idOrganization;
    }

    public void setStatus(int status) {
        // The int is boxed, so after this call status is never null.
        this.status = status;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setIdItem(String idItem) {
        this.idItem = idItem;
    }
}
