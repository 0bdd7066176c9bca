/*
 * Carries three int counters (browseCount, itemCount, commentCount) with plain accessors. They are
 * independent, start at 0, and nothing keeps them in any relation.
 */
package com.rennedex.vellenia.entities;

public class TopicDetailVO {
    private int browseCount;
    private int itemCount;
    private int commentCount;

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
