/*
 * Shows one picture of a message's picture grid. MsgCell's grid adapter builds one per URL and
 * calls setData with it, which loads that URL rounded into mIvImage.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.utils.ImgLoader;

public class MsgMultiPicCell extends BaseView {
    /**
     * Assigned by MsgMultiPicCell$$ViewBinder, and null until it binds.
     */
    ImageView mIvImage;

    public MsgMultiPicCell(Context context) {
        super(context);
    }

    public MsgMultiPicCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgMultiPicCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(String url) {
        ImgLoader.loadRound(getContext(), url, mIvImage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_msg_multi_pic;
    }

}
