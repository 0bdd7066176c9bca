/*
 * Callback for a recycler item long press; its boolean result goes back to the caller.
 */
package com.rennedex.vellenia.callback;

import android.view.View;

/**
 * 列表控件的item长按
 */
public interface OnItemLongClickRecyclerListener<T> {
    boolean onItemLongClick(int pos, T t, View view);
}
