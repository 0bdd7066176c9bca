/*
 * Searches one column's documents by keyword and shows them in a paged list; the cell type and the
 * tap action depend on the column code from the start intent. The keyboard action and
 * pull-to-refresh both clear mData and reset pager to 1, while load-more advances pager, and each
 * reply is appended to mData in onLists. onDataComplete shows an empty-state error when nothing
 * has accumulated. A tap either opens a detail screen at once or first fetches the document
 * through loadDetail and onDetail. One column code also passes through a storage permission
 * request before onPermissionAllow opens the detail.
 */
package com.rennedex.vellenia.main.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.ItemsVO;
import com.rennedex.vellenia.home.activities.DocDetailActivity;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.widgets.ActivityItemCell;
import com.rennedex.vellenia.team.widgets.MagazineCell;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.LoadErrorView;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ColumnSearchActivity extends BaseActivity {

    /**
     * Backing list shared with mAdapter: onLists appends to it, and a new search or a refresh
     * clears it.
     */
    private List<DocVO> mData;
    private BaseRecyclerViewAdapter<DocVO> mAdapter;
    private String nameCode;
    /**
     * A refresh before any search sends an empty title and skips the history push.
     */
    private String mKeyWord="";
    private int id;
    EditText mEtKeyWord;
    /**
     * One-based page number sent as the pageable's current page.
     */
    private int pager=1;
    LoadErrorView mErrorView;

    /**
     * The "id" and "nameCode" extras written here are read back in initData.
     */
    public static void start(Context context,int id, String nameCode){
        Intent intent = new Intent(context, ColumnSearchActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("nameCode",nameCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_search;
    }

    @Override
    protected void initView() {
        super.initView();

        // nameCode is read immediately here, so the three-column grid only takes effect if
        // initData has already stored it; other codes keep the layout manager set elsewhere.
        if ("20500000".equals(nameCode)){
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        }

        mData = new ArrayList<>();
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<DocVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                // buildView and bindViewData branch on the same codes, and each cast in
                // bindViewData expects the cell built here, so the two chains must stay in step or
                // a ClassCastException follows.
                if ("20500000".equals(nameCode)){
                    return new MagazineCell(getActivity());
                }else if ("20400000".equals(nameCode)){
                    return new ActivityItemCell(getActivity());
                }else{
                    return new CommonCell(getActivity());
                }

            }

            @Override
            public void bindViewData(int position, DocVO item, View view) {
                // A null item is not bound at all.
                if (item==null){
                    return;
                }
                if ("20500000".equals(nameCode)){
                    ((MagazineCell)view).setData(item);
                }else if ("20400000".equals(nameCode)){
                    ((ActivityItemCell)view).setData(item);
                }else{
                    ((CommonCell)view).setData(item);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickRecyclerListener(new OnItemClickRecyclerListener<DocVO>() {
            @Override
            public void onItemClick(int position, DocVO docVO, View view) {
                if (mData==null)
                    return;

                // position indexes mData directly because it is the list the adapter was built on.
                DocVO docVO1=mData.get(position);
                if (docVO1==null){
                    return;
                }

                // For 20300000 the item's id and courseId are swapped on the list entry itself, and
                // id is put back after the start so a second tap starts from the original values.
                // id must parse as an int or parseInt throws NumberFormatException.
                if ("20300000".equals(nameCode)){
                    String id=docVO1.getId();
                    docVO1.setId(docVO1.getCourseId());
                    docVO1.setDocId(Integer.parseInt(id));
                    CourseDetailActivity.start(getActivity(),docVO1);
                    docVO1.setId(id);
                }else if ("20400000".equals(nameCode)){
                    // docType 60 is written onto the list entry itself, so the change stays on
                    // that entry in mData.
                    docVO1.setDocType(60);
                    Utils.startDetail(getActivity(),docVO1);
                }else{
                    // Other columns fetch the full document by id before opening it, which ends in
                    // onDetail.
                    String id=docVO1.getId();
                    loadDetail(id);
                }
            }
        });

        mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new search clears the list and restarts at page 1, so results for the previous
                // keyword do not remain. The adapter is notified of the clear right away.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                // The keyword comes from the current text, so empty text searches with an empty
                // title. Returning true consumes the editor action.
                mKeyWord=v.getText().toString();
                pager=1;
                getSearchData();
                hideKeyboard();
                return true;
            }
        });

        // The field gets focus and the keyboard as soon as the view is set up.
        mEtKeyWord.requestFocus();
        showKeyboard(mEtKeyWord);

    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "id" extra becomes 0.
        id = getIntent().getIntExtra("id",0);
        nameCode=getIntent().getStringExtra("nameCode");

    }

    /**
     * Builds a request with the column code and keyword as the entity and a fixed page size of 10;
     * for example, with pager at 3 it asks for page 3 at 10 items per page.
     */
    private void getSearchData(){
        CommonPageableReq req=new CommonPageableReq();
        EntityReq entityReq=new EntityReq();
        PageableReq pageableReq=new PageableReq();
        entityReq.setNameCode(nameCode);
        entityReq.setTitle(mKeyWord);
        pageableReq.setSize(10);
        pageableReq.setCurrent(pager);
        req.setEntity(entityReq);
        req.setPageable(pageableReq);

        // A non-empty keyword is pushed to history on every call, including load-more and refresh,
        // not only on a new search.
        if (!TextUtils.isEmpty(mKeyWord)){
            UserData.getInstance().pushSearchHistory(getActivity(),mKeyWord,1);
        }
        // The subscription is kept in mDisposableContainer. onLists runs for each emitted page and
        // onDataComplete runs on completion.
        mDisposableContainer.add(NetworkManager.getRequest().search(req)
                .compose(this.<ItemsVO<DocVO>>t()).subscribe(this::onLists, this::onError, this::onDataComplete));
    }


    /**
     * Runs only on completion and not after onError, so on success this is where the refresh and
     * load-more indicators are finished.
     */
    private void onDataComplete(){
        dismissLoading();
        hideError();
        if (mRefreshLayout!=null){
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }

        // The empty check uses the whole accumulated list, so an empty later page does not show
        // the error once earlier pages filled mData.
        if (mData.size()==0){
            showError(new CustomThrowable(2, "暂无数据"));
        }else{
            hideError();
        }

    }

    /**
     * Appends rather than replaces, so each caller that starts at page 1 must clear mData first.
     */
    private void onLists(ItemsVO<DocVO> vo){
        List<DocVO> list=vo.getItems();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The document id is sent as the "idCmsDoc" parameter, and the fetched document arrives in
     * onDetail.
     */
    private void loadDetail(String id){
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc",String.valueOf(id)))
                .compose(this.<DocVO>t()).subscribe(this::onDetail, this::onError, this::onComplete));
    }
    /**
     * Holds the fetched document between onDetail and onPermissionAllow.
     */
    private DocVO docVOCurrent;
    private void onDetail(DocVO docVO) {
        docVOCurrent=docVO;
        if ("20500000".equals(nameCode)){
            // Request code 1 matches the check in onPermissionAllow; the document is opened only
            // there.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, 1);
        }else{
            Utils.startDetail(ColumnSearchActivity.this,docVO);
        }

    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        // Only request code 1 opens DocDetailActivity, with docVOCurrent and the flag set to true.
        if (requestCode == 1){
            DocDetailActivity.start(getActivity(), docVOCurrent, true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same reset as a new search, except that mKeyWord is kept.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        pager=1;
        getSearchData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page number is advanced before the request, and the results are appended by onLists.
        pager+=1;
        getSearchData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mEtKeyWord and mErrorView and sets the clear-icon listener through the generated
        // ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * Only the text is cleared; the list and mKeyWord stay as they are until the next editor
     * action.
     */
    public void onViewClicked() {
        mEtKeyWord.setText("");
    }
}
