/*
 * Runs the search screen. Before a search it shows column chips fetched from the server and a
 * keyword history stored with LitePal; after a search it shows the matching columns as tabs over a
 * pager. initData reads the extras written by start, loads the chips and, when a keyword was
 * passed, fills the box and switches panels. onResume reloads the history each time the screen
 * returns. Searches from the keyboard or a history row go through searchAction, which records the
 * keyword, requests columns whose title matches and rebuilds one SearchFragment per column.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.ColumnVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.entities.SearchHistoryHome;
import com.rennedex.vellenia.entities.SearchHistorySchool;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.home.fragments.SearchFragment;
import com.rennedex.vellenia.main.NoDataThrowable;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * desc：搜索界面
 */

public class SearchActivity extends BaseActivity {

    private static final String TAG = "SearchActivity";


    /**
     * Compared against coreName. For history, any value other than NAME_SEARCH, including
     * NAME_SCHOOL, selects the school table.
     */
    public static String NAME_SEARCH = "search_core";
    public static String NAME_SCHOOL = "search_school";
    /**
     * Views filled by ButterKnife.bind in onCreate. They are package-private because the binder
     * class writes them directly.
     */
    ListView mLvSearchHistory;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    RelativeLayout mLlTop;
    LinearLayout mLlBefore;
    FlexboxLayout mHotWords;
    EditText mKeyWordView;
    LinearLayout mLlHotArea;
    /**
     * Holds only the hot-words subscription, so disposing it never cancels a column search; those
     * requests live in mDisposableContainer.
     */
    private Disposable mDisposable;
    private List<DocVO> mData;
    private String mKeyWord;
    private int mIndex = 0;
    private int pager=1;
    private ArrayList<Fragment> mFragments;
    private String coreName;
    private List<SearchHistoryHome> searchHistoriesHome;
    private List<SearchHistorySchool> searchHistoriesSchool;
    private BaseAdapter mAdapter;

