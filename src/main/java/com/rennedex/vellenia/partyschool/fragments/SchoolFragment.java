/*
 * Drives the party-school tab. initData sets up a list of pushed documents, a horizontally
 * scrolling strip of columns and a single image-backed column, then fires one network request for
 * each; refresh repeats all three. Replies land in mData, columnVOS and xinMindColumn, which the
 * click handlers later read, so each click works only after its data has arrived. span and fold
 * animate a collapsible pop-up of role rows open and shut, and picking a role opens the document
 * list for that identity. The fragment listens on EventBus between onCreate and onDestroy to
 * redraw documents changed elsewhere.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.callback.OnItemClickRecyclerListener;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.CommonReq;
import com.rennedex.vellenia.entities.DocListVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.events.DocUpdateEvent;
import com.rennedex.vellenia.group.activities.DangJianPinPaiActivity;
import com.rennedex.vellenia.home.activities.MagazineListActivity;
import com.rennedex.vellenia.home.activities.ModelListActivity;
import com.rennedex.vellenia.home.adapter.ColumnRecylerViewAdapter;
import com.rennedex.vellenia.main.activities.SearchActivity;
import com.rennedex.vellenia.partyschool.activities.PartyActivity;
import com.rennedex.vellenia.partyschool.activities.SignInActivity;
import com.rennedex.vellenia.partyschool.activities.TestListActivity;
import com.rennedex.vellenia.partyschool.entities.PartyDocReqVO;
import com.rennedex.vellenia.utils.DataUtils;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.CustomListHead;
import com.rennedex.vellenia.widget.CustomListView;
import com.rennedex.vellenia.widget.commonlist.Common123LevelListActivity;
import com.rennedex.vellenia.widget.commonlist2.Common123LevelListActivity2;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolFragment extends BaseFragment implements BaseAdapter.Delegate<DocVO> {

    private static final String TAG = "SchoolFragment";
    /**
     * The view fields below are filled by SchoolFragment$$ViewBinder and left package-visible for
     * it. They are null before bind and after unbind.
     */
    CustomListView mRecommendListView;
    LinearLayout mPopContent;
    ConstraintLayout mPopView;
    ImageView mFoldPop;
    ImageView mIvTest;
    //专属推送
    CustomListHead mLhSubjectPush;
    //顶部滚动栏目
    RecyclerView mRecyclerView;
    ProgressBar mPbProgress;
    ImageView mIvXiMind;

    private ColumnRecylerViewAdapter<ColumnVO> columnRecylerViewAdapter;
    private BaseAdapter<DocVO> mAdapter;
    /**
     * This is the same list the strip's adapter shows, so a strip position indexes it directly. It
     * is null until the first column reply.
     */
    private List<ColumnVO> columnVOS;
    /**
     * Backing list owned by mAdapter. It is assigned only in initData and otherwise cleared and
     * refilled in place, so notifyDataSetChanged sees every change.
     */
    private List<DocVO> mData;
    private PartyDocReqVO mReqVO;
    /**
     * Null until loadXinMind answers; spanOrFold checks it before opening the column.
     */
    private ColumnVO xinMindColumn;

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_school;
    }

    @Override
    protected void initData() {
        // This needs the bound views, so it must run after the view binder. It builds the adapter
        // over mData before any request can reply into that list.
        super.initData();
        mData = new ArrayList<>();
        mAdapter = new BaseAdapter<>(mData, this);
        mRecommendListView.setAdapter(mAdapter);
        mReqVO = new PartyDocReqVO();
        // Every loadExclusivePush call reuses this one request object, so this size applies to
        // refresh and load-more too.
        mReqVO.size = 5;
        loadExclusivePush();
        initRecycleView();
        loadColumn();
        loadXinMind();
    }

    private void loadColumn() {
        // The reply is the child-column list for the given code and goes to onColumnDatas. Errors
        // and completion go to the inherited onError and onComplete.
        mDisposableContainer.add(NetworkManager.getRequest().getChildColumnListByCode(new CommonReq("404000"))
                .compose(t())
                .subscribe(this::onColumnDatas, this::onError, this::onComplete));
    }

    private void loadXinMind() {
        mDisposableContainer.add(NetworkManager.getRequest().getColumnInfoByCode(new CommonReq(String.valueOf(403000)))
                .compose(t()).subscribe(this::onXinMindColumns, this::onError, this::onComplete));
    }

    private void onXinMindColumns(ColumnVO s) {
        xinMindColumn = s;
        ImgLoader.load(xinMindColumn.getImgUrl(), mIvXiMind, R.mipmap.img_xi_period);
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation is what the scroll-progress arithmetic in onColumnDatas expects,
        // since it works from x offsets and item widths.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list; onColumnDatas supplies the real one when it
        // arrives.
        columnRecylerViewAdapter = new ColumnRecylerViewAdapter<>(getActivity(), new ArrayList<>());
        mRecyclerView.setAdapter(columnRecylerViewAdapter);
        columnRecylerViewAdapter.setOnItemClickRecyclerListener(new OnItemClickRecyclerListener() {
            @Override
            public void onItemClick(int position, Object data, View view) {
                // position indexes columnVOS, the same list handed to the adapter, so both agree
                // as long as setList is called only from onColumnDatas.
                ColumnVO columnVO = columnVOS.get(position);
                String id = columnVO.getIdCmsColumn();
                String name = columnVO.getColumnName();
                // The column id picks the destination screen, and ids not listed fall through to
                // the generic list screen. Long.valueOf throws NumberFormatException if an id that
                // reaches one of those branches is not numeric.
                switch (id) {
                    case "404020":
                        Common123LevelListActivity2.start(getActivity(), Long.valueOf(id), name);
                        break;
                    case "404030":
                        Common123LevelListActivity2.start(getActivity(), Long.valueOf(id), name);
                        break;
                    case "404070":
                        ModelListActivity.start(getActivity(), 404070);
                        break;
                    case "404060":
                        Common123LevelListActivity.start(getActivity(), Long.valueOf(id), name);
                        break;
                    case "20500000":
                        MagazineListActivity.start(getActivity());
                        break;
                    case "404010":
                        Common123LevelListActivity2.start(getActivity(), Long.valueOf(id), name);
                        break;
                    case "404090":
                        Common123LevelListActivity.start(getActivity(), Long.valueOf(id), name);
                        break;
                    case "404050":
                        DangJianPinPaiActivity.startVC(getActivity());
                        break;
                    default:
                        Common123LevelListActivity.start(getActivity(), Long.valueOf(id), name);
                        break;
                }
            }
        });
    }

    private void onColumnDatas(List<ColumnVO> s) {
        // Stored before the null check so the click listener reads the same list the adapter was
        // given.
        columnVOS = s;
        columnRecylerViewAdapter.setList(s);
        if (s == null) return;
        int size = s.size();
        // Maps how far the strip has scrolled onto the progress bar, using the list size captured
        // from this reply.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View childAt = layoutManager.findViewByPosition(firstVisibleItemPosition);
                // Returns when the first visible position has no laid-out view, for example while
                // the strip is empty.
                if (childAt == null) return;
                float left = childAt.getX();
                int width = childAt.getWidth();
                int width2 = recyclerView.getWidth();
                int width1 = recyclerView.getMeasuredWidth();
                // fall back to the plain width while the view is not measured yet
                int i = (int) (firstVisibleItemPosition * width - left) + (width1 > 0 ? width1 : width2);
                // Divides by the estimated total content width. With 10 items that is 1050 / 2000
                // = 0.525, shown as 52. Scrolled fully to the end, i = 1400 + 600 = 2000, which
                // gives 100.
                float progress = i * 1.0f / (size * width);
                mPbProgress.setProgress((int) (progress * 100));
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public View buildView(int position) {
        // Every row is a CommonCell, which the cast in bindViewData relies on.
        return new CommonCell(getActivity());
    }

    @Override
    public void bindViewData(int position, DocVO data, View view) {
        ((CommonCell) view).setData(data);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    public void spanOrFold(View v){
        // The fold button and cl_xixixi share this handler; any other view id is ignored.
        switch (v.getId()){
            case R.id.iv_fold_pop:
                // Visibility changes to GONE only at the end of fold, so it reflects the pop-up's
                // state once its animation has finished.
                if(mPopView.getVisibility()==View.VISIBLE){
                    fold();
                }else {
                    span();
                }
                break;
                case R.id.cl_xixixi:
                    // Until loadXinMind has answered, a tap only shows a toast instead of opening
                    // the column.
                    if(xinMindColumn==null){
                        ToastUtil.toastLongCenter(getActivity(),"加载失败");
                        return;
                    }
                    Common123LevelListActivity.start(getActivity(), 403000, xinMindColumn.getColumnName());
                    break;
                default:
                    break;
        }
    }

    public void span() {
        // The pop-up is made visible before animating so that the slide-in can be seen.
        mPopView.setVisibility(View.VISIBLE);
        // Content slides from 90 dp below to its rest position while the fold button rises 90 dp,
        // both over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mPopContent, "translationY", new float[]{PhoneHelper.dip2px(getActivity(), 90), 0});
        animator.setDuration(300).start();
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mFoldPop, "translationY", new float[]{0, PhoneHelper.dip2px(getActivity(), -90)});
        animator3.setDuration(300).start();
        // The timer matches the 300 ms animation, so the icon swaps once the motion ends.
        // observeOn moves the swap onto the main thread, where view changes must happen.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    mFoldPop.setImageResource(R.mipmap.icon_span_pop);
                }).subscribe();
    }

    public void startTest() {
        TestListActivity.start(getActivity());
    }

    public void fold() {
        // This is the reverse of span: the content slides 90 dp down and the button returns from
        // -90 dp to its rest offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mPopContent, "translationY", new float[]{0, PhoneHelper.dip2px(getActivity(), 90)});
        animator.setDuration(300).start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mFoldPop, "translationY", new float[]{PhoneHelper.dip2px(getActivity(), -90), 0});
        animator2.setDuration(300).start();
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Hiding waits for the timer; otherwise the pop-up would vanish before its
                    // slide-out could be seen.
                    mPopView.setVisibility(View.GONE);
                    mFoldPop.setImageResource(R.mipmap.icon_fold_pop);
                }).subscribe();
    }


    public void onSubjectPushClicked(View view) {
        PartyActivity.start(getActivity(), "专属推送", "");
    }

    public void itemClick(View view, int position) {
        // The position comes from the list view and indexes mData. The full document is then
        // fetched by its id before the detail screen opens.
        DocVO docVO = this.mData.get(position);
        mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("docId", String.valueOf(docVO.getId())))
                .compose(t())
                .subscribe(this::onDetail, this::onError1, this::onComplete1));
    }

    private void onError1(Throwable e) {
        // Shows the error's message for a failed detail request; completion goes to onComplete1,
        // which does nothing.
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    private void onDetail(DocVO doc) {
        Utils.startDetail(getActivity(), doc);
    }

    public void onSignClicked() {
        SignInActivity.start(getActivity());
    }

    public void onSearchClicked() {
        SearchActivity.start(getActivity(), SearchActivity.NAME_SCHOOL, "");
    }

    /**
     * Maps each role row to an identity code and a display name. These codes are the ones onResume
     * turns back into the push header's tag.
     */
    public void onClick(View view) {
        String identity;
        String name;
        switch (view.getId()) {
            case R.id.ll_applicant:
                identity = "1";
                name = "入党申请人";
                break;
            case R.id.ll_worker:
                identity = "3";
                name = "党务工作者";
                break;
            case R.id.ll_member:
                identity = "2";
                name = "党员";
                break;
            case R.id.ll_leader:
                identity = "4";
                name = "党组织负责人";
                break;
            // Unknown ids send empty strings for both the name and the identity.
            default:
                name = "";
                identity = "";
                break;
        }
        // The pop-up is folded before the list opens.
        fold();
        PartyActivity.start(getActivity(), name, identity);
    }

    private void loadExclusivePush() {
        mDisposableContainer.add(NetworkManager.getRequest().getDocListByIdentity(mReqVO)
                .compose(t())
                .subscribe(this::onDocList, this::onError, this::onComplete));
    }

    private void onDocList(DocListVO vo) {
        // Each reply replaces the list's contents rather than appending, and a null item list
        // leaves the list empty.
        mData.clear();
        if (vo.getItems() != null) {
            mData.addAll(vo.getItems());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIvTest.setVisibility(View.VISIBLE);
        // A null user gives a null identity, which takes the empty-tag path below.
        String identity = UserData.getInstance().getUser(getActivity()) != null ? UserData.getInstance().getUser(getActivity()).getIdentity() : null;
        String[] s = {"入党申请人", "普通党员", "党务工作者", "党组织负责人", "共青团员", "民主党派", "群众", "团员+团干部", "团员+普通党员", "团干部+普通党员"};
        if (TextUtils.isEmpty(identity)) {
            mLhSubjectPush.setTag("");
            return;
        }
        String tag = "";

        // Codes 2, 9 and 10 all map to the member tag; any code not listed leaves the tag empty.
        switch (identity) {
            case "1":
                tag = "入党申请人";
                break;
            case "2":
                tag = "党员";
                break;
            case "3":
                tag = "党务工作者";
                break;
            case "4":
                tag = "党组织负责人";
                break;
            case "9":
                tag = "党员";
                break;
            case "10":
                tag = "党员";
                break;
        }
        mLhSubjectPush.setTag(tag);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The list is emptied and redrawn at once, before the three requests reload the pushes,
        // the columns and the featured column.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        loadExclusivePush();
        loadColumn();
        loadXinMind();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Repeats the push request with the unchanged mReqVO, and onDocList then replaces the list
        // contents with the reply.
        loadExclusivePush();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so updates reach the fragment
        // for as long as it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocUpdateEvent(DocUpdateEvent event) {
        // Passes the shared list and the changed document to DataUtils.updateDocList, then
        // redraws. Delivery on the main thread keeps this in step with the adapter.
        DataUtils.updateDocList(mData, event.docVO);
        mAdapter.notifyDataSetChanged();
    }

    private void onComplete1() {

    }
}
