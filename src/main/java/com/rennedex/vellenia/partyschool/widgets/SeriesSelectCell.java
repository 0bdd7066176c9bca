/*
 * Draws one episode button in a series picker, styled by whether that episode is the one now
 * playing. setPlaying only stores the flag and redraws nothing. setData reads the flag to pick the
 * background and text color, so callers set the flag first and then call setData to refresh.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;

public class SeriesSelectCell extends BaseView {

    TextView mTvSeriesNum;

    private boolean mbIsPlaying;

    public SeriesSelectCell(Context context) {
        super(context);
    }

    public SeriesSelectCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public SeriesSelectCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlaying(boolean isPlaying) {
        mbIsPlaying = isPlaying;
    }

    public void setData(DocVO.MediaListBean bean) {
        // True selects shape_red_4 with opaque white text; false selects shape_ebebeb_4 with the
        // black color resource.
        mTvSeriesNum.setBackgroundResource(mbIsPlaying ? R.drawable.shape_red_4 : R.drawable.shape_ebebeb_4);
        mTvSeriesNum.setTextColor(mbIsPlaying ? 0xffffffff : getResources().getColor(R.color.black));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.cell_series_select;
    }
}
