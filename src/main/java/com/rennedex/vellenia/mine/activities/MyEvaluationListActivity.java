/*
 * Shows the user's papers for one business type passed as the "id" extra, where "30" selects topic
 * Q&A and any other value selects questionnaires. initData builds a page request from pager with a
 * fixed size of 10 and sends it to getTestPaper or getAppraisalPaper. onQuestions then replaces or
 * extends beans, which the adapter draws as MyTestItemView rows. Refresh and resume reset pager to
 * 1, load-more advances it, and a failed page rolls it back. Tapping a row opens either the paper
 * or its result, depending on its record flag.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.base.network.EntityReq;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.PageableReq;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.partyschool.entities.EvaluationListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的测评页面
 */
public class MyEvaluationListActivity extends BaseActivity {

    /**
     * Business type from the launching intent; a value of "30" switches the title, the endpoint,
     * the empty-state message and the click targets.
     */
    private String id;
    /**
     * Package-visible so the binder can assign it from R.id.lv_list.
     */
    ListView mLvList;

    private BaseAdapter<EvaluationListVO> mAdapter;

    /**
     * One-based page number sent as pageable.current; page 1 means the response replaces beans
     * instead of extending them.
     */
    private int pager = 1;

    private ArrayList<EvaluationListVO> beans = new ArrayList<>();

    public static void start(Context activity, String id) {
        Intent intent = new Intent(activity, MyEvaluationListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluation_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mCustomNavBar.setTitle("30".equals(id) ? "专题问答" : "问卷调查");
        mAdapter = new BaseAdapter<EvaluationListVO>(beans, new BaseAdapter.Delegate<EvaluationListVO>() {
            @Override
            public View buildView(int position) {
                return new MyTestItemView(getActivity());
            }

            @Override
            public void bindViewData(int position, EvaluationListVO bean, View view) {
                ((MyTestItemView) view).setData(bean);
            }
        });
        mLvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        PageableReq pageableReq = new PageableReq();
        pageableReq.setSize(10);
        pageableReq.setCurrent(pager);
        EntityReq entityReq = new EntityReq();
        entityReq.setBusinessType(id);

        // params is a field shared with BaseActivity, so putting the same keys again overwrites
        // the previous page's request objects.
        params.put("pageable", pageableReq);
        params.put("entity", entityReq);
        if ("30".equals(id)) {
            mDisposableContainer.add(NetworkManager.getRequest().getTestPaper(params)
                    .compose(t())
                    .subscribe(this::onQuestions, this::onPageError, this::onComplete));
        } else {
            mDisposableContainer.add(NetworkManager.getRequest().getAppraisalPaper(params)
                    .compose(t())
                    .subscribe(this::onQuestions, this::onPageError, this::onComplete));
        }
    }

    /**
     * Example: with pager 2 and 10 returned items, they are appended after the first 10, giving 20
     * rows; pager 1 clears first, so a refresh does not duplicate rows.
     */
    private void onQuestions(BaseListResponse<EvaluationListVO> baseListResponse) {
        if (pager == 1) {
            beans.clear();
        }
        beans.addAll(baseListResponse.getItems());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Undoing the increment from onLoadMore makes the next load-more ask for the same page again;
     * pager never drops below 1.
     */
    private void onPageError(Throwable throwable) {
        if (pager > 1) {
            pager--;
        }
        onError(throwable);
    }

    /**
     * The position comes straight from the list tap. An isRecord of 0 opens the paper for
     * answering; any other value opens TestResultActivity, with type 30, or with type 3 plus the
     * project name and description.
     */
    public void clickItem(int i) {
        List<EvaluationListVO> list = mAdapter.getList();
        if (list == null) return;

        if (list.get(i).getIsRecord() == 0) {
            if ("30".equals(id)) {
                TestHomePageActivity.start(getActivity(), list.get(i).getId() + "", 30);
            } else {
                QuestionnaireSurveyActivity.start(getActivity(), list.get(i).getId() + "", "40");
            }
        } else {
            if ("30".equals(id)) {
                TestResultActivity.start(getActivity(), list.get(i).getId() + "", 30);
            } else {
                TestResultActivity.start(getActivity(), list.get(i).getId() + "", 3, list.get(i).getProjName(), list.get(i).getProjDesc());
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs after every completed load, so an empty result on page 1 replaces the list with a
        // type-2 empty-state message.
        if (beans.size() == 0) {
            showError(new CustomThrowable(2, "30".equals(id)?"暂无专题回答数据" : "暂无问卷调查数据"));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        pager = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Rolled back if the request fails; not rolled back if it returns no items.
        pager++;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every resume.
        pager = 1;
        initData();
    }
}
