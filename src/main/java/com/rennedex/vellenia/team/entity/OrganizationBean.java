/*
 * Holds one organization or department record together with its nested member groups. The same
 * object also carries a second set of person-level fields: titleName, initial, sortX, name,
 * headPic and isLeader. Every member is a plain field with a getter and a setter, and nothing is
 * derived or validated.
 */
package com.rennedex.vellenia.team.entity;

import java.util.List;

public class OrganizationBean {
    private String contentUrl;
    private String creator;
    private String departmentIntroduce;
    private String deptName;
    private String editor;
    /**
     * gmtCreate and gmtModified are longs here while gmtHj stays a string, so callers handle the
     * two kinds of time value differently.
     */
    private long gmtCreate;
    private String gmtHj;
    private long gmtModified;
    /**
     * id and idRbacDepartment are ints in this class but longs in ActivityVO, so copying those
     * values in needs a narrowing cast.
     */
    private int id;
    private int idRbacDepartment;
    private String imageUrl;
    /**
     * isDeleted and isRelease are int flags with no boolean helpers, so callers compare the
     * numbers themselves.
     */
    private int isDeleted;
    private int isRelease;
    private String notes;
    private long sort;
    /**
     * useUpdateFill is the only boolean field, which is why its getter uses the is prefix instead
     * of get.
     */
    private boolean useUpdateFill;
    /**
     * Each MemberListVO here holds its own MemberVO list, giving a two-level tree of groups and
     * members.
     */
    private List<MemberListVO> userAndDepartList;

    /**
     * These fields sit on the same object as the department fields above; no member of the class
     * links them together.
     */
    private String titleName;
    private String initial;
    private int sortX;
    private String name;
    private String headPic;

    /**
     * isLeader is an int like the other flags, and no helper turns it into a boolean.
     */
    private int isLeader;

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getDepartmentIntroduce() {
        return departmentIntroduce;
    }

    public void setDepartmentIntroduce(String departmentIntroduce) {
        this.departmentIntroduce = departmentIntroduce;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getGmtHj() {
        return gmtHj;
    }

    public void setGmtHj(String gmtHj) {
        this.gmtHj = gmtHj;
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

    public int getIdRbacDepartment() {
        return idRbacDepartment;
    }

    public void setIdRbacDepartment(int idRbacDepartment) {
        this.idRbacDepartment = idRbacDepartment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(int isRelease) {
        this.isRelease = isRelease;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public boolean isUseUpdateFill() {
        return useUpdateFill;
    }

    public void setUseUpdateFill(boolean useUpdateFill) {
        this.useUpdateFill = useUpdateFill;
    }

    public List<MemberListVO> getUserAndDepartList() {
        return userAndDepartList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getUserAndDepartList.
     */
    public void setUserAndDepartList(List<MemberListVO> userAndDepartList) {
        this.userAndDepartList = userAndDepartList;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public int getSortX() {
        return sortX;
    }

    public void setSortX(int sortX) {
        this.sortX = sortX;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }
}
