/*
 * A pair set once in the constructor and never changed: icon is a drawable resource id passed to
 * ContextCompat.getDrawable, and emojiText is the code EaseSmileUtils searches for.
 */
package com.rennedex.vellenia.chat.entities;

/**
 * One chat emoji: the drawable that shows it and the text code (such as "[微笑]") that stands for
 * it inside a message body.
 */
public class EaseEmojicon {

    private int icon;
    private String emojiText;

    public EaseEmojicon(int icon, String emojiText) {
        this.icon = icon;
        this.emojiText = emojiText;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }
}
