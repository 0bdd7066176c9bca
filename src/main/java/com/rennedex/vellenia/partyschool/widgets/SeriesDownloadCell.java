/*
 * Shows one episode of a course series along with its local download state. setData first hides
 * the status icon, then looks up the DocDownloadVO record for the bean's id. It shows the caching
 * or cached icon only when a record exists and its status is not UNKNOWN. The two view fields are
 * filled by the matching view binder, and getLayoutId names the layout that holds them.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocVO;

/**
 * 课程系列缓存Cell
 */

public class SeriesDownloadCell extends BaseView {

    TextView mTvSeriesNum;
    ImageView mIvDownloadStatus;

    private boolean mbIsPlaying;

    public SeriesDownloadCell(Context context) {
        super(context);
    }

    public SeriesDownloadCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeriesDownloadCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlaying(boolean isPlaying) {
        mbIsPlaying = isPlaying;
    }

    public void setData(DocVO.MediaListBean bean) {
        // The icon is hidden first so that every early return below leaves no icon from an earlier
        // setData call showing.
        mIvDownloadStatus.setVisibility(INVISIBLE);

        DocDownloadVO vo = DocDownloadVO.getByVideoId(bean.getId());
        if(null == vo) {
            return;
        }

        if(vo.getStatus() == DocDownloadVO.UNKNOWN) {
            return;
        }
        mIvDownloadStatus.setVisibility(VISIBLE);
        if(vo.getStatus() == DocDownloadVO.RUNNING) {//缓存中
            mIvDownloadStatus.setImageResource(R.mipmap.icon_caching);
        }
        if(vo.getStatus() == DocDownloadVO.DONE) {//缓存完成
            mIvDownloadStatus.setImageResource(R.mipmap.icon_cached);
        }


    }
    @Override
    protected int getLayoutId() {
        return R.layout.cell_series_download;
    }
}
