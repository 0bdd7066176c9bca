/*
 * Polls the server for live comments on a course phase and shows them in a list that keeps only
 * the newest 100 entries. loadComments sends a request stamped with the last known time. Each
 * branch (offline, missing document, reply or error) schedules the next poll 3 seconds later
 * through one handler runnable, so only one poll is pending at a time. setContext and setDocVO
 * must be called before loading, and onDestory ends the loop. New comments are not inserted
 * locally; they show up only when a later poll returns them.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.AddCommentVO;
import com.rennedex.vellenia.entities.DocCommentVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.listeners.UserAction;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCommentView extends BaseView implements UserAction {

    ListView mCommentsView;
    TextView mTvNoData;
    CustomListHead mClhHead;

    private BaseAdapter<DocCommentVO> mAdapter;
    private BaseActivity mContext;
    private Handler mMainHandler;
    private DocVO docVO;
    private List<DocCommentVO> mData;
    /**
     * Milliseconds between scheduling a poll and running it.
     */
    private long delayTime = 3000;

    /**
     * Upper bound on kept comments; older ones are dropped from the front of mData.
     */
    private int commentSize = 100;

    private String id;


    /**
     * Sent as gmtCreate: empty on the first request, then the reply's current time, or the device
     * clock in milliseconds when a poll is skipped or fails.
     */
    private String currentTime = "";

    public LiveCommentView(Context context) {
        this(context, null);
    }

    public LiveCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mData = new ArrayList<DocCommentVO>();

        // Cells are built with mContext, so setContext must run before the list creates any rows.
        mAdapter = new BaseAdapter<DocCommentVO>(mData, new BaseAdapter.Delegate<DocCommentVO>() {
            @Override
            public View buildView(int position) {
                return new LiveCommentCell(mContext);
            }

            @Override
            public void bindViewData(int position, DocCommentVO model, View view) {
                LiveCommentCell cell = (LiveCommentCell) view;
                cell.setListener(LiveCommentView.this);
                model.getRbacUser().setId(-1);
                cell.setData(model);
            }

        });
        mCommentsView.setAdapter(mAdapter);
        // A no-argument Handler binds to the looper of the constructing thread, so the polling
        // runnable runs on that thread.
        mMainHandler = new Handler();
    }


    public void setLeftLineBg(int color) {
        if (mClhHead == null) {
            return;
        }
        mClhHead.setLeftLineBg(color);
    }

    public void setDocVO(DocVO docVO) {
        this.docVO = docVO;
    }

    public void setContext(BaseActivity context) {
        this.mContext = context;
    }


    public void loadComments() {
        // 无网络
        if (NetworkConfig.networkState == 0) {
            // A skipped poll still ends the activity's loading state and reschedules, so polling
            // resumes once the network or the document becomes available.
            mContext.onComplete();
            currentTime = System.currentTimeMillis() + "";
            loadCommentsDelay();
            return;
        }

        if (docVO == null) {
            mContext.onComplete();
            currentTime = System.currentTimeMillis() + "";
            loadCommentsDelay();
            return;
        }

        if (TextUtils.isEmpty(docVO.getId())) {
            mContext.onComplete();
            currentTime = System.currentTimeMillis() + "";
            loadCommentsDelay();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("courseId", docVO.getCourseId());
        map.put("phaseId", docVO.getPhaseId());
        map.put("gmtCreate", currentTime);
        mContext.getContainer().add(
                NetworkManager.getRequest().getLiveComments(map)
                        .compose(mContext.t())
                        .subscribe(
                                (response) -> onCommentsList(response),
                                (e) -> onError1(e),
                                mContext::onComplete
                        )
        );
    }

    private void onCommentsList(BaseListResponse<DocCommentVO> response) {
        // The next poll is scheduled before the items are examined, so an empty reply still keeps
        // polling.
        currentTime = response.getCurrentTime();
        loadCommentsDelay();
        List<DocCommentVO> feedbacks = response.getItems();
        if (feedbacks == null || feedbacks.size() == 0) {
            mContext.onComplete();
            return;
        }

        // Example: an empty list reports last visible position -1, and dataSize 0 also gives -1,
        // so the first batch scrolls to the end. With 10 rows and row 9 visible, new rows are
        // followed; with row 5 last visible, they are not.
        int lastPosition = mCommentsView.getLastVisiblePosition();
        int dataSize = mData.size();

        // Only follow new comments if the list was scrolled to the bottom
        boolean isLast = lastPosition == dataSize - 1;
        mData.addAll(feedbacks);

        // Keep only the newest commentSize comments
        List<DocCommentVO> tempData = new ArrayList<>();
        // Example: 130 comments after the merge copies indices 30 to 129, leaving the newest 100
        // in their order.
        if (mData.size() > commentSize) {
            for (int i = mData.size() - commentSize; i < mData.size(); i++) {
                tempData.add(mData.get(i));
            }
            mData.clear();
            mData.addAll(tempData);
        }

        mAdapter.notifyDataSetChanged();
        updateNoData();
        if (isLast) {
            // Posted so the selection is applied after the list has taken in the new count.
            mCommentsView.post(new Runnable() {
                @Override
                public void run() {
                    mCommentsView.setSelection(mCommentsView.getCount() - 1);
                }
            });
        }
    }

    private void loadCommentsDelay() {
        if (mMainHandler == null) {
            return;
        }
        // Removing first keeps a single pending poll when several paths schedule one. After
        // onDestory the handler is null and this becomes a no-op, which ends the loop.
        mMainHandler.removeCallbacks(runnable);
        mMainHandler.postDelayed(runnable, delayTime);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadComments();
        }
    };

    /**
     * Sends the comment for the current course and phase. mData is not changed here; the comment
     * appears only when a later poll returns it.
     */
    public void addComment(String content) {

        // 无网络
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(mContext, "请链接网络");
            return;
        }

        if (docVO == null) {
            ToastUtil.toastLongCenter(mContext, "评论失败");
            return;
        }

        if (TextUtils.isEmpty(docVO.getId())) {
            ToastUtil.toastLongCenter(mContext, "评论失败");
            return;
        }

        AddCommentVO bodyVo = new AddCommentVO(docVO.getCourseId(), docVO.getPhaseId(), content);
        mContext.getContainer().add(
                NetworkManager.getRequest().updateLiveComment(bodyVo)
                        .compose(mContext.t())
                        .subscribe(
                                (response) -> onAddComment(response),
                                (e) -> onError2(e),
                                mContext::onComplete
                        )
        );

    }

    private void onAddComment(String response) {
        // After 800 ms the empty-state label is refreshed from the current list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateNoData();
            }
        }, 800);
    }


    private void onError1(Throwable e) {
        // A failed poll falls back to the device clock and keeps polling.
        currentTime = System.currentTimeMillis() + "";
        loadCommentsDelay();
    }

    private void onError2(Throwable e) {
        ToastUtil.toastLongCenter(mContext, e.getMessage());
    }

    private void updateNoData() {
        mTvNoData.setVisibility(mData.size() == 0 ? VISIBLE : GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_comment;
    }

    /**
     * Removes the first row whose id matches the id stored by delete, then refreshes the list and
     * the empty-state label; when nothing matches, it only refreshes.
     */
    private void onDeleteComment(BodyVo response) {
        int i = 0;
        DocCommentVO bodyVo = null;
        for (; i < mData.size(); i++) {
            DocCommentVO item = mData.get(i);
            if (TextUtils.equals(item.getId(), id + "")) {
                bodyVo = item;
                break;
            }
        }
        if (bodyVo != null) {
            mData.remove(bodyVo);
        }
        mAdapter.notifyDataSetChanged();
        updateNoData();
    }

    @Override
    public void delete(String id) {

        // Kept in a field because onDeleteComment, which later receives only the server reply,
        // needs it to find the row.
        this.id = id;
        // 无网络
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(mContext, "删除失败");
            return;
        }

        // The delete request is sent from the dialog's onDismiss callback.
        Dialog.Builder.create(getContext())
                .title("确定删除评论？")
                .confirm("删除")
                .cancel("取消")
                .confirmColor(getResources().getColor(R.color.main_red))
                .onDismiss(() -> {
                            mContext.getContainer().add(
                                    NetworkManager.getRequest().deleteComment(Utils.p("id", String.valueOf(id)))
                                            .compose(mContext.t())
                                            .subscribe(
                                                    (vo) -> onDeleteComment(vo),
                                                    mContext::onError,
                                                    mContext::onComplete
                                            )
                            );

                        }
                )
                .build()
                .show(getRootView());
    }

    /**
     * Only future polls stop. A request already in flight still reaches onCommentsList or
     * onError1, which then cannot reschedule because the handler is null.
     */
    public void onDestory() {

        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(runnable);
            mMainHandler = null;
        }
    }


    public void setListFocus(boolean isFocus) {
        this.mCommentsView.setFocusable(isFocus);
    }


    /**
     * A manual refresh polls at once; the pending poll is replaced when this one reschedules.
     */
    public void onRefresh(RefreshLayout refresh) {
        loadComments();
    }



}
