package com.rennedex.vellenia.widget.textutillib.listener;

/**
 * Told when the user types the start of a mention or a topic in a RichEditText, so the screen can
 * open its user or topic picker.
 */
public interface OnEditTextUtilJumpListener {
    /**
     * "@" was typed.
     */
    void notifyAt();

    /**
     * "#" was typed.
     */
    void notifyTopic();
}
