/*
 * Cell showing one model person's profile. setData fills the avatar, name, medal icon and name,
 * job title and company from the value object. The avatar is rounded and center-cropped; the medal
 * icon is loaded plainly.
 */
package com.rennedex.vellenia.team.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.home.entities.ModelVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class ModelCell extends BaseView {

    ImageView mIvAvatar;
    TextView mTvName;
    ImageView mIvHonor;
    TextView mTvHonor;
    TextView mTvJob;
    TextView mTvCompany;


    public ModelCell(Context context) {
        super(context);
    }

    public ModelCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The avatar load uses the inherited context; the medal icon load takes no context.
     */
    public void setData(ModelVO data) {
        ImgLoader.loadRoundCenterCrop(mContext, data.getIconUrl(), mIvAvatar);
        mTvName.setText(data.getUserName());
        // Medal icon and medal name come from separate fields of the value object, so either can
        // be set without the other.
        ImgLoader.load(data.getMedalsIconUrl(), mIvHonor);
        mTvHonor.setText(data.getMedalsName());
        mTvJob.setText(data.getUserTitle());
        mTvCompany.setText(data.getUserCompany());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_team_model;
    }
}
