// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshFooter).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A view shown below the content of a SmartRefreshLayout while loading more.
 */
public interface RefreshFooter {

    /**
     * The only callback here; the library's footer interface also has onFinish and setNoMoreData.
     */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
