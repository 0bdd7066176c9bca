// Stand-in for WheelPicker (com.aigestudio.wheelpicker.WheelPicker).
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.rennedex.vellenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle band, between two lines, is the current
 * one and is drawn in the selected color; the others fade out towards the edges. Dragging or
 * flinging scrolls the list, which then snaps to an item; tapping an item scrolls it to the
 * middle. When the wheel stops on another item the OnItemSelectedListener hears of it. Styled by
 * the wheel_* attributes in stubs_attrs.xml.
 */
public class WheelPicker extends View {
    private List<?> mData = new ArrayList<>();
    private int mCurrentPosition;
    /** Scroll distance in pixels; item i is in the middle when it equals i * mItemHeight. */
    private int mOffset;
    private final int mVisibleCount;
    private final int mItemHeight;
    private final int mTextColor;
    private final int mSelectedTextColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mDownY;
    private float mLastY;
    private boolean mMoved;
    private boolean mScrolling;
    private OnItemSelectedListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only text size, the two colors, the visible count and item space are read. The public
        // WheelPicker also reads further wheel_* attributes, such as cyclic, curved, indicator and
        // curtain, and draws them; this stub ignores them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        float textSize = a.getDimension(R.styleable.WheelPicker_wheel_item_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTextColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, 0xFF888888);
        mSelectedTextColor = a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, 0xFF333333);
        mVisibleCount = Math.max(1, a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 7));
        int itemSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        a.recycle();
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (mPaint.getFontSpacing() + itemSpace);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows data, keeping the current position; it moves to the last item if the list got shorter.
     */
    public void setData(List<?> data) {
        mData = data;
        mScroller.forceFinished(true);
        mScrolling = false;
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, data.size() - 1));
        mOffset = mCurrentPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (Object item : mData) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        int height = mVisibleCount * mItemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int middle = nearestPosition();
        int half = mVisibleCount / 2 + 1;
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = Math.max(0, middle - half); i <= Math.min(mData.size() - 1, middle + half); i++) {
            float y = centerY + i * mItemHeight - mOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (half * mItemHeight));
            mPaint.setColor(i == middle ? mSelectedTextColor : mTextColor);
            mPaint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                mScrolling = false;
                mDownY = mLastY = event.getY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mOffset = clamp(mOffset - (int) (event.getY() - mLastY));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                if (!mMoved) {
                    // A tap scrolls the tapped item to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int tapped = Math.round((mOffset + event.getY() - centerY) / mItemHeight);
                    int target = clamp(tapped * mItemHeight);
                    mScroller.startScroll(0, mOffset, 0, target - mOffset, 250);
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, maxOffset());
                }
                mScrolling = true;
                releaseVelocityTracker();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                mScrolling = true;
                releaseVelocityTracker();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!mScrolling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mOffset = clamp(mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
        if (mScroller.isFinished()) {
            int target = nearestPosition() * mItemHeight;
            if (mOffset != target) {
                // Snaps to the nearest item once the fling is over.
                mScroller.startScroll(0, mOffset, 0, target - mOffset, 200);
                postInvalidateOnAnimation();
            } else {
                mScrolling = false;
                int position = nearestPosition();
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                    if (mListener != null) {
                        mListener.onItemSelected(this, mData.get(position), position);
                    }
                }
            }
        }
    }

    private int nearestPosition() {
        if (mData.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(mData.size() - 1, Math.round(mOffset / (float) mItemHeight)));
    }

    private int maxOffset() {
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Hears which item the wheel stopped on.
     */
    public interface OnItemSelectedListener {

        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
