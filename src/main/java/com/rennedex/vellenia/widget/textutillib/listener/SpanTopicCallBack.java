/*
 * Has one method, which takes the tapped view and the topic whose name formed the span.
 */
package com.rennedex.vellenia.widget.textutillib.listener;

import android.view.View;

import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

/**
 * Called when a #topic# span of a RichTextView is tapped.
 */
public interface SpanTopicCallBack {
    void onClick(View widget, TopicModel topicModel);
}
