/*
 * Award card that fills its bound views from an AwardVO and styles them by the screen it is shown
 * on, passed as mFrom: 1 for the exchange centre and 2 for the user's exchange record. setData
 * resets the enabled state and colours on every call, then greys the card out when an
 * exchange-centre item has no stock left. Clicks on the exchange button and explain text arrive
 * through onViewClicked. It hands them to whichever listener the host set with
 * setOnExchangeListener or setOnExplainListener.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class AwardCell extends BaseView {
    public AwardCell(Context context) {
        super(context);
    }

    public AwardCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AwardCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_award;
    }

    ImageView mIvPic;
    TextView mTvTitle;
    TextView mTvHuolizhi;
    TextView mTvExchange;
    TextView mTvRemain;
    LinearLayout mLlRoot;
    LinearLayout mLlBottom;
    TextView mTvExchangeStatus;
    TextView mTvExplain;
    LinearLayout mLlBottomExplain;
    ImageView mIvFire;

    /**
     * A null data leaves every view as it was.
     */
    public void setData(AwardVO data, int mFrom) {
        if (data == null) {
            return;
        }
        ImgLoader.loadTopRound(data.getImagesUrl(), mIvPic, 10);
        String productName = data.getProductName();
        int availableCount = data.getAvailableCount();
        int convertCount = data.getConvertCount();
        mTvTitle.setText(productName);
        // The count is shown as plain text, so 30 becomes "30"; with 5 available the stock line
        // reads "库存量5件".
        mTvHuolizhi.setText("" + convertCount);
        mTvRemain.setText("库存量" + availableCount + "件");

        //如果是我的兑换记录
        if (mFrom == 2) {
            // Type 1 reads as exchanged, any other type as not exchanged.
            String mTvStr = data.getType() == 1 ? "已兑换" : "未兑换";
            mTvExchangeStatus.setText(mTvStr);
        }
        // Defaults are restored before the sold-out check, so a cell that last showed a sold-out
        // item does not keep its grey state when given one with stock.
        mTvExchange.setEnabled(true);
        mTvExchange.setTextColor(Color.parseColor("#FF6010"));
        mTvHuolizhi.setTextColor(Color.parseColor("#FF3B30"));

        // Colour defaults: the regular fire icon and saturation 1, which leaves the picture's
        // colours unchanged.
        int mIvFireRes = R.mipmap.ic_huomiao;
        //设置图片饱和度,1为彩色
        float saturation = 1;
        ColorMatrix cm = new ColorMatrix();

        //如果是兑换中心兑换完，显示为灰色
        if (mFrom == 1 && availableCount == 0) {
            // Example: mFrom 1 with availableCount 0 disables the button, shows "已兑完", switches to
            // the gray fire icon and drops saturation to 0 for a greyscale picture. With
            // availableCount 5 none of this runs.
            mTvExchange.setEnabled(false);
            mTvExchangeStatus.setText("已兑完");
            mTvExchangeStatus.setBackgroundResource(R.drawable.selector_gray_corner_2);
            mTvExchangeStatus.setTextColor(Color.parseColor("#666666"));
            mTvExchange.setTextColor(Color.parseColor("#999999"));
            mTvHuolizhi.setTextColor(Color.parseColor("#666666"));
            mIvFireRes = R.mipmap.ic_gray_fire;
            saturation = 0;
        }
        //图片饱和度变化达到变灰效果
        cm.setSaturation(saturation);
        // The filter is set on every call, so the identity matrix also clears any grey left from
        // earlier data.
        mIvPic.setColorFilter(new ColorMatrixColorFilter(cm));
        Glide.with(getContext()).load(mIvFireRes).into(mIvFire);
        //兑换中心显示底部兑换按钮
        mLlBottom.setVisibility(mFrom == 1 ? VISIBLE : GONE);
        //处理底部显示
        mTvExchangeStatus.setVisibility(mFrom == 2 ||
                (mFrom == 1 && availableCount == 0) ? VISIBLE : GONE);
        //类型为1时可以点击
        mTvExchangeStatus.setEnabled(data.getType() == 1);
        //历史兑换记录显示底部的详情
        mLlBottomExplain.setVisibility(mFrom == 2 ? VISIBLE : GONE);
    }

    /**
     * Set by setOnExplainListener; while null, explain clicks do nothing.
     */
    private OnClickListener explainListener;

    /**
     * Reached from the binder's click listeners. The view id picks the listener, which receives
     * the bound view field rather than the view passed in.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                if (listener != null) {
                    listener.onClick(mTvExchange);
                }
                break;
            case R.id.tv_explain:
                if (explainListener != null) {
                    explainListener.onClick(mTvExplain);
                }
                break;
            default:
        }
    }

    /**
     * Set by setOnExchangeListener; while null, exchange clicks do nothing.
     */
    private OnClickListener listener;

    public void setOnExchangeListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnExplainListener(OnClickListener explainListener) {
        this.explainListener = explainListener;
    }

}
