/*
 * Builds a SpannableStringBuilder from plain text and colours every occurrence of the given topics
 * (as #name#) and users (as @name). If they are switched on, it then colours web links and digit
 * runs, and shows the result. The passes run in that order, and each skips a range that already
 * holds a clickable span, so the earlier kind wins where two overlap. onTouchEvent turns a touch
 * into a character offset and runs the span there itself. Colours are read when setRichText runs;
 * the topic callback is read when a span is tapped.
 */
package com.rennedex.vellenia.widget.textutillib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.rennedex.vellenia.widget.textutillib.listener.SpanTopicCallBack;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Read-only post text with clickable #topic# mentions (reported to the SpanTopicCallBack),
 * coloured @user mentions and, when turned on, clickable web links (opened in the browser) and
 * phone numbers (opened in the dialer). Taps outside a span fall through to the parent, so list
 * rows stay clickable.
 */
public class RichTextView extends AppCompatTextView {

    /**
     * Runs of 7 to 12 digits, possibly starting with "+": landline and mobile numbers.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\+?\\d{7,12}");

    /**
     * Read only when setRichText makes the spans; changing a colour later does not recolour text
     * already shown until setRichText runs again.
     */
    private int atColor = Color.BLUE;
    private int topicColor = Color.BLUE;
    private int linkColor = Color.BLUE;
    /**
     * Both are off by default, so only topic and user mentions are styled unless a caller turns
     * these on.
     */
    private boolean needNumberShow;
    private boolean needUrlShow;
    /**
     * Read at tap time, so it may be set or replaced after setRichText; while it is null, topic
     * taps do nothing.
     */
    private SpanTopicCallBack spanTopicCallBack;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAtColor(int atColor) {
        this.atColor = atColor;
    }

    public void setTopicColor(int topicColor) {
        this.topicColor = topicColor;
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    public void setNeedNumberShow(boolean needNumberShow) {
        this.needNumberShow = needNumberShow;
    }

    public void setNeedUrlShow(boolean needUrlShow) {
        this.needUrlShow = needUrlShow;
    }

    public void setSpanTopicCallBackListener(SpanTopicCallBack spanTopicCallBack) {
        this.spanTopicCallBack = spanTopicCallBack;
    }

    /**
     * Shows text with every "#name#" of topics and "@name" of users styled; links and numbers are
     * styled as turned on. Colours and switches must be set before this call. Null lists mean none.
     */
    public void setRichText(String text, List<String> users, List<TopicModel> topics) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (topics != null) {
            for (final TopicModel topic : topics) {
                // An empty name would make the mention "##" and mark every such pair, so null and
                // empty names are skipped.
                if (TextUtils.isEmpty(topic.getTopicName())) {
                    continue;
                }
                // A factory is used rather than one span because setting the same span object
                // again would move it; each occurrence gets its own span holding the same topic.
                markAll(builder, "#" + topic.getTopicName() + "#", new SpanFactory() {
                    @Override
                    public ClickableSpan create() {
                        return new ColorClickSpan(topicColor) {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (spanTopicCallBack != null) {
                                    spanTopicCallBack.onClick(widget, topic);
                                }
                            }
                        };
                    }
                });
            }
        }
        if (users != null) {
            for (String user : users) {
                // An empty user would make the mention a bare "@" and mark every at sign.
                if (TextUtils.isEmpty(user)) {
                    continue;
                }
                markAll(builder, "@" + user, new SpanFactory() {
                    @Override
                    public ClickableSpan create() {
                        return new ColorClickSpan(atColor) {
                            @Override
                            public void onClick(@NonNull View widget) {
                            }
                        };
                    }
                });
            }
        }
        // Links come after mentions, so a link that overlaps a topic or user mention stays part of
        // that mention.
        if (needUrlShow) {
            markPattern(builder, Patterns.WEB_URL, false);
        }
        if (needNumberShow) {
            // Numbers go last. For the topic "#a1234567#", the run 1234567 at 2..9 overlaps the
            // topic span at 0..10 and is skipped.
            markPattern(builder, NUMBER_PATTERN, true);
        }
        setText(builder);
    }

    /**
     * Finds the mention left to right in a String snapshot, without overlaps, and gives each
     * occurrence that is not yet clickable a fresh span from the factory.
     */
    private void markAll(SpannableStringBuilder builder, String mention, SpanFactory factory) {
        String text = builder.toString();
        int index = text.indexOf(mention);
        while (index >= 0) {
            int end = index + mention.length();
            // An occurrence that overlaps a span set earlier, such as a user name inside a topic,
            // keeps that span.
            if (builder.getSpans(index, end, ClickableSpan.class).length == 0) {
                builder.setSpan(factory.create(), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The search goes on from end, not index + 1, so in "@a@a@a" with the mention "@a@a"
            // only the occurrence at 0 is marked.
            index = text.indexOf(mention, end);
        }
    }

    /**
     * Styles each match not already inside a mention; a tap dials a number or opens a link.
     */
    private void markPattern(SpannableStringBuilder builder, Pattern pattern, final boolean isNumber) {
        // Matching runs over a String copy; adding spans does not change the characters, so the
        // offsets stay valid for the builder.
        Matcher matcher = pattern.matcher(builder.toString());
        while (matcher.find()) {
            if (builder.getSpans(matcher.start(), matcher.end(), ClickableSpan.class).length > 0) {
                continue;
            }
            final String value = matcher.group();
            builder.setSpan(new ColorClickSpan(linkColor) {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent;
                    if (isNumber) {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(value.startsWith("http") ? value : "http://" + value));
                    }
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No dialer or browser on the device.
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A tap (down and up) on a span calls its onClick; any other touch is left to the view and its
     * parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        int action = event.getAction();
        if (text instanceof Spanned && getLayout() != null
                && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            // Moves the touch into layout coordinates: a touch at x 50 with 16 px total left
            // padding and no scroll becomes x 34.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            // Without this bound, a touch in the blank space right of a short line would map to
            // the nearest character and could fire a span at the line's end.
            if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                int offset = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
                if (spans.length > 0) {
                    // A down on a span is consumed so that the view receives the matching up,
                    // where only the first span returned at that offset fires.
                    if (action == MotionEvent.ACTION_UP) {
                        spans[0].onClick(this);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private interface SpanFactory {
        ClickableSpan create();
    }

    /**
     * A clickable span drawn in one colour without underline.
     */
    private abstract static class ColorClickSpan extends ClickableSpan {
        /**
         * Fixed at construction. updateDrawState does not call the superclass, so the paint's
         * default link colour and underline are never applied.
         */
        private final int color;

        ColorClickSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
