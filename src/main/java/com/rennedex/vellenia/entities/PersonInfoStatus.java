/*
 * Holds three strings: auditTime, auditSatus and rejectReasons. They have plain accessors and are
 * never checked.
 */
package com.rennedex.vellenia.entities;

public class PersonInfoStatus {

    private String auditTime;
    /**
     * The status is kept as free text, so no value is compared, parsed or limited here.
     */
    private String auditSatus;
    private String rejectReasons;

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditSatus() {
        return auditSatus;
    }

    public void setAuditSatus(String auditSatus) {
        this.auditSatus = auditSatus;
    }

    public String getRejectReasons() {
        return rejectReasons;
    }

    public void setRejectReasons(String rejectReasons) {
        this.rejectReasons = rejectReasons;
    }
}
