/*
 * Builds the fixed emoji set once, at class load, from two parallel tables, pairing text code i
 * with drawable i into an EaseEmojicon. The resulting array is what the emoji grid shows and what
 * EaseSmileUtils turns into its match patterns.
 */
package com.rennedex.vellenia.chat.datas;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.chat.entities.EaseEmojicon;

/**
 * The default emoji set of the chat screen's emoji grid: 35 text codes and their drawables
 * (ee_1 to ee_35), matched by position.
 */
public class EaseDefaultEmojiconDatas {

    /**
     * Must have at least as many entries as icons, in the same order. createData indexes it by the
     * icons' positions, so a shorter table throws ArrayIndexOutOfBoundsException during class
     * initialization, and a reordered one attaches codes to the wrong pictures.
     */
    private static final String[] emojiTexts = new String[]{
            "[微笑]",
            "[大笑]",
            "[开心]",
            "[眨眼]",
            "[害羞]",
            "[色]",
            "[亲亲]",
            "[得意]",
            "[酷]",
            "[偷笑]",
            "[惊讶]",
            "[疑问]",
            "[无语]",
            "[流汗]",
            "[尴尬]",
            "[难过]",
            "[大哭]",
            "[生气]",
            "[发怒]",
            "[困]",
            "[睡觉]",
            "[晕]",
            "[再见]",
            "[鼓掌]",
            "[握手]",
            "[点赞]",
            "[胜利]",
            "[OK]",
            "[抱拳]",
            "[加油]",
            "[爱心]",
            "[心碎]",
            "[玫瑰]",
            "[礼物]",
            "[太阳]"
    };

    /**
     * Its length decides how many emojis exist; adding a drawable here needs a matching code
     * appended to emojiTexts.
     */
    private static final int[] icons = new int[]{
            R.drawable.ee_1,
            R.drawable.ee_2,
            R.drawable.ee_3,
            R.drawable.ee_4,
            R.drawable.ee_5,
            R.drawable.ee_6,
            R.drawable.ee_7,
            R.drawable.ee_8,
            R.drawable.ee_9,
            R.drawable.ee_10,
            R.drawable.ee_11,
            R.drawable.ee_12,
            R.drawable.ee_13,
            R.drawable.ee_14,
            R.drawable.ee_15,
            R.drawable.ee_16,
            R.drawable.ee_17,
            R.drawable.ee_18,
            R.drawable.ee_19,
            R.drawable.ee_20,
            R.drawable.ee_21,
            R.drawable.ee_22,
            R.drawable.ee_23,
            R.drawable.ee_24,
            R.drawable.ee_25,
            R.drawable.ee_26,
            R.drawable.ee_27,
            R.drawable.ee_28,
            R.drawable.ee_29,
            R.drawable.ee_30,
            R.drawable.ee_31,
            R.drawable.ee_32,
            R.drawable.ee_33,
            R.drawable.ee_34,
            R.drawable.ee_35
    };

    /**
     * Declared after both tables so that they are already assigned when createData runs during
     * static initialization; moved above them, createData would read a null array.
     */
    private static final EaseEmojicon[] DATA = createData();

    private static EaseEmojicon[] createData() {
        // With the 35 icons this yields 35 entries, DATA[0] pairing ee_1 with the first code and
        // DATA[34] pairing ee_35 with the last.
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            datas[i] = new EaseEmojicon(icons[i], emojiTexts[i]);
        }
        return datas;
    }

    /**
     * The shared array, in grid order; callers must not change it.
     */
    public static EaseEmojicon[] getData() {
        // Returns the same array on every call, not a copy, so a change made by one caller is seen
        // by every later caller.
        return DATA;
    }
}
