/*
 * Shows a document's comments in a list inside a SmartRefreshLayout and lets the user page
 * through, add and delete them. Comments come from the server through one reused paging request,
 * mReq. Its current page number decides whether a response replaces the list (page 1) or is
 * appended to it. Callers must call setContext and setDocVO before loading, because the rows, the
 * requests and the toasts all use the BaseActivity and mReq. Each CommentCell reports deletes back
 * through the UserAction interface this view implements.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.AddCommentVO;
import com.rennedex.vellenia.entities.DocCommentVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.ItemsVO;
import com.rennedex.vellenia.home.listeners.UserAction;
import com.rennedex.vellenia.partyschool.entities.BodyVo;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * showHead　是否显示头部
 */

public class CommentView extends BaseView implements UserAction {
    // BIND VIEW
    SmartRefreshLayout mRefreshLayout;
    View mLi;
    CustomListView mCommentsView;
    TextView mTvNoData;
    CustomListHead mClhHead;


    // LOCAL PROPERTIES
    private List<DocCommentVO> mData;
    private BaseAdapter<DocCommentVO> mAdapter;
    private BaseActivity mContext;
    private CommonPageableReq mReq;
    private DocVO mDocVO;

    /**
     * Id from the latest delete call, which onDeleteComment uses to find the row to remove.
     */
    private String mId;
    /**
     * Page size applied to mReq on every load; it is 10 unless setLoadSize changes it.
     */
    private int size = 10;

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_comment;
    }

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs from the constructor, while mContext is still null. buildView reads mContext only when
     * the list asks for a row, so setContext must come before any rows are shown.
     */
    private void init() {
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, new BaseAdapter.Delegate<DocCommentVO>() {
            @Override
            public View buildView(int position) {
                return new CommentCell(mContext);
            }

            @Override
            public void bindViewData(int position, DocCommentVO data, View view) {
                CommentCell cell = (CommentCell) view;
                cell.setListener(CommentView.this);
                cell.setData(data);
            }
        });
        mCommentsView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Both gestures start off; callers turn them on with setEnableRefresh and
        // setEnableLoadMore.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mClhHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleClickCallBack != null) {
                    titleClickCallBack.onClick(v);
                }
            }
        });
    }

    /**
     * Only the reference changes: the listeners set in init stay on the old layout, while later
     * finish and enable calls go to the new one.
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enableLoadMore) {
        this.mEnableLoadMore = enableLoadMore;
        mRefreshLayout.setEnableLoadMore(enableLoadMore);
        return mRefreshLayout;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enableRefresh) {
        this.mEnableRefresh = enableRefresh;
        mRefreshLayout.setEnableRefresh(enableRefresh);
        return mRefreshLayout;
    }


    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private TitleClickCallBack titleClickCallBack;

    //左边的竖线颜色
    public void setLeftLineBg(int color) {
        if (mClhHead != null) {
            mClhHead.setLeftLineBg(color);

        }
    }


    public void showHead(boolean show) {
        if (mClhHead != null) {
            mClhHead.setVisibility(show ? VISIBLE : GONE);
        }
    }
    //下边的竖线

    public void showHeadLine(boolean show) {
        if (mLi != null) {
            mLi.setVisibility(show ? VISIBLE : GONE);
        }
    }


    public void setDocVO(DocVO docVO) {
        mDocVO = docVO;
        // Every call builds a new request from the document id, so paging state is not carried
        // over from the previous document.
        mReq = new CommonPageableReq(String.valueOf(docVO.getId()), 10000L);
    }

    public void setContext(BaseActivity context) {
        mContext = context;
    }

    public void loadComments() {
        // A networkState of 0 is treated as offline: no request is made, the spinner stops and the
        // activity is told the load is complete.
        if (NetworkConfig.networkState != 0) {
            if (mDocVO == null) {
                mContext.onComplete();
                mRefreshLayout.finishRefresh();
                return;
            }
            if (TextUtils.isEmpty(mDocVO.getId())) {
                mContext.onComplete();
                mRefreshLayout.finishRefresh();
                return;
            }
            // The size is written to the request and to its pageable part before each call, so a
            // setLoadSize change takes effect on the next load.
            mReq.setSize(size);
            mReq.pageable.setSize(size);
            mContext.getContainer().add(
                    NetworkManager.getRequest().getDocComments(mReq)
                            .compose(mContext.t())
                            .subscribe(this::onComments, error -> {
                                // Undoes the increment made in onLoadMore. If the request for page
                                // 3 fails, current goes back to 2, so the next pull asks for page
                                // 3 again. Page 1 is never lowered to 0.
                                if (mReq.pageable.current > 1) {
                                    mReq.pageable.current--;
                                }
                                onError1(error);
                            }, mContext::onComplete));
        } else {
            mContext.onComplete();
            mRefreshLayout.finishRefresh();
        }
    }

    private void onComments(ItemsVO<DocCommentVO> result) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        List<DocCommentVO> data = result.getItems();
        // An empty page leaves mData and the no-data label unchanged; the only effect is that the
        // activity is told the load is done.
        if (data == null || data.size() == 0) {
            mContext.onComplete();
        } else {
            // Page 1 replaces the list and later pages append to it: a refresh that returns 4
            // items leaves 4, and a next page of 3 makes 7.
            if (mReq.pageable.current == 1)
                mData.clear();
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
            updateNoData();
        }
    }

    public void addComment(String content) {
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(mContext, "请链接网络");
            return;
        }
        if (mDocVO == null) {
            ToastUtil.toastLongCenter(mContext, "评论失败");
            return;
        }
        if (TextUtils.isEmpty(mDocVO.getId())) {
            ToastUtil.toastLongCenter(mContext, "评论失败");
            return;
        }
        // The id is stored as a String and parsed here, and Long.valueOf throws
        // NumberFormatException if it is not numeric.
        AddCommentVO vo = new AddCommentVO(content, Long.valueOf(mDocVO.getId()));
        mContext.getContainer().add(
                NetworkManager.getRequest().updateComment(vo)
                        .compose(mContext.t())
                        .subscribe(this::onAddComment, this::onError1, mContext::onComplete));
    }


    private void onAddComment(DocCommentVO docComment) {
        // Waits 800 ms and then reloads from page 1. new Handler() binds to the calling thread's
        // Looper. updateNoData runs as soon as loadComments returns, so it reflects mData from
        // before the new page arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mReq.pageable.current = 1;
                loadComments();
                updateNoData();//在成功后
            }
        }, 800);

    }


    /**
     * Stops the refresh and load-more spinners and shows the error message.
     */
    private void onError1(Throwable error) {
        ToastUtil.toastLongCenter(mContext, error.getMessage());
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    private void updateNoData() {
        mTvNoData.setVisibility(mData.size() == 0 ? VISIBLE : GONE);
    }


    private void onDeleteComment(BodyVo vo) {
        // The response body is not read; the row is matched against mId. mId + "" turns a null id
        // into the text "null". Only the first match is removed.
        DocCommentVO temp = null;
        for (int i = 0; i < mData.size(); i++) {
            DocCommentVO item = mData.get(i);
            if (TextUtils.equals(item.getId(), mId + "")) {
                temp = item;
                break;
            }
        }
        if (temp != null) {
            mData.remove(temp);
        }

        mAdapter.notifyDataSetChanged();
        updateNoData();
    }


    @Override
    public void delete(String id) {
        // mId is stored before the dialog opens so that onDeleteComment can find the row after the
        // request succeeds; a second delete issued before then replaces it.
        mId = id;
        if (NetworkConfig.networkState == 0) {
            ToastUtil.toastLongCenter(mContext, "删除失败");
        } else {
            Dialog.Builder.create(getContext())
                    .title("确定删除评论？")
                    .confirm("删除")
                    .cancel("取消")
                    .confirmColor(getResources().getColor(R.color.main_red))
                    .onDismiss(() -> mContext.getContainer().add(
                            NetworkManager.getRequest().deleteComment(Utils.p("id", String.valueOf(id)))
                                    .compose(mContext.t())
                                    .subscribe(this::onDeleteComment, mContext::onError, mContext::onComplete))).build().show(getRootView());
        }
    }


    public void setListFocus(boolean focusable) {

        mCommentsView.setFocusable(focusable);
    }

    /**
     * Pull-to-refresh always restarts at page 1, which makes onComments replace the whole list.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        mReq.pageable.current = 1;
        loadComments();
    }

    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request and is rolled back if the request fails.
        mReq.pageable.current++;
        loadComments();
    }


    /**
     * @return void
     * @description 设置每一页的个数
     */
    public void setLoadSize(int size) {
        this.size = size;

    }

    public void setRightTitle(String content) {
        mClhHead.setmTvTime(content);
    }


    /**
     * @return void
     * @description 设置右侧标题及其颜色
     */
    public void setRightTitle(String content, int resId) {
        mClhHead.setmTvTime(content);
        mClhHead.setRightTitleColor(resId);
    }


    public void setTitleClickCallBack(TitleClickCallBack titleClickCallBack) {
        this.titleClickCallBack = titleClickCallBack;
    }


    public interface TitleClickCallBack {
        void onClick(View v);
    }
}
