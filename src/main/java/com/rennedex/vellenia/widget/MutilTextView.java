/*
 * Draws a list of QuestionBean items as one flowing paragraph, left to right, wrapping onto new
 * lines. Items with index -1 are drawn as plain text, and any other index draws a filled square of
 * side blockW with its text centred inside. getDesiredHeight and onDraw walk the items with the
 * same advance and wrap rules, both through lineStartBefore, so the measured height matches what
 * is drawn. setTexts must be called before the first measure or draw.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.rennedex.vellenia.partyschool.entities.QuestionBean;
import com.rennedex.vellenia.utils.PhoneHelper;

import java.util.ArrayList;

public class MutilTextView extends View {

    private static final String TAG = "MutilTextView";

    /**
     * Shared by measuring and drawing; onDraw switches its colour for each item, and init or
     * setTextSize sets its text size.
     */
    private Paint paint;
    private int blockColor;
    private float lineH;
    private int textColor;
    private float blockW;
    private int textSize;
    private int textSpace;

    /**
     * Width in pixels that wrapping compares against; set from the width spec in onMeasure and
     * from the new width in onSizeChanged.
     */
    private int layoutW;

    /**
     * Held by reference, so changes to the list show at the next measure and draw.
     */
    private ArrayList<QuestionBean> texts;

    public MutilTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Takes effect at the next onDraw, which sets the paint colour for every item; the paint
     * itself is not changed here.
     */
    public void setTextColor(int color) {
        textColor = color;
    }

    public void setBlockColor(int color) {
        blockColor = color;
    }

    public void setTextSize(int size) {
        textSize = size;
        // Recomputes the same derived sizes as init, so line height and block side follow the new
        // size.
        lineH  = PhoneHelper.sp2px(getContext(), textSize) * 1.4f;
        blockW = PhoneHelper.sp2px(getContext(), textSize) * 1.2f;
        paint.setTextSize(PhoneHelper.sp2px(getContext(), textSize));
    }

    public void setTextSpace(int space) {
        textSpace = space;
    }

    public MutilTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MutilTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MutilTextView(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        blockColor = Color.parseColor("#DDDDDD");
        textColor = Color.parseColor("#30353D");
        paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        textSize  = 15;
        textSpace = 2;
        // Line height and block side are derived from textSize. For example, if sp2px gives
        // 30px, lineH is 42 and blockW is 36.
        lineH  = PhoneHelper.sp2px(getContext(), textSize) * 1.4f;
        blockW = PhoneHelper.sp2px(getContext(), textSize) * 1.2f;
        paint.setTextSize(PhoneHelper.sp2px(getContext(), textSize));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Stored before getDesiredHeight runs, because wrapping in lineStartBefore reads layoutW.
        layoutW = widthSize;

        // EXACTLY keeps the given height; AT_MOST takes the smaller of content height and limit,
        // so content 134 with limit 100 gives 100; UNSPECIFIED takes the content height.
        if (heightMode != MeasureSpec.EXACTLY) {
            int desiredHeight = getDesiredHeight();

            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(desiredHeight, heightSize);
            } else {
                heightSize = desiredHeight;
            }
        }

        setMeasuredDimension(widthSize, heightSize);

    }

    /**
     * Simulates the layout to count lines. curH starts at one lineH for the first baseline, and a
     * line breaks before the next item if that item would reach layoutW, as in onDraw. An extra 0.2 lineH leaves room below the
     * last baseline, so three lines at lineH 42 give 126 + 8.4, truncated to 134.
     */
    private int getDesiredHeight() {
        int curL = 0;
        float curH = lineH;

        for (int i = 0; i < texts.size(); ++i) {
            int index = texts.get(i).getIndex();
            String text = texts.get(i).getText();
            if (TextUtils.isEmpty(text)) {
                text = "";
            }

            float top = Math.abs(paint.ascent());
            float bot = Math.abs(paint.descent());

            // Advances exactly as onDraw does, truncating to int after each item, so both agree on
            // where lines break.
            if (index != -1) {
                //block
                curL = (int) (curL + (blockW + textSpace));
            } else {
                //text
                float w = paint.measureText(text);
                curL = (int) (curL + (w + textSpace));
            }

            // The last item never triggers a wrap, so no empty line is added after it.
            if (i < texts.size() - 1) {
                //换行
                int lineStart = lineStartBefore(i + 1, curL);
                if (lineStart != -1) {
                    curL = lineStart;
                    curH += lineH;
                }
            }
        }

        curH += lineH * 0.2f;

        return (int) curH;
    }

    /**
     * Where a new line starts when item i does not fit after curL: at the start padding before a
     * block, at 0 before text. -1 when item i still fits on the current line.
     */
    private int lineStartBefore(int i, int curL) {
        if (texts.get(i).getIndex() != -1) {
            return curL + blockW >= layoutW ? getPaddingStart() : -1;
        }
        return curL + paint.measureText(texts.get(i).getText()) >= layoutW ? 0 : -1;
    }

    public void setTexts(ArrayList<QuestionBean> mTexts) {
        texts = mTexts;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutW = w;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        int curL = 0;
        // curH is the baseline of the current line, starting one lineH down for the first line.
        float curH = lineH;

        for (int i = 0; i < texts.size(); ++i) {
            int index = texts.get(i).getIndex();
            String text = texts.get(i).getText();
            if (TextUtils.isEmpty(text)) {
                text = "";
            }

            float top = Math.abs(paint.ascent());
            float bot = Math.abs(paint.descent());
            // Puts the square's centre at the text's vertical centre. With ascent 28, descent 7
            // and blockW 36: 7 - 17.5 - 18 = -28.5, so the square spans from 28.5 above the
            // baseline to 7.5 below it.
            float blockY = curH + (bot - (bot+top)/2f - blockW/2f);


            // Reset for every item because drawing a block leaves the paint in blockColor.
            paint.setColor(textColor);

            if (index != -1) {
                //block
                paint.setColor(blockColor);
                // Each item starts textSpace past curL, so textSpace is the gap before every item,
                // the first one included.
                canvas.drawRect(
                        curL + textSpace, blockY,
                        curL + textSpace + blockW, blockY + blockW, paint);

                paint.setColor(textColor);

                // Used to centre the text horizontally in the square: for blockW 36 and text width
                // 20 it starts 8 px into the square.
                float w = paint.measureText(text);

                //居中
                canvas.drawText(text, curL + textSpace + (blockW/2f - w/2f), curH, paint);

                curL = (int) (curL + (blockW + textSpace));
            } else {
                //text
                //左对齐
                canvas.drawText(text, curL+textSpace, curH, paint);

                float w = paint.measureText(text);
                curL = (int) (curL + (w + textSpace));
            }

            //换行的问题
            if (i < texts.size()-1) {
                // With layoutW 300, curL 280 and a next text 30 px wide, 310 >= 300, so the next
                // item starts at x 0 one lineH lower.
                int lineStart = lineStartBefore(i + 1, curL);
                if (lineStart != -1) {
                    curL = lineStart;
                    curH += lineH;
                }

            }

        }


    }
}
