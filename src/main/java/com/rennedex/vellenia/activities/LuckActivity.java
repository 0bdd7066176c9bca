/*
 * Runs a draw screen: it loads the draw's status and a horizontal prize list, lets the user start
 * a draw, plays a frame animation, then asks the server for the result and shows it. initData
 * builds the list request from the "id" extra, and initView sets up the list, picks artwork by
 * screen shape and starts both loads, whose callbacks fill the views. A draw flows from
 * startLuckAnima through the delayed stopLuckRun to stopLuckAnima, luckOpen and onLuckOpen.
 * updateUI switches among the main, animating and result states. luckVO, set by onMainData, gates
 * the draw button, and notes, set by onLuckOpen, feeds the explain button.
 */
package com.rennedex.vellenia.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.CommonPageableReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.AwardTopCell;
import com.rennedex.vellenia.entities.AwardVO;
import com.rennedex.vellenia.entities.LuckVO;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.CustomNavBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LuckActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated view binder on ButterKnife.bind and nulled
     * again on unbind.
     */
    CustomNavBar mCustomNavBar;
    TextView mTvHuoliSpend;
    Button mBtnChai;
    ImageView mIvHuoli;
    TextView mTvHuoli;
    ImageView mIvAnima;
    TextView mTvAwardTop;
    ImageView mIvAward;
    TextView mTvAwardBottom;
    Button mBtnRechai;
    RelativeLayout mRlAward;
    LinearLayout mLlMain;
    RelativeLayout mRlRoot;
    Button mBtnExplain;
    TextView mTvAwardTitle;
    private String id;
    private CommonPageableReq mReq;

    private BaseRecyclerViewAdapter<AwardVO> mAdapter;
    private List<AwardVO> mData;
    /**
     * Latest status from onMainData; it stays null until that response arrives, and until then
     * btn_chai clicks are ignored.
     */
    private LuckVO luckVO;
    /**
     * Taken from the last draw result; it stays empty before any draw, so the explain button only
     * shows a toast until then.
     */
    private String notes;
    /**
     * These three hold resource ids chosen once in initView by screen aspect ratio and are applied
     * to the root by updateUI.
     */
    private int award_bg;
    private int award_bg_box;
    private int award_bg_nobox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields declared above through the generated binder.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck;
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        mReq = new CommonPageableReq();
        // Size 999 on page 1 asks for the whole prize list in a single page, so no paging is done.
        mReq.pageable.size = 999;
        mReq.pageable.current = 1;
        mReq.entity.idActive = id;

    }

    @Override
    protected void initView() {
        super.initView();
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each row is an AwardTopCell built in code, and binding just hands it the AwardVO for
        // that position.
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<AwardVO>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new AwardTopCell(getActivity());
            }

            @Override
            public void bindViewData(int position, AwardVO data, View v) {
                ((AwardTopCell) v).setData(data);
            }
        });
        mRecyclerView.setAdapter(mAdapter);


        int screenHeightReal = PhoneHelper.getScreenHeightReal(this);
        int screenWidthReal = PhoneHelper.getScreenWidthReal(this);

        // taller screens use the 217 variants of the animation and backgrounds
        float v = screenHeightReal * 1.0f / screenWidthReal;
        // Example: 2340x1080 gives 2.17, above 1.98, so the 217 set is used; 1920x1080 gives 1.78
        // and keeps the standard set.
        if (v <= 1.98f) {
            mIvAnima.setBackgroundResource(R.drawable.anim_luck);
            award_bg = R.mipmap.award_bg;
            award_bg_box = R.mipmap.award_bg_box;
            award_bg_nobox = R.mipmap.award_bg_nobox;

        } else {
            mIvAnima.setBackgroundResource(R.drawable.anim_luck217);
            award_bg = R.mipmap.award_bg217;
            award_bg_box = R.mipmap.award_bg_box217;
            award_bg_nobox = R.mipmap.award_bg_nobox217;

        }

        // Starts in the main state, which uses the box background, matching updateUI(1).
        mRlRoot.setBackgroundResource(award_bg_box);
        loadData();
        loadMain();

        setRightText("游戏规则");
    }

    @Override
    protected void onRight(View v) {
        super.onRight(v);
        // Rules popup with the cancel button hidden; either button id only dismisses it.
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_luck_regular);
        nomalPop.setOutCancleable(true);
        nomalPop.setTitle("规则说明");
        nomalPop.setContent("每名用户可随机抽取一次火力值盲盒。");
        nomalPop.setGoneCancelBtn();
        nomalPop.setButtonName("知道了", "取消");
        nomalPop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                }
            }
        });

        nomalPop.showAtLocation();
    }

    /**
     * Fetches the draw's status for this id; onMainData receives it and the shared container holds
     * the subscription.
     */
    private void loadMain() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .luckMain(map)
                        .compose(t())
                        .subscribe(
                                this::onMainData,
                                this::onError,
                                this::onComplete
                        )
        );
    }

    private void onMainData(LuckVO luckVO) {
        this.luckVO = luckVO;
        int type = luckVO.getType();
        int surplus = luckVO.getSurplus();

        // Type 1 draws cost points: the label shows the per-draw cost from count. Any other type
        // is limited by the surplus count, which is shown instead.
        if (type == 1) {
            mTvHuoliSpend.setText(luckVO.getCount() + "火力值/个");
        } else {
            mTvHuoliSpend.setText("剩余抽取次数" + luckVO.getSurplus() + "次");
        }
        mTvHuoli.setText(luckVO.getSum() + "");
        // The redraw button on the result screen is enabled only while surplus is above zero, for
        // either type.
        mBtnRechai.setEnabled(surplus > 0);
    }

    public void loadData() {
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .drawList(mReq)
                        .compose(t())
                        .subscribe(
                                this::onAwardData,
                                this::onErrorCustom,
                                this::onComplete
                        )
        );
    }

    /**
     * An empty item list keeps whatever prizes are already shown instead of clearing the list.
     */
    private void onAwardData(BaseListResponse<AwardVO> dataResponse) {
        if (dataResponse.getItems().size() != 0) {
            mData.clear();
            mData.addAll(dataResponse.getItems());
            mAdapter.notifyDataSetChanged();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_explain:
                if (TextUtils.isEmpty(notes)) {
                    toast("暂无兑奖说明");
                    return;
                }
                final TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_two_button_normal);
                nomalPop.setTitle("兑换说明");
                nomalPop.setContent(notes);
                nomalPop.setButtonName("我知道了", "");
                nomalPop.setGoneCancelBtn();
                nomalPop.setOnClickListener(v -> {
                    switch (v.getId()) {
                        case R.id.tv_queding:
                            nomalPop.dismiss();
                            break;
                        case R.id.tv_quxiao:
                            nomalPop.dismiss();
                            break;
                    }
                });

                nomalPop.showAtLocation();
                break;
            // The draw is refused with a popup before any animation starts. For example, with type
            // 1, sum 50 and count 100, the shortage message appears; with another type and surplus
            // 0, the used-up message appears.
            case R.id.btn_chai:
                if (luckVO == null) {
                    return;
                }
                int type = luckVO.getType();
                int count = luckVO.getCount();
                int sum = luckVO.getSum();
                int surplus = luckVO.getSurplus();

                if (type == 1) {
                    if (sum < count) {
                        popChai("您的火力值不足，请收集足够的火力值再抽取。");
                        return;
                    }
                } else {
                    if (surplus <= 0) {
                        popChai("本次活动抽取机会已用完，感谢您的参与。");
                        return;
                    }
                }
                startLuckAnima();

                break;
        }
    }

    /**
     * Runs from stopLuckRun once the delay ends: it stops and hides the animation, requests the
     * result and re-enables the draw button.
     */
    private void stopLuckAnima() {
        ((AnimationDrawable) mIvAnima.getBackground()).stop();
        mIvAnima.setVisibility(View.GONE);
        luckOpen();
        mBtnChai.setEnabled(true);
    }

    /**
     * Disabling the button first blocks a second draw while the animation plays. updateUI(3) hides
     * both the main and result layouts and switches to the no-box background.
     */
    private void startLuckAnima() {
        mBtnChai.setEnabled(false);
        mIvAnima.setVisibility(View.VISIBLE);
        updateUI(3);

        ((AnimationDrawable) mIvAnima.getBackground()).start();
        // 3 × 1060 = 3180 ms is how long the animation plays before stopLuckRun fires.
        mIvAnima.postDelayed(stopLuckRun, 3 * 1060);
    }

    private Runnable stopLuckRun = new Runnable() {
        @Override
        public void run() {
            stopLuckAnima();
        }
    };

    /**
     * Removing the pending runnable keeps stopLuckAnima, and with it the result request, from
     * running after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIvAnima != null) {
            mIvAnima.removeCallbacks(stopLuckRun);
        }

    }

    private void luckOpen() {
        // Skips the result request if the activity is already closing, for example when the user
        // leaves during the animation.
        if (isFinishing()) return;
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        mDisposableContainer.add(
                NetworkManager.getRequest()
                        .luckOpen(map)
                        .compose(t())
                        .subscribe(
                                this::onLuckOpen,
                                this::onError,
                                this::onComplete1
                        )
        );
    }

    /**
     * The result request's completion needs no action here; all its handling happens in
     * onLuckOpen.
     */
    private void onComplete1() {

    }

    /**
     * A null result returns to the main state with a toast. Otherwise loadMain refreshes the
     * balance and remaining draws, and the result screen is shown.
     */
    private void onLuckOpen(LuckVO luckVO) {
        if (luckVO == null) {
            toast("获取失败,请重试!");
            updateUI(1);
            return;
        }
        loadMain();
        int fireCount = luckVO.getFireCount();
        String image = luckVO.getImage();
        luckVO.getIdActive();
        int status = luckVO.getStatus();
        String desc = luckVO.getDesc();
        notes = luckVO.getNotes();
        mTvAwardTop.setText(desc);
        mTvAwardBottom.setText("商品已经放入您的口袋");
        updateUI(2);
        // Status 1 shows the returned prize image with the explain button, status 2 shows a points
        // reward with its count, and status 3 shows the no-prize image with all text hidden. Any
        // other status keeps the visibility left from the previous draw.
        if (status == 1) {
            ImgLoader.loadDefault(image, mIvAward);
            mTvAwardTitle.setVisibility(View.GONE);
            mBtnExplain.setVisibility(View.VISIBLE);
            mTvAwardTop.setVisibility(View.VISIBLE);
            mTvAwardBottom.setVisibility(View.VISIBLE);
        }
        if (status == 2) {
            mIvAward.setImageResource(R.mipmap.ic_award_huoli);
            mTvAwardTitle.setVisibility(View.VISIBLE);
            mTvAwardTitle.setText(fireCount + "");
            mTvAwardTop.setText("恭喜您获得火力值x" + fireCount);
            mBtnExplain.setVisibility(View.GONE);
            mTvAwardTop.setVisibility(View.VISIBLE);
            mTvAwardBottom.setVisibility(View.VISIBLE);

        }
        if (status == 3) {
            mIvAward.setImageResource(R.mipmap.bg_no_award);
            mTvAwardTitle.setVisibility(View.GONE);
            mBtnExplain.setVisibility(View.GONE);
            mTvAwardTop.setVisibility(View.GONE);
            mTvAwardBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Notice popup with a custom top image; its button ids only dismiss it.
     */
    private void popChai(String content) {
        final TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mRecyclerView, getActivity(), R.layout.pop_luck);
        nomalPop.setTitle("温馨提示");
        nomalPop.setContent(content);
        nomalPop.setGoneCancelBtn();
        nomalPop.setButtonName("好的", "取消");
        nomalPop.setTopBg(R.mipmap.bg_luck_pop);
        nomalPop.setOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.tv_queding:
                    nomalPop.dismiss();
                    break;
                case R.id.tv_quxiao:
                    nomalPop.dismiss();
                    break;
            }
        });

        nomalPop.showAtLocation();
    }

    /**
     * Starts another draw from the result screen after switching back to the main state. It skips
     * the balance checks in onViewClicked; its only gate is the button's enabled state from
     * onMainData.
     */
    public void onViewClicked2() {
        updateUI(1);
        startLuckAnima();
    }

    /**
     * uiType 1 is the main screen with the rules link, 2 is the result screen, and any other
     * value, here 3 during the animation, hides both layouts.
     */
    private void updateUI(int uiType) {
        setRightText(uiType == 1 ? "游戏规则" : "");
        mLlMain.setVisibility(uiType == 1 ? View.VISIBLE : View.GONE);
        mRlAward.setVisibility(uiType == 2 ? View.VISIBLE : View.GONE);
        if (uiType == 1) {
            mRlRoot.setBackgroundResource(award_bg_box);
        } else if (uiType == 2) {
            mRlRoot.setBackgroundResource(award_bg);
        } else {
            mRlRoot.setBackgroundResource(award_bg_nobox);
        }
    }

    @Override
    protected void onBack(View v) {
        // From the result screen, back returns to the main state instead of closing the activity.
        if (mRlAward.getVisibility() == View.VISIBLE) {
            updateUI(1);
        } else {
            finish();
        }
    }

    /**
     * 启动抽奖
     */
    public static void start(Activity from, String id) {
        // initData reads the "id" extra set here to build both requests.
        Intent intent = new Intent(from, LuckActivity.class);
        intent.putExtra("id", id);
        from.startActivity(intent);
    }
}
