/*
 * Supplies one SeriesDownloadCell per media item to a list view, flagging the row whose position
 * equals the stored playing index. The constructor keeps the caller's list reference, so the count
 * and the rows follow later edits to that list. After such edits, or after setPlayingIndex, the
 * owner must call notifyDataSetChanged before visible rows redraw.
 */
package com.rennedex.vellenia.partyschool.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.partyschool.widgets.SeriesDownloadCell;

import java.util.List;

public class SeriesDownloadAdapter extends BaseAdapter {

    private List<DocVO.MediaListBean> mVideoDocs;
    private Context mContext;
    /**
     * Starts at 0, so the first row shows as playing until setPlayingIndex runs.
     */
    private int mPlayingIndex;

    public SeriesDownloadAdapter(Context context, List<DocVO.MediaListBean> videoDocs) {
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
        SeriesDownloadCell cell = (SeriesDownloadCell) convertView;
        if (convertView == null) {
            cell = new SeriesDownloadCell(mContext);
        }
        cell.setPlaying(mPlayingIndex == position);
        cell.setData(mVideoDocs.get(position));
        return cell;
    }

    public void setPlayingIndex(int index) {
        mPlayingIndex = index;
    }

}
