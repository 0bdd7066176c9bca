// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view with a header above it and a footer below it. Pulling the content down
 * past the header height (or autoRefresh) starts a refresh; pulling it up past the footer height,
 * or scrolling a list to its end, starts a load-more. The header or footer stays out until
 * finishRefresh or finishLoadMore. Children from XML: a RefreshHeader, a RefreshFooter and the
 * content, in any order; a missing header or footer gets a default one.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private View mHeader;
    private View mContent;
    private View mFooter;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mAnimator;
    private boolean mEnableRefresh = true;
    /** Load-more is on once a listener is set, unless setEnableLoadMore was called. */
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mPendingAutoRefresh;
    private boolean mHeaderInitialized;
    private boolean mContentAtEnd;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final RefreshKernel mKernel = () -> this;
    private final int mTouchSlop;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;

    /** Starts a load-more when the user scrolls the content to its end. */
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = () -> {
        boolean atEnd = mContent != null && isScrolledToEnd(mContent);
        if (atEnd && !mContentAtEnd && mState == RefreshState.None && mEnableLoadMore) {
            startLoadMore();
        }
        mContentAtEnd = atEnd;
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        // A missing header is always this spinner band here; the library instead builds one with
        // the creator given to setDefaultRefreshHeaderCreator.
        if (mHeader == null) {
            // Default header: a spinner in a 60dp band.
            FrameLayout header = new FrameLayout(getContext());
            header.addView(new ProgressBar(getContext()), new LayoutParams(dp(30), dp(30), Gravity.CENTER));
            mHeader = header;
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(60)));
        }
        if (mFooter == null) {
            // Always a ClassicsFooter here; the library takes a missing footer from the creator
            // given to setDefaultRefreshFooterCreator.
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int l = getPaddingLeft();
        int t = getPaddingTop();
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            mContent.layout(l + lp.leftMargin, t + lp.topMargin,
                    l + lp.leftMargin + mContent.getMeasuredWidth(), t + lp.topMargin + mContent.getMeasuredHeight());
        }
        mHeader.layout(l, t - mHeader.getMeasuredHeight(), l + mHeader.getMeasuredWidth(), t);
        int footerTop = getMeasuredHeight() - getPaddingBottom();
        mFooter.layout(l, footerTop, l + mFooter.getMeasuredWidth(), footerTop + mFooter.getMeasuredHeight());
        if (!mHeaderInitialized && mHeader instanceof RefreshHeader) {
            mHeaderInitialized = true;
            ((RefreshHeader) mHeader).onInitialized(mKernel, headerHeight(), maxDragHeight());
        }
        if (mPendingAutoRefresh) {
            mPendingAutoRefresh = false;
            post(this::autoRefresh);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDragIfNeeded(ev)) {
                    drag(ev.getY() - mDragStartY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** Begins a drag when the finger moved past the slop in a direction the content cannot scroll. */
    private boolean startDragIfNeeded(MotionEvent ev) {
        if (mState != RefreshState.None || mContent == null) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        float x = ev.getX() - mContent.getLeft() - mContent.getTranslationX();
        float y = ev.getY() - mContent.getTop() - mContent.getTranslationY();
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1, x, y)) {
            mDragStartY = mDownY + mTouchSlop;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(mContent, 1, x, y)) {
            mDragStartY = mDownY - mTouchSlop;
            setState(RefreshState.PullUpToLoad);
        } else {
            return false;
        }
        mDragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void drag(float dy) {
        int spinner = (int) (dy * DRAG_RATE);
        if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
            spinner = Math.max(0, Math.min(spinner, maxDragHeight()));
            setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            spinner = Math.min(0, Math.max(spinner, -(int) (mFooter.getHeight() * MAX_DRAG_RATE)));
            setState(-spinner >= mFooter.getHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        moveSpinner(spinner);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            if (mHeader instanceof RefreshHeader) {
                ((RefreshHeader) mHeader).onReleased(this, headerHeight(), maxDragHeight());
            }
            // Goes straight to Refreshing here; the library first passes through RefreshReleased
            // while the header settles, and through LoadReleased before a load-more.
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (mHeader instanceof RefreshHeader) {
            ((RefreshHeader) mHeader).onStartAnimator(this, headerHeight(), maxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooter.getHeight(), null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** Pulls the header out and starts a refresh, as if the user had pulled down. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        if (!isLaidOut()) {
            // The header height is known only after layout.
            mPendingAutoRefresh = true;
            return true;
        }
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            int closeDelay = 0;
            if (mHeader instanceof RefreshHeader) {
                closeDelay = ((RefreshHeader) mHeader).onFinish(this, true);
            }
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), closeDelay);
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /**
     * There is no no-more-data mode here: the library's finishLoadMoreWithNoMoreData, which stops
     * further load-mores, has no counterpart.
     */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading) {
                return;
            }
            // The footer is told only of the new state; the library also calls the footer's
            // onFinish and waits the delay it returns before closing.
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> setState(RefreshState.None));
        }, delayed);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader instanceof RefreshHeader) {
            ((RefreshHeader) mHeader).onStateChanged(this, old, state);
        }
        if (mFooter instanceof RefreshFooter) {
            ((RefreshFooter) mFooter).onStateChanged(this, old, state);
        }
    }

    /** Moves header, content and footer by spinner pixels (positive: down). */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        // Header and footer always slide with the content; getSpinnerStyle is never read here,
        // while the library places a header by its style.
        mHeader.setTranslationY(spinner);
        mFooter.setTranslationY(spinner);
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        // Only the header hears of moves here; the library's footer also gets onMoving while it is
        // pulled up.
        if (spinner >= 0 && mHeader instanceof RefreshHeader) {
            int height = headerHeight();
            ((RefreshHeader) mHeader).onMoving(mDragging, spinner / (float) height, spinner, height, maxDragHeight());
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private int headerHeight() {
        int height = mHeader.getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private int maxDragHeight() {
        return (int) (headerHeight() * MAX_DRAG_RATE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Whether v, or a child of it under (x, y) in v's coordinates, can scroll in direction. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether v, or a visible view inside it, was scrolled down to its end. */
    private static boolean isScrolledToEnd(View v) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
            return true;
        }
        if (v instanceof ViewGroup && !(v instanceof SmartRefreshLayout)) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isScrolledToEnd(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
