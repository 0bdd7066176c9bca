/*
 * Holds one learning task for display, with getters only and no way to change a value after it is
 * filled.
 */
package com.rennedex.vellenia.group.entities;

/**
 * One learning task (a course to study). id is the course; userId is passed on as the course's
 * doc id. isSuccess is the status label shown as is, "去学习" while the task is open.
 */
public class TaskVo {
    private String id;
    /**
     * The only numeric field: when never set it reads 0, not null.
     */
    private int userId;
    private String title;
    private String orgName;
    private String listPic;
    private String gmtCreate;
    private String isSuccess;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getListPic() {
        return listPic;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Status text rather than a flag, so a check must compare strings.
     */
    public String getIsSuccess() {
        return isSuccess;
    }
}
