/*
 * Lists unfinished downloads with live progress and lets the user pause, resume or cancel them.
 * DownloadService.findAllUndone feeds onData, which wraps each record in a DocDownloadingVO and
 * works out whether any download is active. Pause, resume and cancel are sent as EventBus events
 * instead of being applied here. The list is redrawn when a database update event triggers
 * loadData again. Progress events update byte counts on matching rows. Edit mode, switched by
 * EditModeChangedEvent, turns taps into selection toggles for deleting.
 */
package com.rennedex.vellenia.mine.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocDownloadingVO;
import com.rennedex.vellenia.events.DownloadCancelEvent;
import com.rennedex.vellenia.events.DownloadDBUpdateEvent;
import com.rennedex.vellenia.events.DownloadPauseEvent;
import com.rennedex.vellenia.events.DownloadProgressEvent;
import com.rennedex.vellenia.events.DownloadResumeEvent;
import com.rennedex.vellenia.events.EditModeChangedEvent;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.mine.widgets.CachingCell;
import com.rennedex.vellenia.utils.DownloadService;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CachingFragment extends BaseFragment implements BaseAdapter.Delegate<DocDownloadingVO> {
    private List<DocDownloadingVO> mData;
    /**
     * Set by onData when at least one download is running or pending; it decides whether the
     * all-button pauses or resumes.
     */
    private boolean bIsDownloading;
    private boolean bIsEditMode;

    ListView mListView;
    TextView mTvPauseAll;
    TextView mTvSelectAll;
    TextView mTvDelete;
    LinearLayout mLlDelete;

    private BaseAdapter<DocDownloadingVO> mAdapter;
    /**
     * Holds items taken from mData, so contains and remove compare them against the wrapper
     * objects.
     */
    private List<DocDownloadVO> mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caching;
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mSelected = new ArrayList<>();
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View buildView(int viewType) {
        return new CachingCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocDownloadingVO data, View itemView) {
        CachingCell cell = (CachingCell) itemView;
        cell.setData(data);
        cell.setIsEditMode(bIsEditMode);
        cell.setIsSelected(mSelected.contains(data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so events keep arriving while the views are
        // unbound. This is why onData, enterEditMode and exitEditMode check the view fields for
        // null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(DownloadProgressEvent event) {
        // Every row with a matching download id gets the new byte counts, and the whole list is
        // then redrawn once per event.
        for (DocDownloadingVO vo : mData) {
            if (vo.getDownloadId() == event.downloadId) {
                vo.setBytes(event.current, event.total);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBChanged(DownloadDBUpdateEvent events) {
        loadData();
    }

    private void loadData() {
        DownloadService.findAllUndone(this::onData);
    }

    /**
     * Rebuilds the rows from scratch and recomputes the flag. Example: two records, one PENDING
     * and one in another status, gives true, so the button reads "全部暂停".
     */
    private void onData(List<DocDownloadVO> list) {
        mData.clear();
        bIsDownloading = false;
        for (DocDownloadVO vo : list) {
            mData.add(new DocDownloadingVO(vo));

            // status 0: downloading
            bIsDownloading = bIsDownloading || vo.getStatus() == DocDownloadVO.RUNNING;

            // status 4: waiting
            bIsDownloading = bIsDownloading || vo.getStatus() == DocDownloadVO.PENDING;
        }
        mAdapter.notifyDataSetChanged();
        if (mTvPauseAll != null) {
            mTvPauseAll.setText(bIsDownloading ? "全部暂停" : "全部开始");
        }

        showNoData();
    }

    /**
     * Pauses every row when anything is active and resumes every row otherwise.
     */
    public void pauseAll(View view) {
        if (bIsDownloading) {
            pauseAll();
        } else {
            resumeAll();
        }
    }

    /**
     * Outside edit mode, a RUNNING row is paused and a row in any other status is asked to resume.
     */
    public void onItemClick(int position) {
        DocDownloadingVO vo = mData.get(position);
        if (bIsEditMode) {
            if (mSelected.contains(vo)) {
                mSelected.remove(vo);
            } else {
                mSelected.add(vo);
            }

            updateUI();
        } else {
            if (vo.getStatus() == DocDownloadVO.RUNNING) {
                pause(vo.getDownloadId());
            } else {
                resume(vo.getDownloadId());
            }
        }
    }

    /**
     * Only posts the request; the row's status changes on screen when a database update event
     * reloads the list.
     */
    private void pause(int downloadId) {
        EventBus.getDefault().post(new DownloadPauseEvent(downloadId));
    }

    private void resume(int downloadId) {
        EventBus.getDefault().post(new DownloadResumeEvent(downloadId));
    }

    private void pauseAll() {
        for (DocDownloadVO vo : mData) {
            EventBus.getDefault().post(new DownloadPauseEvent(vo.getDownloadId()));
        }
    }

    private void resumeAll() {
        for (DocDownloadVO vo : mData) {
            EventBus.getDefault().post(new DownloadResumeEvent(vo.getDownloadId()));
        }
    }


    public void pauseOrResumeAll() {
        if (bIsDownloading) {
            pauseAll();
        } else {
            resumeAll();
        }
    }

    private void updateUI() {
        mAdapter.notifyDataSetChanged();
        mTvDelete.setText(Utils.format("删除(%d)", mSelected.size()));
        mTvSelectAll.setText(allSelected() ? "取消全选" : "全选");
    }

    private boolean allSelected() {
        return mSelected.size() == mData.size();
    }

    /**
     * Unlike exit, entering also starts from an empty selection. The label refresh only runs once
     * the views are bound.
     */
    public void enterEditMode() {
        bIsEditMode = true;
        mSelected.clear();
        mAdapter.notifyDataSetChanged();
        if (mLlDelete != null) {
            mLlDelete.setVisibility(View.VISIBLE);
            updateUI();
        }
    }

    public void exitEditMode() {
        bIsEditMode = false;
        mSelected.clear();
        mAdapter.notifyDataSetChanged();
        if (mLlDelete != null) {
            mLlDelete.setVisibility(View.GONE);
            updateUI();
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when posted from it. deleteAll's cancel
     * loop therefore finishes before exitEditMode clears mSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEditModeChangedEvent(EditModeChangedEvent event) {
        if (event.isEditMode) {
            enterEditMode();
        } else {
            exitEditMode();
        }
    }

    /**
     * Each selected download is cancelled by event, using its id and local path. mData is not
     * changed here, so the rows disappear only when a later reload runs.
     */
    public void deleteAll() {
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
                    for (DocDownloadVO vo : mSelected) {
                        EventBus.getDefault().post(new DownloadCancelEvent(vo.getDownloadId(), vo.getLocalPath()));
                    }

                    EventBus.getDefault().post(new EditModeChangedEvent(false));
                    showNoData();
                })
                .build()
                .show(mLlDelete);
    }

    private void showNoData() {
        if (mData.size() <= 0) {
            showError(new CustomThrowable(2, "暂无缓存记录"));
        }
    }

    /**
     * Toggles between all rows selected and none, using the same count comparison as allSelected.
     */
    public void selectAll() {
        if (allSelected()) {
            mSelected.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mSelected.clear();
            mSelected.addAll(mData);
            mAdapter.notifyDataSetChanged();
        }

        updateUI();
    }
}
