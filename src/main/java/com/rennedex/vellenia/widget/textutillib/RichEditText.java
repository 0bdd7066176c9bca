/*
 * All mention behaviour runs through one TextWatcher added in init. beforeTextChanged records the
 * MentionSpans that a pure deletion touches, onTextChanged reports a typed '#' or '@', and
 * afterTextChanged deletes what remains of each recorded mention. resolveInsertText builds the
 * spans for restored text, marking topics before users. The isDeleting flag shields the watcher
 * from edits the class makes itself, and pendingSpans carries state from the before step to the
 * after step of a single edit.
 */
package com.rennedex.vellenia.widget.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rennedex.vellenia.widget.textutillib.listener.OnEditTextUtilJumpListener;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Post editor that shows inserted #topic# and @user mentions in their own colours and treats each
 * one as a single unit: deleting any character of it deletes the whole mention (and drops the
 * topic from the topic list). Typing "#" or "@" is reported to the jump listener. Set up through
 * RichEditBuilder.
 */
public class RichEditText extends AppCompatEditText {

    private int colorTopic = Color.parseColor("#1677FF");
    private int colorAtUser = Color.parseColor("#1677FF");
    /**
     * Empty defaults keep resolveInsertText working when no list was set. The setters replace them
     * only with non-null lists.
     */
    private List<TopicModel> topicModels = new ArrayList<>();
    private List<String> userModels = new ArrayList<>();
    private OnEditTextUtilJumpListener jumpListener;

    /**
     * The mention spans cut by the current deletion, or null when it cuts none; afterTextChanged
     * removes what is left of them.
     */
    private MentionSpan[] pendingSpans;
    /**
     * True while the class edits its own text (the mention delete and the setText in
     * resolveInsertText). The watcher then ignores those edits instead of treating them as user
     * deletions or typed symbols.
     */
    private boolean isDeleting;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only pure deletions count: count is the number of characters removed, and after
                // is 0 when nothing replaces them. Typing, or replacing a selection with new text,
                // therefore never records spans.
                if (isDeleting || count == 0 || after != 0 || !(s instanceof Spanned)) {
                    return;
                }
                // getSpans returns the spans that overlap the removed range, so deleting one
                // character inside "#sport#" catches that topic's span.
                MentionSpan[] spans = ((Spanned) s).getSpans(start, start + count, MentionSpan.class);
                // Each deletion replaces the previous record, so only the current edit's spans
                // reach afterTextChanged.
                pendingSpans = spans.length > 0 ? spans : null;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 1 means exactly one new character was inserted at start. Pasting several
                // characters at once never notifies the listener.
                if (isDeleting || jumpListener == null || count != 1) {
                    return;
                }
                char c = s.charAt(start);
                if (c == '@') {
                    jumpListener.notifyAt();
                } else if (c == '#') {
                    jumpListener.notifyTopic();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isDeleting || pendingSpans == null) {
                    return;
                }
                // The field is cleared before the loop, so a later edit never reuses this record.
                MentionSpan[] spans = pendingSpans;
                pendingSpans = null;
                for (MentionSpan span : spans) {
                    // The positions are read after the user's deletion, so they cover only what is
                    // left. With the "o" deleted from "#sport#", the span now covers "#sprt#".
                    int spanStart = s.getSpanStart(span);
                    int spanEnd = s.getSpanEnd(span);
                    s.removeSpan(span);
                    // remove drops only the first entry equal to this span's TopicModel.
                    if (span.topic != null) {
                        topicModels.remove(span.topic);
                    }
                    // A mention that was deleted entirely has no range left (start -1, or an empty
                    // span), so there is nothing more to delete.
                    if (spanStart >= 0 && spanEnd > spanStart) {
                        // Setting isDeleting around the delete makes the watcher calls it triggers
                        // return at once.
                        isDeleting = true;
                        s.delete(spanStart, spanEnd);
                        isDeleting = false;
                    }
                }
            }
        });
    }

    void setColorTopic(String color) {
        this.colorTopic = Color.parseColor(color);
    }

    void setColorAtUser(String color) {
        this.colorAtUser = Color.parseColor(color);
    }

    /**
     * The list is kept, not copied, so topics removed by deletion also leave the caller's list.
     */
    void setTopicModels(List<TopicModel> topicModels) {
        if (topicModels != null) {
            this.topicModels = topicModels;
        }
    }

    void setUserModels(List<String> userModels) {
        if (userModels != null) {
            this.userModels = userModels;
        }
    }

    void setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener listener) {
        this.jumpListener = listener;
    }

    /**
     * The plain text, without styling.
     */
    public String getRealText() {
        // Mention spans only colour the text, so the plain string still contains each "#name#" and
        // "@name" as typed.
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Shows text with every "#name#" of topics and "@name" of users styled as a mention unit, and
     * puts the cursor at the end. Null lists keep the ones already set.
     */
    public void resolveInsertText(Context context, String text, List<String> users, List<TopicModel> topics) {
        setUserModels(users);
        setTopicModels(topics);
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // Topics are marked first, so the user pass that follows skips any "@name" that lies
        // inside a topic.
        for (TopicModel topic : topicModels) {
            if (TextUtils.isEmpty(topic.getTopicName())) {
                continue;
            }
            markAll(builder, "#" + topic.getTopicName() + "#", colorTopic, topic);
        }
        List<String> sortedUsers = new ArrayList<>(userModels);
        // Longest names first: with users "ab" and "abcd", "@abcd" is marked whole before "@ab"
        // can claim its first three characters. Null names count as length 0.
        Collections.sort(sortedUsers, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return (b == null ? 0 : b.length()) - (a == null ? 0 : a.length());
            }
        });
        for (String user : sortedUsers) {
            if (TextUtils.isEmpty(user)) {
                continue;
            }
            markAll(builder, "@" + user, colorAtUser, null);
        }
        // Without this flag, setText would reach the watcher, and restoring text that is just "#"
        // or "@" would notify the jump listener.
        isDeleting = true;
        setText(builder);
        isDeleting = false;
        setSelection(getText().length());
    }

    private void markAll(SpannableStringBuilder builder, String mention, int color, TopicModel topic) {
        // The search runs on a string snapshot while spans go into builder. Spans do not change
        // the characters, so the positions still match.
        String text = builder.toString();
        int index = text.indexOf(mention);
        while (index >= 0) {
            int end = index + mention.length();
            // A match that overlaps an existing mention is left unstyled, so mentions never
            // overlap.
            if (builder.getSpans(index, end, MentionSpan.class).length == 0) {
                builder.setSpan(new MentionSpan(color, topic), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The search resumes after the match, so "#a##a#" gets two separate spans.
            index = text.indexOf(mention, end);
        }
    }

    /**
     * Colour of one mention; topic is null for an @user mention.
     */
    private static class MentionSpan extends ForegroundColorSpan {
        /**
         * Tells afterTextChanged which entry to remove from topicModels when this mention is
         * deleted.
         */
        final TopicModel topic;

        MentionSpan(int color, TopicModel topic) {
            super(color);
            this.topic = topic;
        }
    }
}
