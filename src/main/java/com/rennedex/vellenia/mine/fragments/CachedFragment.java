/*
 * Shows finished downloads in a list, with an edit mode for selecting and deleting them. initData
 * creates the lists and adapter and starts the first load; initView then attaches the adapter to
 * the list. DownloadService.findAllDone supplies the rows through onData, and each row is drawn by
 * bindViewData. EventBus events reload the list after database changes and switch edit mode on or
 * off. In edit mode, taps toggle selection; otherwise a tap on an audio item opens it.
 */
package com.rennedex.vellenia.mine.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DownloadDBUpdateEvent;
import com.rennedex.vellenia.events.EditModeChangedEvent;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.mine.widgets.CachedCell;
import com.rennedex.vellenia.partyschool.activities.AudioDetailActivity;
import com.rennedex.vellenia.partyschool.entities.VideoDocVO;
import com.rennedex.vellenia.utils.DownloadService;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已缓存
 */

public class CachedFragment extends BaseFragment implements BaseAdapter.Delegate<DocDownloadVO>{
    private static final String TAG = "CachedFragment";
    /**
     * Filled in place by onData, so the adapter built over it in initData keeps seeing the current
     * rows.
     */
    private List<DocDownloadVO> mData;
    private boolean bIsEditMode;
    LinearLayout mLlDelete;
    ListView mListView;

    TextView mTvSelectAll;
    TextView mTvDelete;

    private BaseAdapter<DocDownloadVO> mAdapter;

    /**
     * Items ticked in edit mode; emptied when edit mode ends.
     */
    private List<DocDownloadVO> mSelected;

    @Override
    protected void initData() {
        super.initData();

        mData = new ArrayList<>();
        mSelected = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        // The whole cached list comes from one query, so only pull-to-refresh is kept.
        mRefreshLayout.setEnableLoadMore(false);
        mListView.setAdapter(mAdapter);
    }

    private void loadData() {
        // onData receives the completed downloads; reloads from refresh and database events take
        // this same path.
        DownloadService.findAllDone(this::onData);
    }

    @Override
    public View buildView(int viewType) {
        return new CachedCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocDownloadVO data, View itemView) {
        CachedCell cell = (CachedCell) itemView;
        cell.setData(data);
        cell.setIsEditMode(bIsEditMode);
        // Selection is drawn from mSelected on every bind, so a recycled cell never keeps a stale
        // check mark.
        cell.setIsSelected(mSelected.contains(data));
    }

    /**
     * onComplete is called after the refill so that any refresh in progress is ended. An empty
     * result shows the error view with code 2 instead of a blank list.
     */
    private void onData(List<DocDownloadVO> list) {
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        onComplete();

        if (mData.size() <= 0) {
            showError(new CustomThrowable(2, "暂无缓存数据"));
        }
    }

    /**
     * Any change to the download database reloads the whole list, not just the changed row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBUpdate(DownloadDBUpdateEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditModeChanged(EditModeChangedEvent event) {
        if (event.isEditMode) {
            enterEditMode();
        } else {
            exitEditMode();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cached_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second register call, which EventBus rejects with an
        // exception. Events sent while the fragment is stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        loadData();
    }

    /**
     * Pull-to-refresh is turned off while editing, so a reload cannot replace the rows under an
     * open selection.
     */
    public void enterEditMode() {
        bIsEditMode = true;
        mRefreshLayout.setEnabled(false);
        mAdapter.notifyDataSetChanged();
        mLlDelete.setVisibility(View.VISIBLE);
        updateUI();
    }

    public void exitEditMode() {
        bIsEditMode = false;
        mSelected.clear();
        mRefreshLayout.setEnabled(true);
        mAdapter.notifyDataSetChanged();
        mLlDelete.setVisibility(View.GONE);
        updateUI();
    }

    /**
     * In edit mode, the tap toggles the item in mSelected. Otherwise a DocVO is built from the
     * cached record: the doc id as a string, plus a one-element series list holding the video id.
     * Only type 40 opens anything.
     */
    public void onItemClick(int position) {
        DocDownloadVO vo = mData.get(position);
        if (bIsEditMode) {
            if (mSelected.contains(vo)) {
                mSelected.remove(vo);
            } else {
                mSelected.add(mData.get(position));
            }
            updateUI();
        } else {
            DocVO docVO = new DocVO();
            docVO.setId(vo.getDocId() + "");
            VideoDocVO videoDocVO = new VideoDocVO();
            videoDocVO.setId(vo.getVideoId());
            List<VideoDocVO> seriesInfo = new ArrayList<VideoDocVO>();
            seriesInfo.add(videoDocVO);
            docVO.setSeriesInfo(seriesInfo);
            // 40: audio document
            if (vo.getDocType() == 40) {
                // offline: open with the cached data only
                if(NetworkConfig.networkState==0){
                    docVO.setTitle(vo.getDocTitle());
                    docVO.setDocType(vo.getDocType());
                    AudioDetailActivity.start(getActivity(), docVO);
                }else {
                    // When online, the server's doc detail is fetched and opened through
                    // onDocDetail. The locally built docVO is not used on this path. The
                    // subscription goes into mDisposableContainer.
                    mDisposableContainer.add(
                            NetworkManager.getRequest()
                                    .getDocDetail(Utils.p("docId", String.valueOf(vo.getDocId())))
                                    .compose(t())
                                    .subscribe(this::onDocDetail, this::onError, this::onComplete)
                    );
                }
            }
        }
    }

    private void onDocDetail(DocVO docVO) {
        AudioDetailActivity.start(getActivity(), docVO);
    }

    /**
     * Example: with 2 of 3 rows selected, the delete label reads "删除(2)" and the select-all label
     * offers "全选".
     */
    private void updateUI() {
        mAdapter.notifyDataSetChanged();
        mTvDelete.setText(Utils.format("删除(%d)", mSelected.size()));
        mTvSelectAll.setText(allSelected() ? "取消全选" : "全选");
    }

    /**
     * Works as a toggle: if everything is already selected it clears the selection, and otherwise
     * it selects every row.
     */
    public void onSelectAllClick() {
        if (allSelected()) {
            mSelected.clear();
        } else {
            mSelected.clear();
            mSelected.addAll(mData);
        }
        updateUI();
    }

    /**
     * With nothing selected, only a toast is shown and no dialog opens.
     */
    public void onDeleteClick() {
        if (mSelected.size() == 0) {
            ToastUtil.toastLongCenter(getActivity(), "未选中任何记录");
            return;
        }

        Dialog.Builder.create(getActivity())
                .title("确认删除")
                .confirm("删除")
                .cancel("取消")
                .confirmColor(getResources().getColor(R.color.main_red))
                .onDismiss(() -> {
                    // The loop runs before the event is posted. With ThreadMode.MAIN and a post
                    // from the main thread, onEditModeChanged runs at once and exitEditMode clears
                    // mSelected. Posting first would leave the loop nothing to delete.
                    for (DocDownloadVO vo : mSelected) {
                        mData.remove(vo);
                        DownloadService.delete(vo);
                    }

                    EventBus.getDefault().post(new EditModeChangedEvent(false));
                    if (mData.size() <= 0) {
                        showError(new CustomThrowable(2, "暂无缓存记录"));
                    }
                })
                .build()
                .show(mLlDelete);
    }

    /**
     * Compares counts only. Example: 3 rows with 3 selected gives true, and an empty list with no
     * selection also gives true.
     */
    private boolean allSelected() {
        return mSelected.size() == mData.size();
    }
}
