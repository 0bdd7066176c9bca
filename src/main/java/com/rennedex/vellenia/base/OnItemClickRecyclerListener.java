/*
 * Callback contract for item clicks: it receives the clicked view and that item's position.
 */
package com.rennedex.vellenia.base;

import android.view.View;

public interface OnItemClickRecyclerListener {
    void onItemClick(View v, int position);
}
