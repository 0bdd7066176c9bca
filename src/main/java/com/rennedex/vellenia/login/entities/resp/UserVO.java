/*
 * Holds one user's profile fields, with a getter and setter for most of them. toJson and fromJson
 * turn the whole object to and from a Gson string, so every field here is part of that form. A few
 * helpers derive values from the fields. getSafeName masks the login name when there is no name,
 * getChatId picks a chat identity, muted reads the speaking flag, and getIdentity turns an empty
 * identity into an empty string. The long constructor builds a fixed "Admin" entry.
 */
package com.rennedex.vellenia.login.entities.resp;

import android.text.TextUtils;

import com.google.gson.Gson;

public class UserVO {

    /**
     * id
     */
    private long id;

    /**
     * 用户名
     */
    private String name;

    /**
     * 工号
     */
    private String jobNumber;

    /**
     * 职务
     */
    private String workDuty;

    /**
     * 上级部门id
     */
    private String idParentDepartment;

    /**
     * 科（室，中心，组，所...）
     */
    private String section;

    /**
     * 直接部门名称
     */
    private String departmentName;

    /**
     * 部门id
     */
    private String idRbacDepartment;

    /**
     * 单位id
     */
    private String idRbacCompany;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 单位
     */
    private String company;

    /**
     * 所在党支部
     */
    private String partyBranch;

    /**
     * 性别
     */
    private String sex;

    /**
     * 身份
     */
    private String identity;

    /**
     * 青年团体id
     */
    private String idRbacYouthGroup;

    /**
     * 青年团体名称
     */
    private String youthGroup;

    /**
     * 是否领导
     */
    private String isLeader;

    /**
     * 头像
     */
    private String headPic;

    /**
     * 登录名
     */
    private String loginName;

    /**
     * 呢称
     */
    private String nickName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 备注
     */
    private String notes;

    /**
     * 出生时间
     */
    private String gmtBirthtime;

    /**
     * 密码
     */
    private String pwd;

    /**
     * Defaults to "2", the same os value that LoginReq and RegisterReq send as an int. Because the
     * class has a no-arg constructor, Gson's fromJson keeps this default when the JSON has no os
     * key.
     */
    private String os = "2";

    /**
     * 加入党时间
     */
    private String gmtJoinPartyTime;

    /**
     * 党龄
     */
    private int partyTime;

    /**
     * 勋章数量
     */
    private int medalNum;

    /**
     * 积分数量
     */
    private int integral;

    private String partyBranchId;

    /**
     * 职称
     */
    private String titleName;

    /**
     * 机构id
     */
    private String companyId;

    /**
     * 专题学习分数
     */
    private int learningFraction;

    /**
     * 党支部排名
     */
    private int partyBranchRanking;

    /**
     * 所在党委id
     */
    private String partyCommitteeId;

    /**
     * 所在党委名称
     */
    private String partyCommitteeName;

    /**
     * 是否被禁言(1-是，0-否)
     */
    private int isAllowedSpeaking;

    /**
     * After this constructor every string is null except os, and id and all int fields are 0.
     */
    public UserVO() {
    }

    /**
     * Unboxes its argument, so a null Long throws NullPointerException. This overload is chosen
     * only when a boxed Long is passed.
     */
    public UserVO(Long id) {
        this.id = id;
    }

    /**
     * A primitive long argument selects this overload over the Long one. It also sets name to
     * "Admin" and a fixed avatar, which makes a placeholder entry for the given chat id.
     */
    public UserVO(long chatId) {
        this.id = chatId;
        this.name = "Admin";
        this.headPic = "http://files.example/group1/M00/00/02/rBMBLFx44aaABrINAAHJ6C2roZc159.png";
    }

    public String getWorkDuty() {
        return workDuty;
    }

    public void setWorkDuty(String workDuty) {
        this.workDuty = workDuty;
    }

    public String getIdParentDepartment() {
        return idParentDepartment;
    }

