/*
 * Holds one activity's details along with its sign-up flag. It answers time-window questions by
 * parsing ActivityVO's time strings through Utils.str2Date on every call and comparing them with
 * the current clock. Every derived method reads activityInfo, so it must be set before they are
 * called.
 */
package com.rennedex.vellenia.team.entity;

import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.widget.imageutils.Utils;

public class ActivityDetailVO {
    private ActivityVO activityInfo;
    private DocVO cmsDoc;
    private int isSign;
    private String activityShareUrl;

    public ActivityVO getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityVO activityInfo) {
        this.activityInfo = activityInfo;
    }

    public DocVO getCmsDoc() {
        return cmsDoc;
    }

    public void setCmsDoc(DocVO cmsDoc) {
        this.cmsDoc = cmsDoc;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public boolean isSigned() {
        // Any nonzero isSign counts as signed.
        return isSign != 0;
    }

    public String getActivityShareUrl() {
        return activityShareUrl;
    }

    public void setActivityShareUrl(String activityShareUrl) {
        this.activityShareUrl = activityShareUrl;
    }

    public boolean canJoin() {
        long now = System.currentTimeMillis();
        long stop = Utils.str2Date(getActivityInfo().getGmtSignEnd()).getTime();
        // Sign-up is open only strictly between sign begin and sign end, and only while not
        // signed; at the exact begin or end millisecond it returns false.
        return now>Utils.str2Date(getActivityInfo().getGmtSignBegin()).getTime() && now < stop && !isSigned();
    }

    public boolean isActivityStart() {
        // True while the activity's begin time is still later than now.
        return Utils.str2Date(getActivityInfo().getGmtActivityBegin()).getTime() > System.currentTimeMillis();
    }

    public boolean isActivityEnd() {
        return Utils.str2Date(getActivityInfo().getGmtActivityEnd()).getTime() < System.currentTimeMillis();
    }

    public boolean isSignEnd() {
        return Utils.str2Date(getActivityInfo().getGmtSignEnd()).getTime() < System.currentTimeMillis();
    }
    public boolean isSignStart() {
        return Utils.str2Date(getActivityInfo().getGmtSignBegin()).getTime()<System.currentTimeMillis();
    }

    public boolean isGallaryable() {
        // True once sign-up has closed; before that, true only if already signed.
        if (isSignEnd()) {
            return true;
        }
        return isSigned();
    }
}
