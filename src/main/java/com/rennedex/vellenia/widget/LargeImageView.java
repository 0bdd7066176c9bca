/*
 * Custom view whose layout is view_large_image and which shows one picture: setData keeps the
 * given PicVO and loads its picture url into mIvImageView through ImgLoader.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.team.entity.PicVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class LargeImageView extends BaseView {

    ImageView mIvImageView;
    private PicVO mPicVO;
    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * picVO must not be null, because its getPicUrl is called at once.
     */
    public void setData(PicVO picVO) {
        mPicVO = picVO;
        ImgLoader.load(mPicVO.getPicUrl(), mIvImageView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_large_image;
    }
}