    public void setIdParentDepartment(String idParentDepartment) {
        this.idParentDepartment = idParentDepartment;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getIdRbacDepartment() {
        return idRbacDepartment;
    }

    public void setIdRbacDepartment(String idRbacDepartment) {
        this.idRbacDepartment = idRbacDepartment;
    }

    public String getIdRbacCompany() {
        return idRbacCompany;
    }

    public void setIdRbacCompany(String idRbacCompany) {
        this.idRbacCompany = idRbacCompany;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getGmtBirthtime() {
        return gmtBirthtime;
    }

    public void setGmtBirthtime(String gmtBirthtime) {
        this.gmtBirthtime = gmtBirthtime;
    }

    public String getYouthGroup() {
        return youthGroup;
    }

    public void setYouthGroup(String youthGroup) {
        this.youthGroup = youthGroup;
    }

    public String getIdRbacYouthGroup() {
        return idRbacYouthGroup;
    }

    public void setIdRbacYouthGroup(String idRbacYouthGroup) {
        this.idRbacYouthGroup = idRbacYouthGroup;
    }

    public String getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(String isLeader) {
        this.isLeader = isLeader;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes the primitive id, so it never returns null; an id that was never set reads as 0.
     */
    public Long getId() {
        return id;
    }

    /**
     * A null argument throws on unboxing. setId(long) writes the same field without boxing.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPartyBranch() {
        return partyBranch;
    }

    public void setPartyBranch(String partyBranch) {
        this.partyBranch = partyBranch;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * When identity is null or empty this also writes "" back into the field. Gson skips null
     * fields by default, so after this call toJson writes identity as "" instead of leaving it
     * out.
     */
    public String getIdentity() {
        return TextUtils.isEmpty(identity) ? identity = "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getGmtJoinPartyTime() {
        return gmtJoinPartyTime;
    }

    public void setGmtJoinPartyTime(String gmtJoinPartyTime) {
        this.gmtJoinPartyTime = gmtJoinPartyTime;
    }

    public int getLearningFraction() {
        return learningFraction;
    }

    public void setLearningFraction(int learningFraction) {
        this.learningFraction = learningFraction;
    }

    public int getPartyBranchRanking() {
        return partyBranchRanking;
    }

    public void setPartyBranchRanking(int partyBranchRanking) {
        this.partyBranchRanking = partyBranchRanking;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public int getPartyTime() {
        return partyTime;
    }

    public void setPartyTime(int partyTime) {
        this.partyTime = partyTime;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Primitive overload of setId(Long); both write the same field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getPartyCommitteeId() {
        return partyCommitteeId;
    }

    public void setPartyCommitteeId(String partyCommitteeId) {
        this.partyCommitteeId = partyCommitteeId;
    }

    public String getPartyCommitteeName() {
        return partyCommitteeName;
    }

    public void setPartyCommitteeName(String partyCommitteeName) {
        this.partyCommitteeName = partyCommitteeName;
    }

    public int getIsAllowedSpeaking() {
        return isAllowedSpeaking;
    }

    public void setIsAllowedSpeaking(int isAllowedSpeaking) {
        this.isAllowedSpeaking = isAllowedSpeaking;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPartyBranchId() {
        return partyBranchId;
    }

    public void setPartyBranchId(String partyBranchId) {
        this.partyBranchId = partyBranchId;
    }

    /**
     * True only when isAllowedSpeaking is exactly 1, which the field's comment marks as muted; 0
     * and any other value read as not muted.
     */
    public boolean muted() {
        return isAllowedSpeaking == 1;
    }

    /**
     * Gson serializes the non-null fields by reflection, using field names as keys. Renaming a
     * field therefore changes its JSON key, and strings written earlier no longer fill it.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson returns null for a null or empty string. Unknown keys are ignored, and missing keys
     * keep the no-arg constructor's defaults.
     */
    public static UserVO fromJson(String fromJson) {
        return new Gson().fromJson(fromJson, UserVO.class);
    }

    /**
     * Uses name when it is non-empty. Otherwise it masks loginName by keeping the first four
     * characters and everything from index 8 on. Example: "13800001234" becomes "1380****1234". In
     * that branch loginName must be non-null and at least 8 characters long, or the call throws.
     */
    public String getSafeName() {
        return TextUtils.isEmpty(getName()) ? loginName.substring(0, 4) + "****" + loginName.substring(8) : getName();
    }

    /**
     * A positive id becomes its decimal text, so 42 gives "42"; 0 or a negative id gives "admin".
     */
    public String getChatId() {
        return getId() > 0 ? String.valueOf(id) : "admin";
    }
}
