/*
 * Lists the members of one department, with pull-to-refresh but no paging. initView reads columnId
 * from the arguments, builds the adapter over memberListVOS and loads the first time. Each reply
 * replaces the whole list. On completion, the error view shows no data or is hidden, depending on
 * whether any members came back. A refresh reloads with the current columnId, which TeamFragment
 * can change through setColumnId.
 */
package com.rennedex.vellenia.team.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.team.entity.MemberListVO;
import com.rennedex.vellenia.team.widgets.TeamMemberListCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 支部成员
 */
public class TeamTabFragment2 extends BaseFragment{

    ListView mLvMemberList;

    private ArrayList<MemberListVO> memberListVOS;
    private BaseAdapter<MemberListVO> mAdapterMember;

    private String columnId;

    public static TeamTabFragment2 newInstance(String columnId){
        TeamTabFragment2 fragment = new TeamTabFragment2();
        Bundle args = new Bundle();
        args.putString("columnId",columnId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here so it is set before the first loadData below; without arguments it is "-1".
        columnId =getArguments() != null? getArguments().getString("columnId"): "-1";
        // Members arrive in a single response, so load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        memberListVOS = new ArrayList<>();
        mAdapterMember = new BaseAdapter<>(memberListVOS, new BaseAdapter.Delegate<MemberListVO>() {
            @Override
            public View buildView(int index) {
                return new TeamMemberListCell(getActivity());
            }

            @Override
            public void bindViewData(int index, MemberListVO data, View view) {
                ((TeamMemberListCell) view).setData(data);
            }
        });
        mLvMemberList.setAdapter(mAdapterMember);

        loadData(columnId);


    }

    /**
     * Only stores the id; the next onRefresh loads with it.
     */
    public  void setColumnId(String columnId){
        this.columnId = columnId;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData(columnId);
    }

    //请求成员列表
    public void loadData(String departmentId) {
        // The id is sent as idRbacDepartment. Failures go to BaseFragment's onError, and
        // completion goes to onComplete2 instead of the base onComplete.
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .getMembers(Utils.p("idRbacDepartment",departmentId))
                        .compose(t())
                        .subscribe(this::onMembers,this::onError,this::onComplete2)
        );
    }

    private void onComplete2() {
        if (memberListVOS.size() == 0) {
            showError(new NoDataThrowable());
        } else {
            hideError();
        }
    }


    private void onMembers(List<MemberListVO> resp) {
        // Clearing first makes each reply replace the list rather than extend it. An empty reply
        // empties it, and onComplete2 then shows no data.
        memberListVOS.clear();
        memberListVOS.addAll(resp);
        mAdapterMember.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_tab2;
    }


}
