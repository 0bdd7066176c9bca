/*
 * A topic picker screen. A category list on the left loads once; picking a category loads its
 * topics, ten per page, into the right list. Typing in the search box swaps in a third paged list
 * of matching topics. Tapping a topic in either list returns its name under KEY_TOPIC_NAME with
 * RESULT_CODE and closes the screen. Two CommonPageableReq objects hold the current page of the
 * right and search lists. A response for page 1 replaces that list, and a later page is appended
 * to it.
 */
package com.rennedex.vellenia.activities;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.TopicTreeLeftCell;
import com.rennedex.vellenia.cell.TopicTreeRightCell;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.LoadErrorView;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddTopicActivity extends BaseActivity {
    private static final String TAG = "ClassroomFragment";
    /**
     * start passes this code to startActivityForResult.
     */
    public static final int REQUEST_CODE = 125;
    public static final int RESULT_CODE = 124;
    public static final String KEY_TOPIC_NAME = "KEY_TOPIC_NAME";
    /**
     * These fields are package-private because the generated binder assigns them directly.
     */
    CustomListView mRvClassification;
    ListView mRvContent;
    SmartRefreshLayout mRefreshLayoutRight;
    SearchView mSearchView;
    TextView mTvCancel;
    ListView mRvSearch;
    LoadErrorView mEvErrorSearch;
    SmartRefreshLayout mRefreshLayoutSearch;
    View mStatusBar;

    private BaseAdapter<TopicModel> leftAdapter;
    private BaseAdapter<TopicModel> rightAdapter;
    private BaseAdapter<TopicModel> searchAdapter;

    /**
     * rightDatas and searchDatas are cleared and appended in place before notifyDataSetChanged,
     * while leftDatas is replaced whole and handed to the adapter through setList.
     */
    private List<TopicModel> leftDatas;
    private ArrayList<TopicModel> rightDatas;
    private ArrayList<TopicModel> searchDatas;
    private CommonPageableReq pageableReq;
    /**
     * Stays null until categories arrive; onRefresh and onResume skip loading while it is null.
     */
    private TopicModel leftSelected;
    /**
     * Holds the latest search text, which loadSearchData copies into the request each time.
     */
    private TopicModel topicModelSearch;
    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, AddTopicActivity.class);
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }
    private CommonPageableReq pageableReqSearch;

    @Override
    protected void initView() {
        super.initView();
        // The base refresh layout may be absent, hence the null check; paging for the right list
        // uses mRefreshLayoutRight instead.
        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        setStatusBarHeight();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_topic;
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh for the right list goes through the base onRefresh, so this layout only
        // loads more.
        mRefreshLayoutRight.setEnableRefresh(false);
        mRefreshLayoutRight.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The listener reads pageableReq when it fires, and by then the assignment a few
                // lines below has run.
                pageableReq.getPageable().current++;
                loadRightData(leftSelected);
            }
        });
        pageableReq = new CommonPageableReq();
        pageableReq.getPageable().setCurrent(1);
        pageableReq.setSize(10);

        pageableReqSearch = new CommonPageableReq();
        pageableReqSearch.getPageable().setCurrent(1);
        pageableReqSearch.setSize(10);

        leftDatas = new ArrayList<>();
        rightDatas = new ArrayList<>();
        searchDatas = new ArrayList<>();

        // Each adapter builds a cell per row and hands it the row's TopicModel; search rows reuse
        // the right-hand cell type.
        leftAdapter = new BaseAdapter<>(leftDatas, new BaseAdapter.Delegate<TopicModel>() {
            @Override
            public View buildView(int position) {
                return new TopicTreeLeftCell(getActivity());
            }

            @Override
            public void bindViewData(int position, TopicModel data, View view) {
                TopicTreeLeftCell cell=(TopicTreeLeftCell)view;
                cell.setData(data);
            }
        });
        mRvClassification.setAdapter(leftAdapter);

        rightAdapter = new BaseAdapter<>(rightDatas, new BaseAdapter.Delegate<TopicModel>() {
            @Override
            public View buildView(int position) {
                return new TopicTreeRightCell(getActivity());
            }

            @Override
            public void bindViewData(int position, TopicModel data, View view) {
                TopicTreeRightCell cell=(TopicTreeRightCell)view;
                cell.setData(data);

            }
        });
        mRvContent.setAdapter(rightAdapter);

        searchAdapter = new BaseAdapter<>(searchDatas, new BaseAdapter.Delegate<TopicModel>() {
            @Override
            public View buildView(int position) {
                return new TopicTreeRightCell(getActivity());
            }

            @Override
            public void bindViewData(int position, TopicModel data, View view) {
                TopicTreeRightCell cell=(TopicTreeRightCell)view;
                cell.setData(data);
            }
        });
        mRvSearch.setAdapter(searchAdapter);

        // The search listeners are installed before the first category request starts.
        initSearch();
        loadLeftColumn();
    }

    private void initSearch() {
        topicModelSearch = new TopicModel();
        mSearchView.setTextChangListner(new SearchView.TextChangeListener() {
            @Override
            public void textChange(String text) {
                topicModelSearch.setTopicName(text);
                // Clearing the text brings back the category view and empties the search results.
                // Any other change reloads the search from page 1, so each edit sends a request.
                if (TextUtils.isEmpty(text)) {
                    mRefreshLayoutSearch.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    searchDatas.clear();
                    searchAdapter.notifyDataSetChanged();
                } else {
                    mRefreshLayoutSearch.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    pageableReqSearch.getPageable().current = 1;
                    loadSearchData();
                }
            }
        });
        mRefreshLayoutSearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageableReqSearch.getPageable().current = 1;
                loadSearchData();
            }
        });
        mRefreshLayoutSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageableReqSearch.getPageable().current++;
                loadSearchData();
            }
        });

    }

    /**
     * The request is added to mDisposableContainer so the base activity can dispose of it.
     */
    private void loadSearchData() {
        pageableReqSearch.entity.topicName = topicModelSearch.getTopicName();
        Disposable disposable = NetworkManager.getRequest().topicRight(pageableReqSearch)
                .compose(t())
                .subscribe(response -> onSearchDatas(response),this::onErrorSearch,this::onCompleteSearch);
        mDisposableContainer.add(disposable);
    }
    /**
     * This rolls the page back so the next load-more asks for the same page again. For example, a
     * failed page 3 leaves current at 2, and the next load-more requests 3 again; page 1 is never
     * lowered.
     */
    private void onErrorSearch(Throwable e){
        if (pageableReqSearch.getPageable().current > 1) {
            pageableReqSearch.getPageable().current--;
        }
        dismissLoading();
        mRefreshLayoutSearch.finishLoadMore();
        mRefreshLayoutSearch.finishRefresh();
    }



    /**
     * Runs after a successful stream and decides whether to show the empty tip from the
     * accumulated list, not just the last page.
     */
    private void onCompleteSearch(){
        mRefreshLayoutSearch.finishLoadMore();
        mRefreshLayoutSearch.finishRefresh();
        if (searchDatas.size() == 0) {
            mEvErrorSearch.setVisibility(View.VISIBLE);
            mEvErrorSearch.setTip("暂无数据");
        }
        else {
            mEvErrorSearch.setVisibility(View.GONE);
        }
    }
    /**
     * A null response is ignored. For example, page 1 with 10 items then page 2 with 4 items
     * leaves 14 rows, while a new page-1 load starts over.
     */
    private void onSearchDatas(BaseListResponse<TopicModel> response) {
        if(response == null) {
            return;
        }
        ArrayList<TopicModel> responseItems = response.getItems();
        if (pageableReqSearch.getPageable().current == 1) {
            searchDatas.clear();
        }
        searchDatas.addAll(responseItems);
        searchAdapter.notifyDataSetChanged();
        if (searchDatas.size() == 0) {
            mEvErrorSearch.setVisibility(View.VISIBLE);
            mEvErrorSearch.setTip("暂无数据");
        }
        else {
            mEvErrorSearch.setVisibility(View.GONE);
        }
        dismissLoading();
        mRefreshLayoutSearch.finishLoadMore();

    }


    /**
     * Errors and completion go to the base handlers onErrorCustom and onComplete.
     */
    private void loadLeftColumn() {
        mDisposableContainer.add(NetworkManager.getRequest().topicLeft()
                .compose(t())
                .subscribe(topics -> onLeftColumnDatas(topics),this::onErrorCustom,this::onComplete));
    }

    /**
     * Selects the first category, resets the right list to page 1 and highlights row 0. A null or
     * empty result selects nothing and leaves the right list as it was.
     */
    private void onLeftColumnDatas(List<TopicModel> topics) {
        leftDatas=topics;
        leftAdapter.setList(topics);
        if (topics != null && topics.size() > 0) {
            pageableReq.getPageable().current = 1;
            leftSelected = topics.get(0);
            loadRightData(leftSelected);
            setLeftStyle(0);
        }
    }

    /**
     * The category's id becomes the request's parentId; the page is whatever the caller left in
     * pageableReq.
     */
    private void loadRightData(TopicModel class2Code2) {
        pageableReq.entity.parentId = class2Code2.getId();
        Disposable disposable = NetworkManager.getRequest().topicRight(pageableReq)
                .compose(t())
                .subscribe(response -> onRightDatas(response),this::onErrorright,this::onCompleteCustom);
        mDisposableContainer.add(disposable);
    }
    /**
     * On failure the right list is emptied and the no-data error is shown, whatever page was
     * requested.
     */
    private void onErrorright(Throwable e){
        dismissLoading();
        rightDatas.clear();
        rightAdapter.notifyDataSetChanged();
        showError(new NoDataThrowable());
        mRefreshLayoutRight.finishLoadMore();

    }

    /**
     * Page 1 replaces the right list, and later pages append to it. An empty total shows the
     * no-data error; otherwise the error is hidden.
     */
    private void onRightDatas(BaseListResponse<TopicModel> response) {
        if(response == null) {
            return;
        }
        ArrayList<TopicModel> responseItems = response.getItems();
        if (pageableReq.getPageable().current == 1) {
            rightDatas.clear();
        }
        rightDatas.addAll(responseItems);
        rightAdapter.notifyDataSetChanged();
        if (rightDatas.size()==0) {

            showError(new NoDataThrowable());
        } else {
            hideError();
        }
        dismissLoading();
        mRefreshLayoutRight.finishLoadMore();

    }

    /**
     * Pull-to-refresh reloads page 1 with page size 10 for the selected category, or just ends the
     * refresh when none is selected yet.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        if (leftSelected == null) {
            refreshlayout.finishRefresh();
            return;
        }
        pageableReq.getPageable().current = 1;
        pageableReq.getPageable().size = 10;
        loadRightData(leftSelected);
    }
    /**
     * Dispatches on the list's id. A category tap highlights it and loads its topics from page 1.
     * A tap on a topic or a search result returns that topic's name and finishes.
     */
    public void itemClick(AdapterView<?> parent, View view, int position) {
        int parentId = parent.getId();
        if (parentId == R.id.rv_classification) {
            showLoading();
            //左侧item的选择样式改变
            setLeftStyle(position);
            pageableReq.getPageable().current = 1;
            leftSelected = leftDatas.get(position);
            loadRightData(leftSelected);
        }
        if (parentId == R.id.rv_content) {
            Intent intent=new Intent();
            intent.putExtra(KEY_TOPIC_NAME,rightDatas.get(position).getTopicName());
            setResult(RESULT_CODE,intent);
            finish();

        }
        if (parentId == R.id.rv_search) {
            Intent intent=new Intent();
            intent.putExtra(KEY_TOPIC_NAME,searchDatas.get(position).getTopicName());
            setResult(RESULT_CODE,intent);
            finish();
        }
    }

    /**
     * Only the row at position gets the select flag. For example, position 2 out of 5 marks the
     * third row and clears the other four.
     */
    private void setLeftStyle(int position) {
        for (int i = 0; i < leftDatas.size(); i++) {
            leftDatas.get(i).setSelect(i == position);
        }
        leftAdapter.notifyDataSetChanged();
    }



    @Override
    public void onResume() {
        super.onResume();

        // leftSelected is null until categories arrive, so the first load is left to
        // onLeftColumnDatas; after that, each resume reloads the right list from page 1.
        if (leftSelected != null) {
            pageableReq.getPageable().current = 1;
            loadRightData(leftSelected);
        }
    }

    /**
     * The cancel button closes the screen without calling setResult.
     */
    public void onViewClicked() {
        finish();
    }
    //按状态栏高度设置占位视图的高度，取不到时用26dp
    public void setStatusBarHeight() {
        // The status bar height is converted to dp and then back to px for the layout; a height of
        // 0 or less falls back to 26dp.
        int mStatusHeight = PhoneHelper.px2dip(this, PhoneHelper.getStatusHeight(this));
        if (mStatusBar != null) {
            ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
            layoutParams.height = PhoneHelper.dip2px(getActivity(), mStatusHeight > 0 ? mStatusHeight : 26);
        }
    }
}
