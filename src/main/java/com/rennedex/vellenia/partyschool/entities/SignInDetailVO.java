/*
 * Holds four sign-in totals as text, and adds two display getters that substitute a placeholder
 * when a duration field was never set.
 */
package com.rennedex.vellenia.partyschool.entities;

public class SignInDetailVO {
    private String studyTime; // 累计学习时长
    private String loginTime;//累计登陆时长
    private String integralValue;//累计获得积分
    private String studyTimes;//累计学习次数

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }

    public String getStudyTimes() {
        return studyTimes;
    }

    public void setStudyTimes(String studyTimes) {
        this.studyTimes = studyTimes;
    }
    
    /**
     * Returns "--:--" only when studyTime is null. An empty string or any other value passes
     * through unchanged, so callers that need the raw null must use getStudyTime.
     */
    public String getSafeStudyTime() {
    	return this.studyTime == null ? "--:--" : studyTime;
    }
    
    /**
     * Applies the same null-only fallback as getSafeStudyTime, here to loginTime.
     */
    public String getSafeLoginTime() {
    	return this.loginTime == null ? "--:--" : loginTime;
    }

    
    
    
}
