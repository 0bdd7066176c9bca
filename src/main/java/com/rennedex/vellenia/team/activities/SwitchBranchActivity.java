/*
 * Lets the user pick a branch from a tree loaded by one request and hands the choice back to the
 * fragment that opened this screen. start launches it for a result with
 * REQUEST_CODE_SWITCH_BRANCH. initView sets up the list and triggers the first load, and refresh
 * reloads the whole tree. returnData packs parentId, branchId and branchName into the result under
 * RESULT_CODE_SWITCH_BRANCH and closes the screen.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.PartyBranchCell1;
import com.rennedex.vellenia.entities.PartyBranchTreeVO;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SwitchBranchActivity extends BaseActivity{

    /**
     * The opening fragment receives its result under this request code, and a completed pick
     * arrives with RESULT_CODE_SWITCH_BRANCH.
     */
    public static final int REQUEST_CODE_SWITCH_BRANCH = 26446;
    public static final int RESULT_CODE_SWITCH_BRANCH = 21359;
    CustomNavBar mCustomNavBar;

    private List<PartyBranchTreeVO> mData;
    private BaseRecyclerViewAdapter<PartyBranchTreeVO> mAdapter;

    public static void start(Fragment fragment){
        Intent intent = new Intent(fragment.getActivity(), SwitchBranchActivity.class);
        // Starting through the fragment rather than its activity delivers the result to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, REQUEST_CODE_SWITCH_BRANCH);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Load-more is turned off because the tree comes back whole from one call; only
        // pull-to-refresh reloads it.
        mRefreshLayout.setEnableLoadMore(false);
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<PartyBranchTreeVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new PartyBranchCell1(getActivity());
            }

            @Override
            public void bindViewData(int position, PartyBranchTreeVO bodyItem, View view) {
                ((PartyBranchCell1) view).setData(bodyItem, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    public void loadData(){
        mDisposableContainer.add(NetworkManager.getRequest().getPartyBranchTree()
                .compose(t())
                .subscribe(
                        vo -> onTreeData(vo),
                        this::onError,
                        this::onComplete
                )
        );
    }

    private void onTreeData(List<PartyBranchTreeVO> items) {
        // The list is replaced, not appended. The refresh indicator is stopped here once data
        // arrives.
        mData.clear();
        mData.addAll(items);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
    }

    public void returnData(int parentId, int branchId, String name){
        Intent intent = new Intent();
        intent.putExtra("parentId", parentId);
        intent.putExtra("branchId", branchId);
        intent.putExtra("branchName", name);
        // The opener reads the choice from the extras parentId, branchId and branchName; finish
        // delivers this result.
        setResult(RESULT_CODE_SWITCH_BRANCH, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_branch;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

}
