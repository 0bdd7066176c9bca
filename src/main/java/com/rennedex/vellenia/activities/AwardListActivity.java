/*
 * Shows a two-column grid of award items loaded page by page: from awardList when the launch extra
 * "from" is 1, otherwise from myAwardList. One CommonPageableReq holds the page cursor. Refresh
 * resets it, load-more advances it, a failed load steps it back, and onResult reads it to decide
 * between replacing and appending. Tapping a cell's exchange action opens a confirmation popup and
 * sends awardExchange. On acknowledgement the chosen award goes to onAwardUpdateEvent, the same
 * handler EventBus calls for AwardUpdateEvent posts while the activity is registered between
 * onCreate and onDestroy.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.AwardCell;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.entities.CommonVO;
import com.rennedex.vellenia.events.AwardUpdateEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AwardListActivity extends BaseActivity {
    /**
     * Launch mode read from the "from" extra, or -1 when the extra is absent. Only the value 1
     * selects the catalogue endpoint and title; every other value selects the user's own list.
     */
    private int from;
    /**
     * Paging state shared by every list request. onRefresh, onLoadMore and onLoadError change it,
     * and onResult reads it.
     */
    private CommonPageableReq req;
    private BaseRecyclerViewAdapter<AwardVO> mAdapter;
    /**
     * Backing list handed to the adapter. It is only cleared or appended in place and never
     * reassigned, so the adapter and this field always refer to the same list.
     */
    private List<AwardVO> mData;

    /**
     * Stores the mode under the "from" extra, which initView reads back.
     */
    public static void startVC(Context context, int from) {
        Intent intent = new Intent(context, AwardListActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Shows the award's notes in a popup with its cancel button hidden. When the notes are null or
     * empty, only a toast appears and no popup is built.
     */
    private void explainPop(AwardVO awardVO) {
        String content = awardVO.getNotes();
        if (TextUtils.isEmpty(content)) {
            toast("暂无兑奖说明");
            return;
        }

        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("兑换说明");
        nomalPop.setContent(content);
        nomalPop.setButtonName("我知道了", "");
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
    protected int getLayoutId() {
        return R.layout.activity_award_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<AwardVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new AwardCell(getActivity());
            }

            @Override
            public void bindViewData(int position, AwardVO data, View view) {
                AwardCell awardCell = (AwardCell) view;
                // Listeners are set again on every bind because a recycled cell would otherwise
                // keep the handlers of the award it showed before.
                awardCell.setOnExchangeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps are ignored for awards whose available count is zero or negative,
                        // so such an award never reaches the confirmation popup.
                        if (data.getAvailableCount() <= 0) return;
                        exchangePop(data);
                    }
                });
                awardCell.setData(data, from);
                awardCell.setOnExplainListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        explainPop(data);
                    }
                });
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        // Read before loadData and setTitle below, because both branch on it.
        from = this.getIntent().getIntExtra("from", -1);
        // onResult compares each response's item count with this request's page size to detect the
        // last page.
        req = new CommonPageableReq(10, 1);
        loadData();

        setTitle(from == 1 ? "火力值兑换" : "我的口袋");

        //《兑换提醒》
        Map<String, Object> map = new HashMap<>();
        // Requests the exchange tip with type 1. The result only sets exchangeTip, through
        // onExchangeTip.
        map.put("type", 1);
        Disposable listDisposable = NetworkManager.getRequest().exchangeTip(map)
                .compose(this.<CommonVO>t())
                .subscribe(vo -> onExchangeTip(vo),
                        this::onErrorCustom,
                        this::onCompleteCustom);
        mDisposableContainer.add(listDisposable);

    }

    private String exchangeTip;

    private void onExchangeTip(CommonVO vo) {
        exchangeTip = vo.getNotes();
    }

    /**
     * Award chosen in the latest exchange confirmation. It is kept here because the awardExchange
     * success callback receives only a String, while onExChange needs the award to update the
     * grid.
     */
    private AwardVO currentAward;

    private void exchangePop(AwardVO awardVO) {
        currentAward = awardVO;
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("提示");
        nomalPop.setContent("确认要兑换此奖品吗？");
        nomalPop.setButtonName("立即兑换", "再想想");
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        // The popup is dismissed first, then awardExchange is sent with the award
                        // id. Success goes to onExChange and failure to onExchangeError.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", awardVO.getId());
                        Disposable listDisposable = NetworkManager.getRequest().awardExchange(map)
                                .compose(AwardListActivity.this.<String>t())
                                .subscribe(s -> onExChange(s),
                                        e -> onExchangeError(e),
                                        AwardListActivity.this::onCompleteCustom);
                        mDisposableContainer.add(listDisposable);
                        break;
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    /**
     * Only the confirm button refreshes the grid, by calling onAwardUpdateEvent directly with
     * currentAward instead of posting through EventBus.
     */
    private void onExChange(String s) {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("提示");
        nomalPop.setContent("兑换成功！奖品已经放入您的口袋!");
        nomalPop.setButtonName("我知道了", "");
        nomalPop.setGoneCancelBtn();
        nomalPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        onAwardUpdateEvent(new AwardUpdateEvent(currentAward));
                        break;
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    private void onExchangeError(Throwable e) {
        // The error message is passed to UserUtil.emptyReplace with the fixed failure text as the
        // replacement for an empty message.
        toast(UserUtil.emptyReplace(e.getMessage(), "兑换失败"));
    }


    /**
     * Both branches send the same req, so its current page decides which page comes back. Both
     * route results into onResult, onLoadError and onComplete.
     */
    private void loadData() {
        if (from == 1) {
            Disposable listDisposable = NetworkManager.getRequest().awardList(req)
                    .compose(this.<BaseListResponse<AwardVO>>t())
                    .subscribe(response -> onResult(response),
                            e -> onLoadError(e),
                            this::onComplete);
            mDisposableContainer.add(listDisposable);
        } else {
            Disposable listDisposable = NetworkManager.getRequest().myAwardList(req)
                    .compose(this.<BaseListResponse<AwardVO>>t())
                    .subscribe(response -> onResult(response),
                            e -> onLoadError(e),
                            this::onComplete);
            mDisposableContainer.add(listDisposable);
        }

    }

    /**
     * Undoes the increment from onLoadMore so the next load-more asks for the same page again.
     * Example: a failed load of page 3 leaves current at 2, and a failed first page stays at 1.
     */
    private void onLoadError(Throwable e) {
        if (req.pageable.current > 1) {
            req.pageable.current--;
        }
        onError(e);
    }

    private void onResult(BaseListResponse<AwardVO> response) {
        ArrayList<AwardVO> list = response.getItems();
        // Page 1 means a refresh or the first load, so existing items are replaced; later pages
        // are appended.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A short page marks the end. Example: with a page size of 10, a response of 7 items sets
        // isLastPage, and the next onLoadMore shows a toast instead of requesting another page.
        if (list.size() < req.pageable.size) {
            req.pageable.isLastPage = true;
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after a completed load is reported to onError as a NoDataThrowable.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting both fields makes onResult clear the list and re-enables load-more after an
        // earlier short page.
        req.pageable.current = 1;
        req.pageable.isLastPage = false;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // At the end of the list no request is made and the counter stays unchanged. onComplete is
        // still called, so the same completion handling runs as after a request.
        if (req.pageable.isLastPage) {
            ToastUtil.toastLongCenter(getActivity(), "已经是最后一页");
            onComplete();
            return;
        }
        req.pageable.current++;
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the period in which
        // AwardUpdateEvent posts reach onAwardUpdateEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode keeps the changes to mData and the adapter on the UI thread.
     * DataUtils.updateAwardList applies the event's award to mData before the grid redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAwardUpdateEvent(AwardUpdateEvent event) {
        DataUtils.updateAwardList(mData, event.awardVO);
        mAdapter.notifyDataSetChanged();
    }
}
