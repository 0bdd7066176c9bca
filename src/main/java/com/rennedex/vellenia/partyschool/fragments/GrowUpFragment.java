/*
 * Shows an activity ranking: the user's own rank in a label, and below it a list of ranked
 * entries. initView requests the ranking, and onData fills the shown list with at most the first
 * ten entries. A load-more gesture then swaps in the full list. Once the full list is already
 * showing, load more adds a bottom marker to the footer instead. Pull-to-refresh is turned off, so
 * load more is the only gesture.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.BottomCell;
import com.rennedex.vellenia.partyschool.entities.ActiveRankVO;
import com.rennedex.vellenia.partyschool.widgets.ActiveRankCell;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class GrowUpFragment extends BaseFragment {
    TextView mTvTop1;
    ListView mLvList;
    SmartRefreshLayout mRefreshLayout;
    ClassicsFooter mCfFooter;
    /**
     * activeTen holds every entry from the server, while activeTenBeans holds only the rows shown
     * and is the list the adapter reads.
     */
    private BaseAdapter<ActiveRankVO.Top10Bean> mAdapter;

    private List<ActiveRankVO.Top10Bean> activeTen;
    // 显示的数据集合
    private ArrayList<ActiveRankVO.Top10Bean> activeTenBeans = new ArrayList<>();

    public static GrowUpFragment newInstance() {
        GrowUpFragment fragment = new GrowUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        mRefreshLayout.setEnableRefresh(false);
        mAdapter = new BaseAdapter<>(activeTenBeans, new BaseAdapter.Delegate<ActiveRankVO.Top10Bean>() {
            @Override
            public View buildView(int position) {
                return new ActiveRankCell(getActivity());
            }

            @Override
            public void bindViewData(int position, ActiveRankVO.Top10Bean active, View view) {
                ActiveRankCell activeRankCell = (ActiveRankCell) view;
                // Positions start at 0, so each row gets position + 1 as its displayed rank, with
                // the first row shown as 1.
                activeRankCell.setData(active, position + 1);
            }
        });
        mLvList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grow_up;
    }

    @Override
    protected void initView() {
        super.initView();
        // The subscription goes into mDisposableContainer so it is tracked with the fragment's
        // other requests.
        mDisposableContainer.add(NetworkManager.getRequest().getActiveRank().compose(t()).subscribe(this::onData, this::onError, this::onComplete));
    }

    // 先只显示前十名
    private void onData(ActiveRankVO activeRankVO) {
        // Shows the user's own rank, for example "第3名" for rank 3.
        mTvTop1.setText("第" + activeRankVO.getRank() + "名");
        activeTen = activeRankVO.getTop10();
        List<ActiveRankVO.Top10Bean> list = new ArrayList<>();
        // With 15 entries, indexes 0 to 9 are collected, and at index 10 those ten are appended
        // and the method returns. With 7 entries the loop ends and all 7 are appended. The entries
        // are appended, not swapped in, so a second call would add more rows.
        for (int i = 0; i < activeTen.size(); i++) {
            if (i > 9) {
                activeTenBeans.addAll(list);
                mAdapter.notifyDataSetChanged();
                return;
            }
            list.add(activeTen.get(i));
        }
        activeTenBeans.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    // 加载更多时显示完整列表
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Before any data has arrived there is nothing to expand, so the gesture is just ended.
        if (activeTen == null) {
            onComplete();
            return;
        }
        // ArrayList equality compares the entries in order, so this holds once the full list is
        // showing, or when there were ten or fewer entries to begin with.
        if (activeTenBeans.equals(activeTen)) {
            mCfFooter.addView(new BottomCell(getContext()));
            onComplete();
            return;
        }
        // Replaces the first-ten list with every entry, so one load more shows the complete
        // ranking.
        activeTenBeans.clear();
        activeTenBeans.addAll(activeTen);
        mAdapter.notifyDataSetChanged();
        onComplete();
    }

}
