/*
 * Draws a circular progress ring: a dashed full circle underneath and a solid arc on top that
 * sweeps clockwise from the 12 o'clock position. setP stores a percentage and invalidates. Every
 * onDraw then recomputes stroke width, diameter and sweep angle from the current size and progress
 * before drawing both layers, so no sizing is done ahead of the first draw.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rennedex.vellenia.utils.PhoneHelper;

public class CustomProgress extends View {

    /**
     * 进度条的直径
     */
    private int diameter;

    private int strokeWidth;
    private int angle;
    private int progress = 0;
    private Paint mBackPaint = new Paint();
    private Paint mFrontPaint = new Paint();

    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        init();
        //画背景
        drawBack(canvas);
        //画前景
        drawFront(canvas);
    }

    private void init() {
        strokeWidth = PhoneHelper.dip2px(getContext(), 5.0F);
        // The ring fits the smaller side minus one stroke on each side. A 300x200 view with a 15
        // px stroke gives 200 - 30 = 170, drawn in the box 15..185 so the stroke stays inside the
        // view.
        diameter = getWidth() < getHeight() ? getWidth() : getHeight();
        diameter = diameter - strokeWidth * 2;
        // Integer math truncates: progress 33 gives 11880 / 100 = 118 degrees, and progress 100
        // gives a full 360.
        angle = progress * 360 / 100;
    }

    private void drawBack(Canvas canvas) {
        mBackPaint.setStrokeWidth(strokeWidth);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        // Dashes are twice the stroke long and gaps are half the stroke, integer-divided, so a 15
        // px stroke gives 30 on and 7 off.
        mBackPaint.setPathEffect(new DashPathEffect(new float[]{strokeWidth * 2, strokeWidth / 2}, 0));
        mBackPaint.setColor(Color.parseColor("#f5f5f5"));
        //画背景
        canvas.drawArc(strokeWidth, strokeWidth, strokeWidth + diameter, strokeWidth + diameter, angle - 90, 360, false, mBackPaint);
    }

    private void drawFront(Canvas canvas) {
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(strokeWidth);
        mFrontPaint.setColor( Color.parseColor("#D01815"));
        // A start of -90 is the top of the circle, and a positive sweep runs clockwise.
        canvas.drawArc(strokeWidth, strokeWidth, strokeWidth + diameter, strokeWidth + diameter, -90, angle, false, mFrontPaint);
    }

    /**
     * p is a percentage out of 100 and is not clamped.
     */
    public void setP(int p) {
        this.progress = p;
        invalidate();
    }


}
