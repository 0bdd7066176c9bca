/*
 * Callback for a list-view item click, given the position, the item and the clicked view.
 */
package com.rennedex.vellenia.callback;

import android.view.View;

/**
 * 列表控件的item点击
 */
public interface OnItemClickListViewListener<T> {
    void onItemClick(int pos, T t, View view);
}
