/*
 * Card cell that shows an anniversary photo, a trapezoid overlay and a start time from an
 * AnniversaryCardVO. The layout comes from getLayoutId and the binder fills the four view fields.
 * setData writes straight into those fields, so it only works after that binding has run.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.AnniversaryCardVO;
import com.rennedex.vellenia.utils.PhoneHelper;

public class AnniversaryCell extends BaseView {
    public AnniversaryCell(Context context) {
        super(context);
    }

    public AnniversaryCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnniversaryCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_anniversary;
    }

    ImageView mIvPic;
    TextView mTvCard;
    TextView mTvTime;
    ImageView mIvTrapezoid;

    public void setData(AnniversaryCardVO data) {
        RequestOptions options = new RequestOptions();
        // Both images share this transform, so the photo and the overlay get the same rounded
        // corners, with the radius taken from PhoneHelper.dip2px for 20.
        options = RequestOptions.bitmapTransform(new RoundedCorners(PhoneHelper.dip2px(mContext,20)));
        Glide.with(mContext).load(data.getCardPhoto())
                .apply(options)
                .into(mIvPic);
        Glide.with(mContext).load(R.mipmap.bg_trapezoid)
                .apply(options)
                .into(mIvTrapezoid);
        mTvTime.setText(data.getStarttime());
    }
}
