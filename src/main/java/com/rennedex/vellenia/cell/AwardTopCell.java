/*
 * Top-strip award cell that shows only an AwardVO's image. It inflates cell_award_top and the
 * binder fills its two view fields. It sizes itself through the no-argument setLayoutParams
 * override and loads the image in setData.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class AwardTopCell extends BaseView {
    public AwardTopCell(Context context) {
        super(context);
    }

    public AwardTopCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwardTopCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_award_top;
    }

    ImageView mIvPic;
    LinearLayout mLlRoot;

    /**
     * Width wraps the content and height fills the parent, using FrameLayout params.
     */
    @Override
    public void setLayoutParams() {
        FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(llParams);
    }

    public void setData(AwardVO data) {
        // Null data leaves the image unchanged.
        if (data == null) {
            return;
        }
        ImgLoader.loadRoundWithCorner(data.getImagesUrl(), mIvPic, 10);
    }
}
