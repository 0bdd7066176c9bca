/*
 * Lists members for an id from the launch intent, stored under the key data and sent as the
 * idRbacDepartment parameter in a single unpaged request. initData prepares the list and adapter,
 * and initView attaches the adapter and starts the load. Both refresh and load-more repeat the
 * same full request. Each response replaces the list, and an empty result is reported as
 * NoDataThrowable.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.team.entity.MemberListVO;
import com.rennedex.vellenia.team.widgets.TeamMemberListCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberActivity extends BaseActivity implements BaseAdapter.Delegate<MemberListVO> {
    ListView mLvList;

    private long mId;
    private List<MemberListVO> mData;
    private BaseAdapter<MemberListVO> mAdapter;

    public static void start(Context context, long id){
        Intent intent = new Intent(context, TeamMemberActivity.class);
        intent.putExtra("data", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mId = getIntent().getLongExtra("data", -1);
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // mAdapter must already exist from initData here, and the load starts only after the
        // adapter is attached.
        mLvList.setAdapter(mAdapter);
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more does not fetch a next page; it repeats the full request. Because onMembers
        // replaces rather than appends, the list is rebuilt from the new response instead of
        // growing.
        loadData();
    }

    @Override
    public View buildView(int index) {
        return new TeamMemberListCell(this);
    }

    @Override
    public void bindViewData(int index, MemberListVO memberListVO, View view) {
        ((TeamMemberListCell) view).setData(memberListVO);
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest().getMembers(Utils.p("idRbacDepartment", String.valueOf(mId)))
                .compose(t())
                .subscribe(
                        list -> onMembers(list),
                        this::onError,
                        this::onComplete
                )
        );
    }

    private void onMembers(List<MemberListVO> list) {
        // Clearing first means repeated loads from refresh or load-more never duplicate rows.
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0){
            onError(new NoDataThrowable());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_member;
    }
}
