/*
 * Holds the list of ActivityVO entries for activities behind a getter and setter; the list stays
 * null until set.
 */
package com.rennedex.vellenia.team.entity;

import java.util.List;

public class ActivityListVO {
    private
    List<ActivityVO> activityInfo;

    public List<ActivityVO> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<ActivityVO> activityInfo) {
        this.activityInfo = activityInfo;
    }
}
