/*
 * Department block that shows a header and a grid of member cells. The cell acts as the adapter's
 * delegate: buildView creates a TeamMemberGridCell and bindViewData fills it from the shared
 * member list. setData replaces that list's contents and refreshes the grid. Tapping a member
 * opens that member's personal info screen by id.
 */
package com.rennedex.vellenia.team.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.mine.activities.PersonalInfoActivity;
import com.rennedex.vellenia.team.entity.MemberListVO;
import com.rennedex.vellenia.team.entity.MemberVO;
import com.rennedex.vellenia.widget.CustomGridView;
import com.rennedex.vellenia.widget.CustomListHead;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberListCell extends BaseView implements BaseAdapter.Delegate<MemberVO> {
    CustomListHead mCstListHead;
    CustomGridView mCstGridView;

    /**
     * The same list instance backs the adapter, so it is changed in place rather than replaced.
     */
    private List<MemberVO> mData = new ArrayList<>();
    /**
     * Field initializers run after super() returns, so this adapter exists before the
     * constructor's next line uses it.
     */
    private BaseAdapter<MemberVO> mAdapter = new BaseAdapter<>(mData, this);


    public TeamMemberListCell(Context context) {
        this(context, null);
    }

    public TeamMemberListCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the adapter is attached on every construction
     * path.
     */
    public TeamMemberListCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mCstGridView has no initializer, so the value bound during super() is still present
        // here.
        mCstGridView.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int viewType) {
        return new TeamMemberGridCell(getContext());
    }

    @Override
    public void bindViewData(int position, MemberVO data, View view) {
        ((TeamMemberGridCell) view).setData(data);
    }

    /**
     * position indexes the shared list, which matches what the adapter currently shows.
     */
    public void onItemClick(View view, int position) {
        PersonalInfoActivity.start(getContext(), mData.get(position).getId());
    }

    /**
     * The list is cleared before it is filled, so nothing from an earlier department remains; a
     * null member list makes addAll throw.
     */
    public void setData(MemberListVO dept) {
        mCstListHead.setTitle(dept.getDeptName());
        mData.clear();
        mData.addAll(dept.getUserNameList());
        // The adapter is attached again and notified so the grid redraws with the new contents.
        mCstGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    public void setTime(String time) {
        mCstListHead.setmTvTime(time);
    }

    public void setTimeVisibility(int visibility) {
        mCstListHead.setmTvTimeVisibility(visibility);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_team_member_list;
    }


}
