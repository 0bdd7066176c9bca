/*
 * Holds one page from a list endpoint. There are only getters, so every field comes from
 * deserialization, and a list absent from the response stays null rather than empty.
 */
package com.rennedex.vellenia.base.network;

import java.util.ArrayList;

/**
 * One page of a list endpoint. The rows come in items, or in activityInfo for the activity
 * lists. currentTime is the server time of the page, which the live comment list sends back as
 * its cursor.
 */
public class BaseListResponse<T> {
    /**
     * Null when the response sends its rows under activityInfo instead.
     */
    private ArrayList<T> items;
    private String currentTime;
    /**
     * The list of the activity endpoints, which send it under this name instead of items.
     */
    private ArrayList<T> activityInfo;

    public ArrayList<T> getItems() {
        return items;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public ArrayList<T> getActivityInfo() {
        return activityInfo;
    }
}
