/*
 * Adapts a list to a ListView without copying the list. getCount and getItem read mData directly.
 * getView reuses a recycled row when the ListView supplies one and always rebinds it through the
 * Delegate. setList and setEnable both call notifyDataSetChanged, so the ListView asks for the
 * counts, rows and enabled state again.
 */
package com.rennedex.vellenia.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ListView adapter over a list. The delegate builds each row and binds its item.
 */
public class BaseAdapter<T> extends android.widget.BaseAdapter {

    /**
     * The caller's list is used as given. Changes made to it directly show only after
     * notifyDataSetChanged.
     */
    protected List<T> mData;
    protected Delegate<T> mDelegate;
    /**
     * When false no row is enabled, so rows take no clicks.
     */
    private boolean mEnable = true;

    public BaseAdapter(List<T> data, Delegate<T> delegate) {
        this.mData = data;
        this.mDelegate = delegate;
    }

    public void setList(List<T> data) {
        this.mData = data;
        // Redraws every row for the new list.
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mData;
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
        // The ListView reads isEnabled per row only when it asks again, which the notify triggers.
        notifyDataSetChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mEnable;
    }

    @Override
    public boolean isEnabled(int position) {
        return mEnable;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when items move or are removed.
        return position;
    }

    /**
     * Builds a row only when there is no recycled one, then binds the item to it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mDelegate.buildView(position);
        }
        // A row is rebound on every call, whether it is new or recycled.
        mDelegate.bindViewData(position, getItem(position), convertView);
        return convertView;
    }

    public interface Delegate<T> {
        View buildView(int position);

        void bindViewData(int position, T data, View view);
    }
}
