/*
 * Builds, when the class loads, an ordered map from a literal-match Pattern of each default emoji
 * code to its drawable id. getSmiledText wraps the text in a new Spannable, and addSmiles walks
 * the map, setting an ImageSpan over every match.
 */
package com.rennedex.vellenia.chat.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.rennedex.vellenia.chat.datas.EaseDefaultEmojiconDatas;
import com.rennedex.vellenia.chat.entities.EaseEmojicon;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the emoji text codes inside a message (for example "[微笑]") into inline emoji images.
 * The text itself is kept, so copying or sending the result still carries the codes.
 */
public class EaseSmileUtils {

    /**
     * Emoji drawables are drawn this many dp square, about one line of chat text.
     */
    private static final int EMOJI_SIZE_DP = 20;

    /**
     * LinkedHashMap keeps the emoji set's order, which decides which pattern claims overlapping
     * text first.
     */
    private static final Map<Pattern, Integer> emoticons = new LinkedHashMap<>();

    static {
        for (EaseEmojicon emojicon : EaseDefaultEmojiconDatas.getData()) {
            // Pattern.quote makes the square brackets literal, so "[OK]" matches only that exact
            // text and not a character class of its letters.
            emoticons.put(Pattern.compile(Pattern.quote(emojicon.getEmojiText())), emojicon.getIcon());
        }
    }

    /**
     * A new Spannable of text with an ImageSpan over each emoji code. A null text gives an empty
     * Spannable.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
        addSmiles(context, spannable);
        return spannable;
    }

    /**
     * Codes already covered by an ImageSpan are skipped, so calling this twice adds nothing.
     */
    private static void addSmiles(Context context, Spannable spannable) {
        // Converted from dp to pixels on each call with the current display density; for example,
        // at density 3.0 the size becomes 60 px, and the cast drops any fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EMOJI_SIZE_DP,
                context.getResources().getDisplayMetrics());
        for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                // An image span already covers part of this match, from an earlier call or an
                // earlier code, so the match is left as it is.
                if (spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class).length > 0) {
                    continue;
                }
                Drawable drawable = ContextCompat.getDrawable(context, entry.getValue());
                // A drawable's bounds start at zero size, so without this the ImageSpan would draw
                // nothing.
                drawable.setBounds(0, 0, size, size);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the code outside
                // the image span.
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
