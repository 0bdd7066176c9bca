/*
 * Read-only member record exposing id, name, head picture address and title; there are no setters,
 * so instances arrive already filled.
 */
package com.rennedex.vellenia.team.entity;

/**
 * One member of a department (element of MemberListVO.userNameList). id is the user id that
 * opens the member's personal page.
 */
public class MemberVO {
    private long id;
    private String name;
    private String headPic;
    private String titleName;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getTitleName() {
        return titleName;
    }
}
