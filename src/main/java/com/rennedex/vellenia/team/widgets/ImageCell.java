/*
 * Grid or list cell that shows one picture. setData loads the value object's small-size image URL
 * into the image view bound from the cell layout.
 */
package com.rennedex.vellenia.team.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.team.entity.PicVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class ImageCell extends BaseView {
    ImageView mImageView;

    public ImageCell(Context context) {
        super(context);
    }

    public ImageCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call loads a new URL into the same view, so a reused cell shows the latest picture.
     */
    public void setData(PicVO vo) {
        ImgLoader.load(vo.getMicroUrl(), mImageView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_image;
    }
}
