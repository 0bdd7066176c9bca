/*
 * Shows the user's awards in a two-column grid, loaded page by page. Each cell has an explain
 * button that opens a popup with the award's notes. Page 1 replaces the data and later pages
 * append. A page shorter than the page size marks the end, after which load-more only shows a
 * toast. An AwardUpdateEvent from the event bus updates one award in the loaded data and redraws
 * the grid.
 */
package com.rennedex.vellenia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.AwardCell;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.events.AwardUpdateEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPocketListFragment extends BaseFragment {

    private BaseRecyclerViewAdapter<AwardVO> mAdapter;
    private List<AwardVO> mData;
    private CommonPageableReq req;
    /**
     * Passed to every AwardCell with the award.
     */
    private int from = 2;

    public static MyPocketListFragment newInstance() {
        MyPocketListFragment fragment = new MyPocketListFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_gift_list;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        // Loading starts in initData, before initView attaches the adapter to the grid.
        req = new CommonPageableReq(10, 1);
        loadData();
    }

    private void explainPop(AwardVO awardVO) {
        String exchangeMsg = awardVO.getNotes();
        // Awards with no notes get a toast instead of an empty popup.
        if (TextUtils.isEmpty(exchangeMsg)) {
            toast("暂无兑换说明");
            return;
        }

        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("兑换说明");
        nomalPop.setContent(exchangeMsg);
        nomalPop.setButtonName("我知道了", "");
        // The cancel button is hidden, so the confirm button is the only way to close the popup
        // from its buttons; both ids still dismiss it.
        nomalPop.setGoneCancelBtn();
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<AwardVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new AwardCell(getActivity());
            }

            @Override
            public void bindViewData(int position, AwardVO data, View view) {
                AwardCell awardCell = (AwardCell) view;
                awardCell.setData(data, from);
                // The listener is set again on every bind, so a reused cell always explains the
                // award it currently shows.
                awardCell.setOnExplainListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        explainPop(data);
                    }
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    private void loadData() {
        Disposable disposable = NetworkManager.getRequest().myAwardList(req)
                .compose(t())
                .subscribe(this::onResult, throwable -> {
                    // A failed load-more moves current back, so the next attempt asks for the same
                    // page again.
                    if (req.pageable.current > 1) {
                        req.pageable.current--;
                    }
                    onError(throwable);
                }, this::onComplete);
        mDisposableContainer.add(disposable);
    }

    private void onResult(BaseListResponse<AwardVO> data) {
        ArrayList<AwardVO> items = data.getItems();
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(items);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A short page ends paging. For example, if pageable.size is 10 and 7 items arrive,
        // isLastPage becomes true. A page of exactly 10 leaves it false, and the next load-more
        // sends one more request.
        if (items.size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }


    @Override
    public void onComplete() {
        super.onComplete();
        if (mData.size() == 0) {
            // Shows the no-data view when nothing is loaded after a request finishes or a
            // load-more is refused.
            onError(new NoDataThrowable());
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        req.pageable.current = 1;
        // The reset lets load-more request pages again after a refresh.
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }

        // current is raised before the request, and loadData's error handler undoes the raise when
        // the request fails.
        req.pageable.current++;
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy so award updates reach only a live
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAwardUpdateEvent(AwardUpdateEvent event) {
        // Passes the loaded list and the event's award to DataUtils.updateAwardList, then redraws
        // all cells.
        DataUtils.updateAwardList(mData, event.awardVO);
        mAdapter.notifyDataSetChanged();
    }
}
