// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshKernel).
package com.scwang.smartrefresh.layout.api;

/**
 * Handed to a header when it is initialized; gives it access to its refresh layout.
 */
public interface RefreshKernel {

    /**
     * The only method here; the library's kernel also lets a header change the state and move the
     * spinner.
     */
    RefreshLayout getRefreshLayout();
}
