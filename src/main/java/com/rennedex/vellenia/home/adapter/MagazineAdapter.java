/*
 * Feeds a list of documents to a list view, showing each one in a MagazineCell that is refilled
 * with the document at that position.
 */
package com.rennedex.vellenia.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.team.widgets.MagazineCell;

import java.util.List;

public class MagazineAdapter extends BaseAdapter {

    private Context mContext;
    private List<DocVO> mDocs;

    public MagazineAdapter(List<DocVO> datas,Context context) {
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
        // The document id is passed through Long.valueOf to become the row id.
        return Long.valueOf(mDocs.get(i).getId());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused, and only an empty slot builds a new cell.
        if (view == null) {
            view = new MagazineCell(mContext);
        }
        MagazineCell cell = (MagazineCell) view;
        cell.setData(mDocs.get(i));
        return cell;
    }
}
