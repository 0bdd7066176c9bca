/*
 * Shows one topic: a "#topic#" header, three counters fetched from topicDetail, and two
 * MsgFragment tabs under the titles in titleArr. The topic starts from the intent extra set by
 * start(). A search sets a new topic, reloads the counters and refreshes both fragments with it.
 * The bottom bar opens AddMsgActivity prefilled with "#topic#" and closes this screen.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.TopicDetailVO;
import com.rennedex.vellenia.fragment.MsgFragment;
import com.rennedex.vellenia.home.adapter.IndicatorPageAdapter;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.SearchView;
import com.rennedex.vellenia.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicDetailActivity extends BaseActivity {

    private static final String TAG = "TopicDetailActivity";

    SearchView mSearchView;
    SlidingTabLayout mTabLayout;
    ViewPager mVpPager;
    private String topic;
    private ArrayList<Fragment> mFragments;
    private MsgFragment msgFragment1;
    private MsgFragment msgFragment2;

    /** 指示器标题 */
    private String[] titleArr = new String[]{"推荐", "最新"};
    private IndicatorPageAdapter mAdapter;
    TextView mTvTopic;
    /**
     * These three show the item, browse and comment counts filled in by onTopicDetailDatas.
     */
    TextView mTv1, mTv2, mTv3;
    RelativeLayout mRlBottom;
    View mStatusBar;
    ImageView mIvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        mSearchView.setClickSearchListner(new SearchView.SearchListener() {
            @Override
            public void clickSearch(String key) {
                // A null key becomes "" and a blank key is ignored. The untrimmed key is stored,
                // so "  art " keeps its spaces in the header and the request.
                key = null == key ? "" : key;
                if (TextUtils.isEmpty(key.trim())) return;
                topic = key;
                mTvTopic.setText("#" + topic + "#");
                loadData();
                // The fragments exist by the time a search can fire, because initTabLayout runs
                // before initView returns.
                msgFragment1.setContent(topic);
                msgFragment1.refresh();
                msgFragment2.setContent(topic);
                msgFragment2.refresh();
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicDetailActivity.this.finish();
            }
        });
        // Read before initTabLayout because both fragments are created with this topic. A null
        // extra shows as "#null#" in the header.
        topic = getIntent().getStringExtra("topic");
        mTvTopic.setText("#" + topic + "#");
        mSearchView.setSearchText(topic);
        initTabLayout();
        setStatusBarHeight();
        loadData();
    }


    public static void start(Context context, String topic) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("topicName", topic);
        mDisposableContainer.add(
                NetworkManager.getRequest().topicDetail(params)
                        .compose(t()).subscribe(
                        this::onTopicDetailDatas,
                        this::onErrorCustom,
                        this::onComplete
                )
        );
    }

    private void onTopicDetailDatas(TopicDetailVO topicDetailVO) {
        // Each counter is the number from TopicDetailVO followed by a fixed label.
        mTv1.setText(topicDetailVO.getItemCount() + "条动态");
        mTv2.setText(topicDetailVO.getBrowseCount() + "次浏览");
        mTv3.setText(topicDetailVO.getCommentCount() + "次评论");
    }


    private void initTabLayout() {
        mFragments = new ArrayList<>();
        // initIndicator calls setTabTextFontFamily again with a different first font.
        mTabLayout.setTabTextFontFamily("fonts/HuipuLight.ttf", "fonts/HuipuLight.ttf");
        // The first argument is "1" for the first tab and "0" for the second. The add order below
        // matches titleArr, so "1" sits under 推荐 and "0" under 最新.
        msgFragment1 = MsgFragment.newInstance("1", topic);
        msgFragment2 = MsgFragment.newInstance("0", topic);
        mFragments.add(msgFragment1);
        mFragments.add(msgFragment2);
        initIndicator(mFragments, titleArr);
    }

    /**
     * 初始化指示器
     * */
    private void initIndicator(List<Fragment> fragments, String[] titleArr) {
        mTabLayout.setTabTextFontFamily("fonts/HuipuRegular.ttf", "fonts/HuipuLight.ttf");
        mAdapter = new IndicatorPageAdapter(getSupportFragmentManager(), fragments, titleArr);
        mVpPager.setAdapter(mAdapter);
        // The limit equals the page count (2), so both fragments stay alive while the other tab is
        // shown, and a search refreshes both.
        mVpPager.setOffscreenPageLimit(mAdapter.getCount());
        mTabLayout.setViewPager(mVpPager);
    }

    /**
     * 设置状态栏占位高度
     * */
    public void setStatusBarHeight() {
        // The height is converted px → dp → px. For example, 72 px at density 3 gives 24 dp and
        // then 72 px. If the lookup yields 0 dp or less, 26 dp is used instead.
        int statusHeight = PhoneHelper.getStatusHeight(this);//px
        int sbHeight = PhoneHelper.px2dip(this, statusHeight);//dp
        if (mStatusBar != null) {
            mStatusBar.getLayoutParams().height = PhoneHelper.dip2px(getActivity(),
                    sbHeight <= 0 ? 26 : sbHeight);
        }
    }

    public void onViewClicked() {
        // An empty topic passes "" rather than "##". The screen finishes right after
        // AddMsgActivity is started.
        AddMsgActivity.startVC(getActivity(), TextUtils.isEmpty(topic) ? "" : "#" + topic + "#");
        finish();
    }
}
