/*
 * Shows a paged list of documents for one column under a header image, both fetched over the
 * network when initData runs. setColumnId must be called before initData, because the list request
 * and the image lookup read mColumnId there. Refresh resets req to page 1 and replaces the rows,
 * load-more advances the page and appends, and a failed load steps the page back. Tapping a row
 * fetches that document's detail and opens it. DocUpdateEvent posts patch mData in place while the
 * fragment is registered between onCreate and onDestroy.
 */
package com.rennedex.vellenia.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {
    private static final String TAG = "XiFragment";
    @Bind(R.id.lv_xi_news)
    ListView mListView;
    @Bind(R.id.iv_header)
    ImageView mIvHeader;

    private BaseAdapter<DocVO> mAdapter;
    /**
     * Shared with mAdapter, which reads this same list, so every change must be followed by
     * notifyDataSetChanged to appear on screen.
     */
    private List<DocVO> mData;
    private CommonPageableReq req;
    private String mTitle;
    private Long mColumnId;

    @Override
    protected void initData() {
        super.initData();

        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<DocVO>(mData, this);

        // Built once; later loads change only req.pageable.current, so a column id set after this
        // point does not affect the list.
        req = new CommonPageableReq(mColumnId,10);
        loadData();
        loadImg();
    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xi;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public View buildView(int position) {
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO vo, View view) {
        CommonCell cell = (CommonCell) view;
        cell.setData(vo);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @OnItemClick(R.id.lv_xi_news)
    public void onItemClicked(int pos) {
        // Only vo's id is sent, and the page opened shows the document returned by the server, not
        // vo itself.
        DocVO vo = mData.get(pos);
        Log.e(TAG, "onItemClicked: " + vo.toString());
        // The detail request also ends in onComplete, so an empty mData is reported there too.
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(vo.getId()))).compose(t())
                .subscribe(docVO -> {
                    onDetail(docVO);
                }, throwable -> {
                    onError(throwable);
                }, this::onComplete));

    }

    private void onDetail(DocVO vo) {
        Utils.startDetail(getActivity(), vo);
    }

    private void loadData() {
        mDisposableContainer.add(NetworkManager.getRequest().getDocList(req).compose(t())
                .subscribe(docListVO -> {
                    onDocList(docListVO);
                }, throwable -> {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; for example, a failed page 3 leaves current at 2, and page 1 is
                    // never lowered.
                    if (req.pageable.current > 1) {
                        req.pageable.current--;
                    }
                    onError(throwable);
                }, this::onComplete));

    }

    private void onDocList(DocListVO docListVO) {
        // Page 1 replaces the rows and later pages append, so after a refresh the old rows stay
        // visible until the new first page arrives.
        if (req.pageable.current == 1) {
            mData.clear();
        }
        mData.addAll(docListVO.getItems());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Only an empty list counts as no data; a load-more page with zero items leaves earlier
        // rows and shows no error.
        if (mData.size() == 0) {
            onError(new NoDataThrowable());
        }
    }

    public void setColumnId(Long columnId) {
        mColumnId = columnId;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Reset before loading so that onDocList clears the old rows when the response arrives.
        req.pageable.current = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Raised before the request; loadData's error handler lowers it again on failure.
        req.pageable.current++;
        loadData();
    }

    private void loadImg() {
        // The column id doubles as the image code; String.valueOf turns a null mColumnId into the
        // text "null".
        mDisposableContainer.add(NetworkManager.getRequest().getStudyPic(Utils.p("code", String.valueOf(mColumnId))).compose(t())
                .subscribe(list -> {
                    onPic(list);
                }, this::onError1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onDocUpdateEvent runs on the main thread, so it
        // can touch mAdapter directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Failures while loading the header image are ignored.
    protected void onError1(Throwable t) {

    }

    private void onPic(List<Map<String, String>> list) {
        // Only the first entry's imgUrl is used; Glide caches it on disk for later loads.
        Map<String, String> map = list.get(0);
        String imgUrl = map.get("imgUrl");
        Glide.with(this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvHeader);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent docUpdateEvent) {
        DocVO vo = docUpdateEvent.docVO;
        // mData is changed in place, so the adapter sees the update through the shared list.
        DataUtils.updateDocList(mData, vo);
        mAdapter.notifyDataSetChanged();
    }
}
