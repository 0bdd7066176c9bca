/*
 * Holds a committee's long id and its display name as a plain pair; setters store values unchanged
 * and nothing is derived.
 */
package com.rennedex.vellenia.team.entity;

public class CommitteeVO {
    private long partyCommitteeId;
    private String partyCommitteeName;

    public long getPartyCommitteeId() {
        return partyCommitteeId;
    }

    public void setPartyCommitteeId(long partyCommitteeId) {
        this.partyCommitteeId = partyCommitteeId;
    }

    public String getPartyCommitteeName() {
        return partyCommitteeName;
    }

    public void setPartyCommitteeName(String partyCommitteeName) {
        this.partyCommitteeName = partyCommitteeName;
    }
}
