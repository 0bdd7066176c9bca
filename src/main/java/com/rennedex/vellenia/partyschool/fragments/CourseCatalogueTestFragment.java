/*
 * Shows a course's catalogue tree, or its tests, in a RecyclerView. The from argument chooses the
 * source: 1 loads getCourseCata and any other value loads getCourseTest. With from 1, a second
 * getCourseTest call decides whether to show the go-answer button, whose click asks the host
 * CourseDetailActivity to move its pager to page 2. Loaded entries get index paths and playing
 * flags from recursive walks over their children, and resetVideoPlayingIcon re-marks them when
 * another entry plays. A cell's test callback fetches the questionnaire state and opens either the
 * test start page or the result page.
 */
package com.rennedex.vellenia.partyschool.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.cell.CourseCatalogueCell;
import com.rennedex.vellenia.entities.CourseCatalogueVO;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseCatalogueTestFragment extends BaseFragment {
    private List<CourseCatalogueVO> mData;
    private BaseRecyclerViewAdapter<CourseCatalogueVO> mAdapter;
    /**
     * Id of the entry to flag as playing, or -1 for none. resetDatas reads it only when data is
     * loaded; resetVideoPlayingIcon does not update it.
     */
    private int playingId = -1;
    Button mBtnGoAnswer;
    /**
     * 1 selects catalogue mode; -1 when the argument is absent.
     */
    private int mFrom;
    private String courseId;
    /**
     * Kept by loadTestDetail so onDetail can start the test with the id that was tapped.
     */
    private String testId;

    public static CourseCatalogueTestFragment newInstance(String courseId, int from) {
        CourseCatalogueTestFragment fragment = new CourseCatalogueTestFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        // The whole catalogue arrives in one response, so only refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
        // Arguments are read before the adapter is built because bindViewData passes mFrom and
        // courseId to each cell.
        courseId = getArguments() != null ? getArguments().getString("courseId") : "";
        mFrom = getArguments() != null ? getArguments().getInt("from", -1) : -1;
        mData = new ArrayList<>();
        mAdapter = new BaseRecyclerViewAdapter<>(getActivity(), mData, new BaseRecyclerViewAdapter.Delegate<CourseCatalogueVO>() {
            @Override
            public View buildView(ViewGroup parent, int actionType) {
                return new CourseCatalogueCell(getActivity());
            }

            @Override
            public void bindViewData(int position, CourseCatalogueVO data, View view) {
                CourseCatalogueCell courseCatalogueCell = (CourseCatalogueCell) view;
                courseCatalogueCell.setData(position, data, mFrom, courseId, CourseCatalogueTestFragment.this);
                // A new callback is set on every bind, so a recycled cell reports taps for the
                // item it currently shows.
                courseCatalogueCell.setTestCallBack(new CourseCatalogueCell.TestCallBack() {
                    @Override
                    public void click(String id) {
                        loadTestDetail(id);
                    }
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Both requests start together. goAnswerTest does nothing unless mFrom is 1, and its
        // result never touches the list.
        loadCataData();
        goAnswerTest();
    }

    private void goAnswerTest() {
        if (mFrom == 1) {
            // The test list is fetched here only to decide the button. onCataData does not add it
            // to mData.
            mDisposableContainer.add(NetworkManager.getRequest().getCourseTest(Utils.p("courseId", courseId)).compose(t()).subscribe(this::onCataData, this::onError, this::onCompleteCustom));
        }
    }


    private void onCataData(List<CourseCatalogueVO> result) {
        // A null or empty test list leaves the button as the layout defines it.
        if (result != null && result.size() != 0) {
            goBntAnswer();
        }

    }

    private void goBntAnswer() {
        // This runs only when mFrom is 1, so the button becomes visible.
        mBtnGoAnswer.setVisibility(mFrom == 1 ? View.VISIBLE : View.GONE);
        mBtnGoAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the host is not a CourseDetailActivity, the click does nothing. Otherwise the
                // callback that selects pager item 2 is set before forSkip is called.
                if (getActivity() instanceof CourseDetailActivity) {
                    CourseDetailActivity activity = (CourseDetailActivity) getActivity();
                    activity.setFragment(new CourseDetailActivity.FragmentToFragment() {
                        @Override
                        public void getFragment(ViewPager vp) {
                            vp.setCurrentItem(2);
                        }
                    });
                    activity.forSkip();
                }
            }
        });
    }

    private void loadTestDetail(String id) {
        testId = id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The same 50 is passed to both activity starts in onDetail.
        map.put("from", 50);
        mDisposableContainer.add(NetworkManager.getRequest()
                .getQuestionnaireSurvey(map).compose(t())
                .subscribe(this::onDetail, this::onError, this::onComplete));
    }

    private void onDetail(NewChoiceVO data) {
        // An isRecord of 0 opens the test start page with the tapped testId. Any other value opens
        // the result page with the returned record's own id.
        if (data.getIsRecord() == 0) {
            TestHomePageActivity.start(getActivity(), testId, 50);
        } else {
            TestResultActivity.start(getActivity(), data.getId() + "", 50);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    private void loadCataData() {
        if (mFrom == 1) {
            mDisposableContainer.add(NetworkManager.getRequest().getCourseCata(Utils.p("courseId", courseId)).compose(t()).subscribe(this::onCataDatas, this::onError, this::onCompleteCustom));
        } else {
            mDisposableContainer.add(NetworkManager.getRequest().getCourseTest(Utils.p("courseId", courseId)).compose(t()).subscribe(this::onCataDatas, this::onError, this::onCompleteCustom));
        }

    }

    private void onCataDatas(List<CourseCatalogueVO> result) {
        // && binds tighter than ||, so this reads (result non-empty) or (mData non-empty). A
        // non-empty result replaces the list. An empty result with rows already shown, as in a
        // refresh that returns nothing, keeps the old list. An empty result with an empty list
        // shows the no-data message.
        if (result != null && result.size() != 0 || mData.size() != 0) {
            if (result != null && result.size() > 0) {
                // Index paths and playing flags are set before the rows are copied into mData, so
                // cells see them on the first bind.
                resetDatas(result, "");
                mData.clear();
                mData.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            showError(new CustomThrowable(2, "暂无数据"));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_course_catalogue;
    }

    /**
     * Only affects the next resetDatas pass, that is, the next load or refresh; rows already shown
     * keep their flags.
     */
    public void setPlayingId(int playingId) {
        this.playingId = playingId;
    }

    /**
     * 添加默认的目录样式
     */
    private void resetDatas(List<CourseCatalogueVO> result, String formIndex) {
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                CourseCatalogueVO courseCatalogueVO = result.get(i);
                // Indexes are comma-joined paths: top-level item 1 gets "1", its child 0 gets
                // "1,0", and that child's item 2 gets "1,0,2".
                String index = !TextUtils.isEmpty(formIndex) ? formIndex + "," + i : (i + "");
                courseCatalogueVO.setIndex(index);
                courseCatalogueVO.setPlaying(courseCatalogueVO.getId() == playingId);
                // Recursion stops at a null or empty children list through the check at the top.
                resetDatas(courseCatalogueVO.getChildren(), courseCatalogueVO.getIndex());
            }
        }
    }


    public void resetVideoPlayingIcon(int courseId) {
        // The argument is compared with each entry's id; -1 or a missing list is ignored.
        if (mData == null || courseId == -1) {
            return;
        }
        resetVideoPlayingIcon(mData, courseId);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 重置播放状态
     */
    private void resetVideoPlayingIcon(List<CourseCatalogueVO> CatalogueVOS, int courseId) {
        if (CatalogueVOS != null && CatalogueVOS.size() > 0) {
            for (int i = 0; i < CatalogueVOS.size(); i++) {
                CourseCatalogueVO catalogueVO = CatalogueVOS.get(i);
                // Every entry at every level is rewritten, so at most the entries matching the id
                // stay flagged and all others are cleared.
                catalogueVO.setPlaying(catalogueVO.getId() == courseId);
                resetVideoPlayingIcon(catalogueVO.getChildren(), courseId);
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        // Refresh reloads only the catalogue; the go-answer button check is not repeated.
        loadCataData();
    }
}
