/*
 * Recycler adapter that shows each column item as an image plus a title from the item_column
 * layout. The base class keeps the context, the data list and the optional delegate. Each row is
 * inflated into a ViewHolder, then bound by setting the column name and loading the image URL
 * through ImgLoader.
 */
package com.rennedex.vellenia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.BaseViewHolder;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.utils.ImgLoader;

import java.util.List;

public class ColumnRecylerViewAdapter<T extends ColumnVO> extends BaseRecyclerViewAdapter<T> {
    public ColumnRecylerViewAdapter(Context context, List<T> list, Delegate<T> delegate) {
        super(context, list, delegate);
    }

    public ColumnRecylerViewAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params declared on the root of item_column
        // are dropped.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_column,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder row = (ViewHolder) holder;
        row.mTvCommonTitle.setText(mData.get(position).getColumnName());
        ImgLoader.load(mData.get(position).getImgUrl(), row.mIvCommonImg);
    }

    /**
     * Its two fields are filled by the matching ViewBinder from the image and title ids.
     */
    class ViewHolder extends BaseViewHolder<T>{

        ImageView mIvCommonImg;

        TextView mTvCommonTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
