/*
 * Describes one piece of a blank question for the cell views. The constructors fix text, index and
 * enable; only the EditText link changes later, once the cell has created its box.
 */
package com.rennedex.vellenia.partyschool.entities;

import android.widget.EditText;

/**
 * One piece of a fill-in-the-blanks question as the blank views lay it out: index -1 is fixed
 * question text, any other index is one character box of blank number index. editText is the box
 * the cell created for it, kept so the answers can be read back in order.
 */
public class QuestionBean {
    private String text;
    private int index;
    private boolean enable;
    private EditText editText;

    /**
     * Fixed text (index -1) or a box pre-filled with one character; the box takes input.
     */
    public QuestionBean(String text, int index) {
        // This constructor takes the text first, while the three-argument constructor takes the
        // index first.
        this(index, text, true);
    }

    /**
     * An empty box of blank index that takes input.
     */
    public QuestionBean(int index) {
        this(index, "", true);
    }

    /**
     * With enable false the box shows its text but takes no input.
     */
    public QuestionBean(int index, String text, boolean enable) {
        this.index = index;
        this.text = text;
        this.enable = enable;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEnable() {
        return enable;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
