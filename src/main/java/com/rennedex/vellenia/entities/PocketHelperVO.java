/*
 * Carries two int counts, membershipNeedReadNum and learnNeedReadNum, with plain accessors. Both
 * read 0 until set, and negative values are not rejected.
 */
package com.rennedex.vellenia.entities;

public class PocketHelperVO {
    private int membershipNeedReadNum;

    private int learnNeedReadNum;

    public int getMembershipNeedReadNum() {
        return membershipNeedReadNum;
    }

    public void setMembershipNeedReadNum(int membershipNeedReadNum) {
        this.membershipNeedReadNum = membershipNeedReadNum;
    }

    public int getLearnNeedReadNum() {
        return learnNeedReadNum;
    }

    public void setLearnNeedReadNum(int learnNeedReadNum) {
        this.learnNeedReadNum = learnNeedReadNum;
    }

}
