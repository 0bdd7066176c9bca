/*
 * Shared helper: openKeyBoard focuses a field and asks for the keyboard after a short delay, and
 * hideKeyBoard closes it through the field's window. Both reach the input method service through
 * the field's context.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for an input field.
 */
public class KeyboardHelper {

    /**
     * Delay, in milliseconds, before showSoftInput runs.
     */
    private static final long SHOW_DELAY = 200;

    private static KeyboardHelper mInstance;

    public static KeyboardHelper getInstance() {
        if (mInstance == null) {
            synchronized (KeyboardHelper.class) {
                if (mInstance == null) {
                    mInstance = new KeyboardHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Focuses the field and shows the keyboard for it. Callers open it while their screen or popup
     * is still being laid out, so the keyboard is asked for a moment later, once the field sits in
     * a window that can take input.
     */
    public void openKeyBoard(EditText editText) {
        // Focus is forced on, so fields made non-focusable elsewhere still take it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, SHOW_DELAY);
    }

    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes whichever keyboard serves the field's window, found through the field's window
        // token.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
