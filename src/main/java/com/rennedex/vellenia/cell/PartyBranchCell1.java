package com.rennedex.vellenia.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.PartyBranchTreeVO;
import com.rennedex.vellenia.team.fragments.TeamFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Group row of the branch tree. Its children are listed in a nested RecyclerView of
 * PartyBranchCell2 rows.
 */
public class PartyBranchCell1 extends BaseView {

    TextView mTvTitle;
    ImageView mIvRightIcon;
    RecyclerView mLvList;
    LinearLayout mLlRoot;

    public PartyBranchCell1(Context context) {
        super(context);
    }

    public PartyBranchCell1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyBranchCell1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_party_branch1;
    }

    public void setData(PartyBranchTreeVO dataP, int position) {
        // The open state is recomputed on every bind from TeamFragment.currentBranchParentId,
        // compared as a string. For example, id 7 is open only when that value is "7", so a toggle
        // made by a click is lost on rebind.
        dataP.setOpen(TextUtils.equals(TeamFragment.currentBranchParentId, String.valueOf(dataP.getId())));
        mLvList.setVisibility(dataP.isOpen() ? VISIBLE : GONE);
        mIvRightIcon.setImageResource(dataP.isOpen() ? R.mipmap.ic_arrow_down_white : R.mipmap.ic_arrow_up_white);
        mTvTitle.setText(dataP.getText());
        // A new layout manager and adapter are created on every bind.
        mLvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // getChildren() must be non-null. Copying gives the adapter a list of its own.
        List<PartyBranchTreeVO> data = new ArrayList<>(dataP.getChildren());
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter<>(getContext(), data, new BaseRecyclerViewAdapter.Delegate<PartyBranchTreeVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new PartyBranchCell2(getContext());
            }

            // Each child gets this group's id as its parentId, which is passed back when the child
            // is tapped.
            @Override
            public void bindViewData(int position, PartyBranchTreeVO obj, View cell) {
                ((PartyBranchCell2) cell).setData(obj, dataP.getId());
            }
        });
        mLvList.setAdapter(adapter);
        // The toggle reads the list's current visibility, not the stored flag. A down arrow means
        // open.
        mLlRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dataP.setOpen(mLvList.getVisibility() != VISIBLE);
                mLvList.setVisibility(mLvList.getVisibility() == VISIBLE?GONE:VISIBLE);
                mIvRightIcon.setImageResource(mLvList.getVisibility() == VISIBLE ? R.mipmap.ic_arrow_down_white : R.mipmap.ic_arrow_up_white);
            }
        });
    }
}
