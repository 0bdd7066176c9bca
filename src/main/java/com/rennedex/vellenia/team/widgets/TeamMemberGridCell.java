/*
 * Grid cell for one team member. setData loads the head picture into the circular avatar and fills
 * the name and title text; TeamMemberListCell creates one of these for each grid item.
 */
package com.rennedex.vellenia.team.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.team.entity.MemberVO;
import com.rennedex.vellenia.utils.ImgLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberGridCell extends BaseView {
    CircleImageView mCivAvatar;
    TextView mTvName;
    TextView mTvPosition;
    LinearLayout mLlLayout;

    public TeamMemberGridCell(Context context) {
        super(context);
    }

    public TeamMemberGridCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamMemberGridCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cells are reused by the grid adapter, so every field is overwritten on each call.
     */
    public void setData(MemberVO member) {
        ImgLoader.loadAvatar(member.getHeadPic(), mCivAvatar);
        mTvName.setText(member.getName());
        mTvPosition.setText(member.getTitleName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_team_member_grid;
    }
}
