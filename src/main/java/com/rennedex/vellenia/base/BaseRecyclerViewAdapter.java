/*
 * Adapts a list to a RecyclerView. onCreateViewHolder asks the Delegate for each row view and
 * wraps it in a BaseViewHolder. onBindViewHolder binds the item through the Delegate when one is
 * set, then attaches a click handler that reports the position, item and view. Item count comes
 * from mData, and a null list counts as empty.
 */
package com.rennedex.vellenia.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;

import java.util.List;

/**
 * RecyclerView adapter over a list. The delegate builds and binds the rows; subclasses without a
 * delegate create their own holders. A click on a row goes to the item click listener.
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected Context mContext;
    protected List<T> mData;
    protected Delegate<T> mDelegate;
    protected OnItemClickRecyclerListener<T> mOnItemClickRecyclerListener;

    public BaseRecyclerViewAdapter(Context context, List<T> data, Delegate<T> delegate) {
        this.mContext = context;
        this.mData = data;
        this.mDelegate = delegate;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        // The delegate stays null, so onCreateViewHolder must be overridden.
        this(context, data, null);
    }

    /**
     * A null list shows no rows.
     */
    public void setList(List<T> data) {
        this.mData = data;
        // Redraws all rows, with no item animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickRecyclerListener(OnItemClickRecyclerListener<T> listener) {
        this.mOnItemClickRecyclerListener = listener;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed to the delegate unchanged. The base never overrides getItemViewType,
        // so it is 0 unless a subclass does.
        return new BaseViewHolder<>(mDelegate.buildView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // The item is read once here and captured by the click handler below.
        T item = mData.get(position);
        if (mDelegate != null) {
            mDelegate.bindViewData(position, item, holder.itemView);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickRecyclerListener != null) {
                mOnItemClickRecyclerListener.onItemClick(position, item, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check lets a null list show no rows.
        return mData == null ? 0 : mData.size();
    }

    public interface Delegate<T> {
        View buildView(ViewGroup parent, int viewType);

        void bindViewData(int position, T data, View view);
    }
}
