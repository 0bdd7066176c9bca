/*
 * Draws a horizontal 0–100 progress track: a gray background line, a red filled part and an
 * optional indicator bitmap. Sizes are re-read from the view on every draw. A touch maps its x
 * position to a percentage and redraws. On release the value is passed to ProgressChangedListener.
 * setProgress redraws without notifying the listener, so only touch releases report changes.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.PhoneHelper;

public class ProgressBar extends View {

    private Paint mPaint;
    /**
     * Percentage meant as 0–100; setProgress stores any int as given.
     */
    private int mProgress;
    private int width;
    private int height;
    private int barHeight;
    private int radius;
    private float touchX;
    private float touchY;
    private boolean isDragging;
    /**
     * Rebuilt on every draw while the icon is shown; it is the hit area that decides whether a
     * touch starts a drag.
     */
    private RectF mIconRect;
    private boolean mDrawIcon;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
    }

    /**
     * The icon radius is 6dp. barHeight is 1dp, but the line spans barHeight on each side of the
     * middle, so it is 2dp tall.
     */
    private void calculate() {
        width = getWidth();
        height = getHeight();
        radius = PhoneHelper.dip2px(getContext(), 6.0F);
        barHeight = PhoneHelper.dip2px(getContext(), 1.0F);
    }

    private void drawBar(Canvas canvas) {
        // Example: progress 40 on a 500px width fills to x = 200.
        float right = mProgress / 100f * width;
        // height / 2 is integer division, so an odd height rounds the middle down.
        float top = height / 2 - barHeight;
        float bottom = height / 2 + barHeight;
        mPaint.setColor(getResources().getColor(R.color.main_red));
        canvas.drawRect(0, top, right, bottom, mPaint);
    }

    private void drawBg(Canvas canvas) {
        int right = width;
        int top = height / 2 - barHeight;
        int bottom = height / 2 + barHeight;
        mPaint.setColor(getResources().getColor(R.color.gray));
        canvas.drawRect(0, top, right, bottom, mPaint);
    }

    private void drawIcon(Canvas canvas) {
        if (!mDrawIcon) return;
        // The centre runs from radius to width − radius, so the icon never leaves the view.
        // Example: width 200, radius 12, progress 50 gives 0.5 × 176 + 12 = 100.
        float center = mProgress / 100f * (width  - radius * 2) + radius;
        mIconRect = new RectF(
                center - radius,
                height / 2f - radius,
                center + radius,
                height / 2f + radius);
        // The bitmap is decoded from resources on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_progress_indicator);
        canvas.drawBitmap(bitmap, null, mIconRect, mPaint);
    }

    public void setDrawIcon(boolean drawIcon) {
        mDrawIcon = drawIcon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: background, then bar, then icon, each painting over the previous one.
        calculate();

        //draw bg
        drawBg(canvas);

        //draw bar
        drawBar(canvas);

        //draw icon
        drawIcon(canvas);
    }

    /**
     * Does not change mProgress; it only reports the value to the listener.
     */
    public void setProgressFromUser(int progress) {
        if (mListener != null) {
            mListener.onProgress(progress);
        }
    }

    /**
     * Programmatic update: redraws but does not call the listener.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchX = event.getX();
                touchY = event.getY();
                // A drag starts only when the touch lands inside the icon. With the icon hidden,
                // isDragging stays false, so moves are ignored.
                isDragging();
                // Returning true on down makes the view receive the rest of the gesture, so move
                // can break out and return false.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isDragging) {
                    getProgressFromX(event.getX());
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                isDragging = false;
                // The release point always sets the progress, even without a drag, so a plain tap
                // jumps there and is then reported.
                getProgressFromX(event.getX());
                setProgressFromUser(mProgress);
                return true;
            }
        }
        return false;
    }

    private void isDragging() {
        if (mDrawIcon) {
            isDragging = mIconRect.contains(touchX, touchY);
        }
    }

    private void getProgressFromX(float x) {
        // Clamps x to [0, width] using the width from the last draw. Example: width 400, x 100
        // gives 25; x −10 gives 0; x 450 gives 100. If width is 0 the division gives NaN, which
        // the int cast turns into 0.
        float _x = x > 0 ? x : 0;
        _x = _x < width ? _x : width;
        mProgress = (int) (_x / width * 100);
        invalidate();
    }

    private ProgressChangedListener mListener;
    /**
     * Called only from setProgressFromUser, that is, on a touch release or an explicit call.
     */
    public interface ProgressChangedListener {
        void onProgress(int progress);
    }

    public void setListener(ProgressChangedListener listener) {
        mListener = listener;
    }
}
