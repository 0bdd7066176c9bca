/*
 * Holds RichEditText settings in fields until builder() pushes them all onto the edit text at once
 * and returns it. The setters return this for chaining and can be called in any order, as long as
 * setEditText comes before builder(). Both colours default to "#1677FF", and lists that were never
 * set pass null, which RichEditText treats as keeping its current list.
 */
package com.rennedex.vellenia.widget.textutillib;

import com.rennedex.vellenia.widget.textutillib.listener.OnEditTextUtilJumpListener;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import java.util.List;

/**
 * Collects the settings of a RichEditText (mention lists, colours, jump listener) and applies
 * them to it in builder().
 */
public class RichEditBuilder {

    private RichEditText editText;
    private List<TopicModel> topicModels;
    private List<String> userModels;
    private String colorAtUser = "#1677FF";
    private String colorTopic = "#1677FF";
    private OnEditTextUtilJumpListener jumpListener;

    public RichEditBuilder setEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEditBuilder setTopicModels(List<TopicModel> topicModels) {
        this.topicModels = topicModels;
        return this;
    }

    /**
     * Names of the users that may be mentioned; null for none.
     */
    public RichEditBuilder setUserModels(List<String> userModels) {
        this.userModels = userModels;
        return this;
    }

    /**
     * A colour string such as "#FF00C0".
     */
    public RichEditBuilder setColorAtUser(String colorAtUser) {
        this.colorAtUser = colorAtUser;
        return this;
    }

    /**
     * A colour string such as "#F0F0C0".
     */
    public RichEditBuilder setColorTopic(String colorTopic) {
        this.colorTopic = colorTopic;
        return this;
    }

    public RichEditBuilder setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener listener) {
        this.jumpListener = listener;
        return this;
    }

    /**
     * Applies the settings to the edit text set with setEditText, which must not be null.
     */
    public RichEditText builder() {
        // The colours are parsed here, so a malformed colour string fails in builder() rather than
        // in its setter.
        editText.setColorAtUser(colorAtUser);
        editText.setColorTopic(colorTopic);
        editText.setTopicModels(topicModels);
        editText.setUserModels(userModels);
        // The listener is passed on even when null, which clears any listener set earlier.
        editText.setEditTextAtUtilJumpListener(jumpListener);
        return editText;
    }
}
