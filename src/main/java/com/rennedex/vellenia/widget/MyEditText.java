/*
 * An EditText that scrolls its own text inside a scrolling parent: while its content can scroll
 * vertically, a touch asks the parent not to intercept, and lifting the finger hands control back.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText implements View.OnTouchListener {

    public MyEditText(Context context) {
        super(context);
        initT();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initT();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initT();
    }

    private void initT() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only when content is hidden; otherwise the parent may take the gesture as usual.
        if (canVerticalScroll(this)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText's normal touch handling run after this listener.
        return false;
    }


    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area cannot scroll. When content is shorter the
        // difference is negative, and the check below is false at scrollY 0.
        if(scrollDifference == 0) {
            return false;
        }

        // With content 500 px and visible 300 px the difference is 200, and this is true at every
        // scroll position from 0 to 200.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
