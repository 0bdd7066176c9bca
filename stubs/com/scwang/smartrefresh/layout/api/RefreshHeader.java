// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshHeader).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A view shown above the content of a SmartRefreshLayout, told about every step of a pull and
 * refresh. height is the header height, maxDragHeight the farthest the content can be pulled.
 */
public interface RefreshHeader {

    /** The view placed in the layout; usually the header itself. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once, after the header has been measured. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** The content moved; percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The finger left the screen far enough down to refresh. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh has ended; returns how many milliseconds to wait before closing the header. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
