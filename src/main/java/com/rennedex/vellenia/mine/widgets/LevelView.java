/*
 * Draws a level track: a grey bar across the middle with level evenly spaced dots on it, where
 * dots up to and including currentLevel are larger and drawn in the passed colours. The bar is
 * painted before the dots so that the dots cover it. Both steps share one Paint, so each step sets
 * its own style and colour before drawing.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rennedex.vellenia.utils.PhoneHelper;

public class LevelView extends View {

    private Paint mPaint;
    private int r;
    int level = 6;
    int currentLevel = 3;
    private int w;
    private int R;
    private int end;
    private int start;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LevelView(Context context, AttributeSet attributeSet, int defStyleAttrs) {
        super(context, attributeSet, defStyleAttrs);
        init(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawDash(canvas);
        drawLevels(canvas);
    }

    private void drawLevels (Canvas canvas) {
        // Dot centres run from R + w to width - R - w, split into level - 1 equal gaps. For
        // example, with R = 12, w = 10 and width 344, gap = (344 - 24 - 20) / 5 = 60, and the
        // centres fall at 22, 82, ..., 322.
        float gap = (getWidth() - R * 2 - w * 2) / (float) (level - 1);
        float y = (float) getHeight() / 2;

        for (int i = 0; i < level; i++) {
            float x = gap * i +  R + w;
            // currentLevel >= i marks a dot as passed, so with the defaults level 6 and
            // currentLevel 3, indices 0 to 3 are passed and 4 and 5 are not.
            drawLevel(currentLevel >= i, canvas, x, y);
        }
    }

    private void drawLevel (boolean pass, Canvas canvas, float x, float y) {
        mPaint.setAntiAlias(true);

        // 画个原点
        mPaint.setColor(Color.parseColor(pass ? "#D01815" : "#FFFFFF"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, pass ? R : r, mPaint);

        // 画个边
        mPaint.setColor(Color.parseColor(pass ? "#FFBABA" : "#D8D8D8"));
        mPaint.setStrokeWidth(w);
        mPaint.setStyle(Paint.Style.STROKE);

        // The ring is stroked at radius + w/2 with width w, so it covers the band from the edge of
        // the fill out to radius + w.
        canvas.drawCircle(x, y, (pass ? R : r) + w / 2, mPaint);
    }

    private void drawDash (Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        int top = height / 2 - w / 2;
        int left = R;
        int bottom = height / 2 + w / 2;
        int right = width - R;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#D8D8D8"));
        canvas.drawRect(left, top, right, bottom, mPaint);
    }

    private void init(Context mContext) {
        r = PhoneHelper.dip2px(mContext, 5);
        R = PhoneHelper.dip2px(mContext, 6);
        w = PhoneHelper.dip2px(mContext, 5);

        mPaint = new Paint();
    }
}
