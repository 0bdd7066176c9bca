package com.rennedex.vellenia.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.PartyBranchTreeVO;
import com.rennedex.vellenia.team.activities.SwitchBranchActivity;
import com.rennedex.vellenia.team.fragments.TeamFragment;

/**
 * Leaf row of the branch tree. Its context must be a SwitchBranchActivity, because a tap casts
 * mContext to it.
 */
public class PartyBranchCell2 extends BaseView {

    TextView mTvTitle;
    LinearLayout mLlRoot;
    ImageView mIvCurrent;

    public PartyBranchCell2(Context context) {
        super(context);
    }

    public PartyBranchCell2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyBranchCell2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_party_branch2;
    }

    public void setData(final PartyBranchTreeVO data, final int parentId) {
        // The current marker shows when the id's text equals TeamFragment.currentBranchId. For
        // example, id 12 matches "12".
        mIvCurrent.setVisibility(TextUtils.equals(data.getId() + "", TeamFragment.currentBranchId) ? VISIBLE : GONE);
        mTvTitle.setText(data.getText());
        // A tap reports the parent group id, this branch's id and its name to the hosting
        // activity.
        mLlRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwitchBranchActivity) mContext).returnData(parentId, data.getId(), data.getText());
            }
        });
    }
}
