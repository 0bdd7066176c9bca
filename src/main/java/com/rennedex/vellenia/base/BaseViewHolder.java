/*
 * Wraps a row view and, when constructed, binds this holder class's ButterKnife fields from that
 * view.
 */
package com.rennedex.vellenia.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * RecyclerView holder whose views are bound with ButterKnife from the item view.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
