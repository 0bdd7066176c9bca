/*
 * Builds the query for one document page. The caller moves the public paging fields on, and
 * identity, columnType and docType are write-only filters that stay null until set.
 */
package com.rennedex.vellenia.partyschool.entities;

/**
 * Paged request for the documents of one party identity. current, size and isLastPage are public
 * like in CommonPageableReq, and the paging starts at page 1 with 10 items.
 */
public class PartyDocReqVO {
    public int current = 1;
    public int size = 10;
    public boolean isLastPage;
    private String identity;
    private String columnType;
    private String docType;

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
