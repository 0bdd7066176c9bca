/*
 * Backs a grid of picked images. The caller owns the list, trailing placeholder included, and
 * hands it in through setList. getView then decides by position whether a slot is the add cell or
 * an image. Taps only go out through the listener, and the adapter never changes the list itself.
 * After an add or a delete, the caller must update its list and pass it in again through setList
 * so the grid redraws.
 */
package com.rennedex.vellenia.widget.selectpicture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.ImgLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the images picked for a post. The list holds the image paths followed by one
 * placeholder entry ("0") that shows the "add" cell; once maxCount images are in, the placeholder
 * is no longer shown. Tapping the add cell and an image's delete mark are reported through
 * OnProcessImageListener.
 */
public class AddGridImageAdapter extends BaseAdapter {

    private Context mContext;
    private int mMaxCount;
    /**
     * Holds whatever list setList was given, by reference, without copying it.
     */
    private List<String> mList = new ArrayList<>();
    private OnProcessImageListener mListener;

    public AddGridImageAdapter(Context context, int maxCount) {
        this.mContext = context;
        this.mMaxCount = maxCount;
    }

    public void setList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnProcessImageListener(OnProcessImageListener listener) {
        this.mListener = listener;
    }

    /**
     * The list size, placeholder included, but never more than maxCount: with maxCount images the
     * trailing placeholder falls outside the grid.
     */
    @Override
    public int getCount() {
        // With maxCount 9, three images plus the placeholder give 4 cells. Nine images plus the
        // placeholder give 10 entries but only 9 cells, so the add cell drops out.
        return Math.min(mList.size(), mMaxCount);
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isAddCell(int position) {
        // Only the last list entry counts as the add cell, whatever its value, so the caller must
        // keep the placeholder at the end.
        return position == mList.size() - 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views keep their old listeners. Each branch below therefore sets the image's
        // click behaviour and the delete mark's visibility again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_add_grid_image, null);
        }
        ImageView ivImage = convertView.findViewById(R.id.iv_image);
        ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
        if (isAddCell(position)) {
            ivImage.setImageResource(R.mipmap.icon_add_image);
            ivDelete.setVisibility(View.GONE);
            ivImage.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnAddImmage();
                }
            });
        } else {
            ImgLoader.load(mList.get(position), ivImage);
            ivDelete.setVisibility(View.VISIBLE);
            ivImage.setOnClickListener(null);
            ivDelete.setOnClickListener(v -> {
                if (mListener != null) {
                    // position is captured when the view is bound. It is the index into the
                    // caller's list as it stood at that moment.
                    mListener.OnDeleteImmage(position);
                }
            });
        }
        return convertView;
    }

    public interface OnProcessImageListener {
        /**
         * The add cell was tapped.
         */
        void OnAddImmage();

        /**
         * The delete mark of the image at position was tapped.
         */
        void OnDeleteImmage(int position);
    }
}
