// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.constant.RefreshState).
package com.scwang.smartrefresh.layout.constant;

/**
 * The steps of a pull-to-refresh or pull-to-load, in the order they happen.
 */
public enum RefreshState {
    /**
     * The library has more states, such as RefreshReleased, LoadReleased and the pull-canceled
     * ones.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
