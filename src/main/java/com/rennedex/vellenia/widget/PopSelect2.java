/*
 * Shows a bottom popup that lists SelectItem rows in a vertical RecyclerView, each drawn by a
 * SelectItemView. setData reads mTvCancel and mRecycleItem, so the views must already be bound. A
 * row tap goes to the listener from setOnItemClickListener and then slides the container out. Root
 * and cancel clicks dismiss the popup through onViewClicked.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;
import com.rennedex.vellenia.entity.SelectItem;
import com.rennedex.vellenia.pop.BasePops;

import java.util.List;

public class PopSelect2 extends BasePops {
    /**
     * Package-private so the view binder can assign these fields.
     */
    LinearLayout mLlRootPop;
    TextView mTvCancel;
    LinearLayout mLlContainer;
    RecyclerView mRecycleItem;
    private OnItemClickRecyclerListener listener;

    public PopSelect2(View view, Context context, int animResId) {
        super(view, context, animResId);
    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever the list showed
     * before. The list's data is the passed list itself.
     */
    public void setData(List<SelectItem> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mTvCancel.getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecycleItem.setLayoutManager(layoutManager);
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter<>(mTvCancel.getContext(), data, new BaseRecyclerViewAdapter.Delegate<SelectItem>() {
            @Override
            public View buildView(ViewGroup parent, int typeName) {
                // The view type is ignored, so every row is a new SelectItemView.
                return new SelectItemView(mTvCancel.getContext());
            }

            @Override
            public void bindViewData(int position, SelectItem data, View view) {
                ((SelectItemView) view).setData(data);
            }
        });
        mRecycleItem.setAdapter(adapter);
        adapter.setOnItemClickRecyclerListener(new OnItemClickRecyclerListener<SelectItem>() {
            @Override
            public void onItemClick(int position, SelectItem data, View view) {
                // With no listener set, a row tap does nothing and the popup stays open.
                if (listener != null) {
                    listener.onItemClick(position, data, view);
                    // Runs after the listener, so the callback sees the tap before the container
                    // starts sliding out.
                    startBottomOutAnimate(mLlContainer);
                }
            }
        });
    }

    @Override
    public void initLayout(View contentView, Context context) {
        // Slides the item container up from the bottom.
        startBottomInAnimate(mLlContainer);
    }

    /**
     * Handler for both root and cancel clicks.
     */
    public void onViewClicked(View view) {
        dismiss();
        startBottomOutAnimate(mLlContainer);
    }

    /**
     * Replaces any earlier listener; passing null turns off row-tap forwarding and the slide-out
     * that follows it.
     */
    public void setOnItemClickListener(OnItemClickRecyclerListener listener) {
        this.listener = listener;
    }
}
