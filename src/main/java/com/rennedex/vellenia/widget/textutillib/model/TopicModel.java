/*
 * A plain bean holding a topic's id, name, post count kept as text, and selection flag, each read
 * through getters.
 */
package com.rennedex.vellenia.widget.textutillib.model;

/**
 * A #topic# of community posts. The topic tree and the rich text views use it; select marks the
 * chosen category in the topic picker, and itemCount is the number of posts under the topic.
 */
public class TopicModel {
    private String id;
    /**
     * setRichText skips topics whose name is null or empty; a non-empty name is matched only in
     * the form #name#.
     */
    private String topicName;
    private String itemCount;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getItemCount() {
        return itemCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