    /**
     * The extra keys "data" and "mKeyWord" must match the ones initData reads back. coreName
     * should be non-null, because initView calls equals on it.
     */
    public static void start(Context ctx, String coreName,String keyWord) {
        Intent intent = new Intent(ctx, SearchActivity.class);
        intent.putExtra("data", coreName);
        intent.putExtra("mKeyWord", keyWord);
        ctx.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads coreName, which initData sets from the intent, so initData must have run before
        // this point.
        if (coreName.equals(NAME_SCHOOL)){
            mLlHotArea.setVisibility(View.GONE);
        }
        // Fires for any editor action, not only the search key. Returning true consumes the
        // action.
        mKeyWordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                searchAction();
                return true;
            }
        });
        mKeyWordView.requestFocus();
    }

    /**
     * Also reached from a history row tap, which first writes the stored keyword into the box,
     * because the keyword is always read back from the text field here.
     */
    private void searchAction() {
        // Cancels a hot-words request that is still pending, so its chips are not added after the
        // search has started.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mKeyWord = mKeyWordView.getText().toString().trim();
        // An empty keyword is not saved to history, but the column request below is still sent,
        // with an empty title.
        if (!TextUtils.isEmpty(mKeyWord)) {
            UserData.getInstance().pushSearchHistory(getActivity(), mKeyWord, 1);
        }
        loadNewColumn(mKeyWord);
        showResult();
    }
    /**
     * Results go to onNewColumnDatas, failures to onError and completion to onCompleteCustom. The
     * request is tracked in mDisposableContainer rather than mDisposable.
     */
    private void loadNewColumn(String mSearch) {
        showLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("title",mSearch);
        mDisposableContainer.add(NetworkManager.getRequest().titleByCode(map).compose(t())
                .subscribe(result -> SearchActivity.this.onNewColumnDatas(result),
                        (Throwable e) -> SearchActivity.this.onError(e),
                        () -> SearchActivity.this.onCompleteCustom()));
    }
    @Override
    protected void initData() {
        super.initData();
        coreName = getIntent().getStringExtra("data");
        mKeyWord=getIntent().getStringExtra("mKeyWord");
        mData = new ArrayList<>();
        loadHotWords();
        // A keyword passed through start is placed in the box and the result panel is shown, but
        // no column request is sent from here.
        if (!TextUtils.isEmpty(mKeyWord)){
            mKeyWordView.setText(mKeyWord);
            showResult();
        }
    }
    /**
     * Rebuilds the whole result area. For example, three returned columns give three
     * SearchFragments and three tabs titled with the column names, in server order. An empty or
     * null result shows the no-data error instead.
     */
    private void onNewColumnDatas(final List<ColumnVO> result){
        mFragments = new ArrayList<>();
        clearFragment();
        if (result != null && result.size() != 0) {
            hideError();
            String[] mTitles = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                String id = result.get(i).getId();
                String nameCode = result.get(i).getNameCode();
                // The column id must be numeric text; Long.parseLong throws on anything else.
                SearchFragment fragment = SearchFragment.newInstance(Long.parseLong(id), coreName,nameCode,mKeyWord);
                mFragments.add(fragment);
                mTitles[i] = result.get(i).getName();
            }
            initIndicator(mFragments, mTitles,result);
        } else {
            showError(new NoDataThrowable());
        }
    }
    /**
     * Removes every fragment the support manager holds, not just the previous result pages.
     */
    private void clearFragment() {
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments=getSupportFragmentManager().getFragments();
        for (int i = 0; i <fragments.size() ; i++) {
            ft.remove(fragments.get(i));
        }
        // Runs synchronously, so the old pages are gone before initIndicator attaches the new
        // adapter. It also works after the activity state has been saved.
        ft.commitNowAllowingStateLoss();
    }
    private void initIndicator(List<Fragment> fragments, String[] mTitles,List<ColumnVO> result) {
        // This local adapter shadows the history field mAdapter, so the history list is left
        // untouched.
        IndicatorPageAdapter mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), fragments, mTitles);
        mVpPager.setAdapter(mAdapter);

        // 设置缓存界面数
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mVpPager.setCurrentItem(0);
        // 绑定
        mTabLayout.setTabTextFontFamily("fonts/HuipuLight.ttf","fonts/HuipuLight.ttf");
        mTabLayout.setViewPager(mVpPager);
        // Each search adds another listener to the same pager; each one only stores the selected
        // page in mIndex.
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * 加载历史搜索
     */
    private void loadHistory() {
        // Newest first, because rows are ordered by descending id.
        searchHistoriesHome = LitePal.order("id desc").find(SearchHistoryHome.class);
        searchHistoriesSchool = LitePal.order("id desc").find(SearchHistorySchool.class);
        boolean nodataHome = searchHistoriesHome == null || searchHistoriesHome.size() == 0;
        boolean nodataSchool = searchHistoriesSchool == null || searchHistoriesSchool.size() == 0;
        // With both tables empty, the method returns before building an adapter, so a previously
        // set adapter stays on the list.
        if (nodataHome && nodataSchool) {
            return;
        }
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The list shows only the table chosen by coreName, although both tables are
                // loaded.
                if (NAME_SEARCH.equals(coreName)){
                    return searchHistoriesHome.size();
                }else {
                    return searchHistoriesSchool.size();
                }
            }

            @Override
            public Object getItem(int position) {

                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated fresh and shows just the stored keyword.
                View v = View.inflate(SearchActivity.this, R.layout.item_search_history, null);
                TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
                if (NAME_SEARCH.equals(coreName)){
                    SearchHistoryHome home = searchHistoriesHome.get(position);
                    if (home != null) {
                        tvContent.setText(home.getKeyWord());
                    }
                }else {
                    SearchHistorySchool home = searchHistoriesSchool.get(position);
                    if (home != null) {
                        tvContent.setText(home.getKeyWord());
                    }
                }

                return v;
            }
        };
        mLvSearchHistory.setAdapter(mAdapter);
    }

    /**
     * 确认后清除当前类型的搜索记录
     */
    public void onViewClicked() {
        boolean nodataHome = searchHistoriesHome == null || searchHistoriesHome.size() == 0;
        boolean nodataSchool = searchHistoriesSchool == null || searchHistoriesSchool.size() == 0;
        if (NAME_SEARCH.equals(coreName)){
            if (nodataHome) {
                ToastUtil.toastLongCenter(getActivity(), "暂无历史记录");
                return;
            }
        }else {
            if (nodataSchool) {
                ToastUtil.toastLongCenter(getActivity(), "暂无历史记录");
                return;
            }
        }
        Dialog.Builder.create(this)
                .title("提示")
                .message("您确定要清除所有搜索记录吗?")
                .cancel("取消")
                .confirm("清除记录")
                .confirmColor(Color.parseColor("#30353D"))
                .onDismiss(() -> {
                    delete();
                }).build().show(mHotWords);
    }

    /**
     * 清空输入框
     */
    public void onViewClicked1() {
        mKeyWordView.setText("");
    }

    /**
     * 删除历史记录
     */
    private void delete() {
        int rowsAffected = 0;
        if (NAME_SEARCH.equals(coreName)) {
            rowsAffected = LitePal.deleteAll(SearchHistoryHome.class);//删除全部记录
        }else {
            rowsAffected = LitePal.deleteAll(SearchHistorySchool.class);//删除全部记录
        }
        if (searchHistoriesHome != null) {
            searchHistoriesHome.clear();
        }
        if (searchHistoriesSchool != null) {
            searchHistoriesSchool.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        ToastUtil.toastLongCenter(getActivity(), rowsAffected > 0 ? "清除成功" : "清除失败");
    }
    /**
     * The position indexes the same list that the adapter's getCount and getView use for this
     * coreName, so row and keyword match.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String keyword;
        if (NAME_SEARCH.equals(coreName)){
            keyword = searchHistoriesHome.get(position).getKeyWord();
        }else {
            keyword = searchHistoriesSchool.get(position).getKeyWord();
        }
        mKeyWordView.setText(keyword);
        searchAction();
    }
    private void loadHotWords() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = NetworkManager.getRequest().getAllColumn()
                .compose(t())
                .subscribe((res) -> SearchActivity.this.onResult(res), (Throwable e) -> SearchActivity.this.onError(e),
                        () -> SearchActivity.this.onComplete());
        mDisposableContainer.add(mDisposable);
    }

    /**
     * Each returned column becomes one chip, in server order, appended to the chips already shown.
     */
    private void onResult(List<ColumnVO> res) {
        for (ColumnVO word : res) {
            // Here the id is parsed as an int, so a non-numeric id, or one beyond int range,
            // throws.
            TextView textView = createHotWord(word.getName(), Integer.parseInt(word.getId()),word.getNameCode());
            mHotWords.addView(textView);
        }
    }

    /**
     * Builds one chip: the font is loaded from assets for each chip, with 10dp right and 6dp top
     * and bottom margins and 10dp by 8dp padding. A tap opens ColumnSearchActivity for that column
     * id and name code rather than running a text search.
     */
    private TextView createHotWord(String word,int columnId,String nameCode) {
        TextView tv = new TextView(this);
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/HuipuLight.ttf");
        tv.setTypeface(fontFace);
        FlexboxLayout.LayoutParams layoutParams =new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = PhoneHelper.dip2px(this, 10);
        layoutParams.topMargin = PhoneHelper.dip2px(this, 6);
        layoutParams.bottomMargin = PhoneHelper.dip2px(this, 6);
        tv.setText(word);
        tv.setLayoutParams(layoutParams);
        tv.setOnClickListener((View v) -> {
            //点击热词搜索
            ColumnSearchActivity.start(getActivity(),columnId,nameCode);
        });
        tv.setBackgroundResource(R.drawable.shape_hotword);
        tv.setPadding(PhoneHelper.dip2px(this, 10), PhoneHelper.dip2px(this, 8), PhoneHelper.dip2px(this, 10), PhoneHelper.dip2px(this, 8));
        return tv;
    }

    /**
     * Swaps the pre-search panel of chips and history for the panel holding the tabs and pager.
     */
    private void showResult() {
        mLlBefore.setVisibility(View.GONE);
        mLlTop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through SearchActivity$$ViewBinder, so it must run before any code
        // that touches them.
        ButterKnife.bind(this);
    }

}
