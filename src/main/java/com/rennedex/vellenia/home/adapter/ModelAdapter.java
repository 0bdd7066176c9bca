/*
 * Feeds module entries to a list view, each shown in a ModelCell that is built only when no
 * recycled view is offered and then refilled with the entry at that position.
 */
package com.rennedex.vellenia.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennedex.vellenia.home.entities.ModelVO;
import com.rennedex.vellenia.team.widgets.ModelCell;

import java.util.List;

/**
 * 模组列表
 */
public class ModelAdapter extends BaseAdapter {

    private Context mContext;
    private List<ModelVO> mDocs;

    public ModelAdapter(List<ModelVO> datas, Context context) {
        mContext = context;
        mDocs = datas;
    }

    @Override
    public int getCount() {
        return mDocs.size();
    }

    @Override
    public Object getItem(int i) {
        return mDocs.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The entry's int id is widened to serve as the row id.
        return mDocs.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The cast below assumes every view handed back was made here as a ModelCell.
            view = new ModelCell(mContext);
        }
        ModelCell cell = (ModelCell) view;
        cell.setData(mDocs.get(i));
        return cell;
    }
}
