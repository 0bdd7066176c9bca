/*
 * Groups a department name, an int top value and a list of MemberVO entries; OrganizationBean
 * keeps a list of these in userAndDepartList.
 */
package com.rennedex.vellenia.team.entity;

import java.util.List;

public class MemberListVO {
    private String deptName;
    private int top;
    private List<MemberVO> userNameList;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<MemberVO> getUserNameList() {
        return userNameList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getUserNameList.
     */
    public void setUserNameList(List<MemberVO> userNameList) {
        this.userNameList = userNameList;
    }
}
