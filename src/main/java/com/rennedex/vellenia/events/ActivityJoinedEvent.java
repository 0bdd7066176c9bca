/*
 * Carries only the joined activity's id, set by the constructor and never changed, since there is
 * no setter.
 */
package com.rennedex.vellenia.events;

/**
 * Posted after the user signs up for an activity, so lists can count the new sign-up.
 */
public class ActivityJoinedEvent {
    private long activityId;

    public ActivityJoinedEvent(long activityId) {
        this.activityId = activityId;
    }

    public long getActivityId() {
        return activityId;
    }
}
