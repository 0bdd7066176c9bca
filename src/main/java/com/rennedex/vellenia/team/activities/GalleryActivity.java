/*
 * Shows a paged grid of pictures for one id passed in the launching intent, with a title and a
 * date above the grid. initData reads the extras, builds a request carrying the id and 15, and
 * starts the first load. Pull-to-refresh resets the page to 1 and load-more advances it, and each
 * response either replaces the list or is appended to it. mData is shared by the adapter and by
 * onItemClick, which hands the whole list as JSON to the picture previewer.
 */
package com.rennedex.vellenia.team.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.main.activities.PreImgActivity;
import com.rennedex.vellenia.team.entity.PicVO;
import com.rennedex.vellenia.team.widgets.ImageCell;
import com.rennedex.vellenia.utils.TimeUtils;
import com.rennedex.vellenia.widget.CustomGridView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity implements BaseAdapter.Delegate<PicVO> {

    TextView mTvTitle;
    TextView mTvTime;
    CustomGridView mGvPics;
    private List<PicVO> mData;
    private BaseAdapter<PicVO> mAdapter;

    private String mTitle, mDate;
    private long mId;
    private CommonPageableReq mReq;

    /**
     * initData reads the extras back under these same keys. The date is reformatted in initView
     * with yyyy-MM-dd HH:mm:ss as the input pattern, so it should arrive in that form.
     */
    public static void start(Context context, long id, String title, String date) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mId = getIntent().getLongExtra("id", -1);
        mTitle = getIntent().getStringExtra("title");
        mDate = getIntent().getStringExtra("date");
        // pageable.current is the page counter that onRefresh, onLoadMore, onData and the error
        // handler in loadData all read or write.
        mReq = new CommonPageableReq(mId, 15);
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText(mTitle);
        String time = TimeUtils.translateDateStr(mDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        mTvTime.setText(time);
        mGvPics.setAdapter(mAdapter);
    }

    private void loadData() {
        // The subscription is kept in mDisposableContainer. Each response list goes to onData, and
        // completion goes to onComplete, which checks for an empty result.
        mDisposableContainer.add(NetworkManager.getRequest().getPics(mReq)
                .compose(t())
                .subscribe(
                        vo -> onData(vo),
                        throwable -> {
                            // A failed later page is requested again on the next load-more.
                            if (mReq.pageable.current > 1) {
                                mReq.pageable.current--;
                            }
                            onError(throwable);
                        },
                        this::onComplete
                )
        );
    }

    private void onData(List<PicVO> items) {
        // Page 1 replaces the list, so a refresh drops the old pictures. Later pages are appended:
        // after two full pages of 15, the grid holds 30.
        if (mReq.pageable.current == 1){
            mData.clear();
        }
        mData.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty list after a completed load is reported through onError as NoDataThrowable. A
        // load-more that adds nothing to a non-empty list does not trigger it.
        if (mData.size() == 0){
            onError(new NoDataThrowable());
        }
    }

    @Override
    public View buildView(int i) {
        return new ImageCell(this);
    }

    @Override
    public void bindViewData(int i, PicVO picVO, View view) {
        ((ImageCell) view).setData(picVO);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mReq.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mReq.pageable.current ++;
        loadData();
    }

    public void onItemClick(int pos){
        // The full list is serialized, not just the tapped picture, so pos is an index into that
        // same list.
        PreImgActivity.start(this, new Gson().toJson(mData), pos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }
}
