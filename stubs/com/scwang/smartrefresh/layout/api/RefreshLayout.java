// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

/**
 * What the refresh and load-more listeners get: a way to end the running refresh or load.
 */
public interface RefreshLayout {

    /** Ends a running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends a running refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more now. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more after delayed milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
