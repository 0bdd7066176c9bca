/*
 * Builds the selection rows: each position gets a SeriesSelectCell fed its media item, with the
 * playing flag set only where the position matches mPlayingIndex, which starts at 0 until
 * setPlayingIndex is called.
 */
package com.rennedex.vellenia.partyschool.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.partyschool.widgets.SeriesSelectCell;

import java.util.List;

/**
 * 课程选集的adapter
 */

public class SeriesSelectAdapter extends BaseAdapter {

    private List<DocVO.MediaListBean> mVideoDocs;
    private Context mContext;
    private int mPlayingIndex;

    public SeriesSelectAdapter(Context context, List<DocVO.MediaListBean> videoDocs) {
        mVideoDocs = videoDocs;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mVideoDocs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires every recycled view handed back to be a SeriesSelectCell made here.
        // Reused cells keep their old state, so both setPlaying and setData run on every call.
        SeriesSelectCell cell = (SeriesSelectCell) convertView;
        if (convertView == null) {
            cell = new SeriesSelectCell(mContext);
        }
        cell.setPlaying(position == mPlayingIndex);
        cell.setData(mVideoDocs.get(position));
        return cell;
    }

    public void setPlayingIndex(int index) {
        mPlayingIndex = index;
    }

}
