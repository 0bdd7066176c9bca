/*
 * Styles clickable text with a colour given as a string and no underline; a click does nothing.
 */
package com.rennedex.vellenia.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickableSpan extends ClickableSpan {
    private String textColor = "#E02020";

    public MyClickableSpan() {
    }

    public MyClickableSpan(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Parsed on every draw; Color.parseColor throws IllegalArgumentException for a string it
        // cannot read.
        ds.setColor(Color.parseColor(textColor));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }

}
