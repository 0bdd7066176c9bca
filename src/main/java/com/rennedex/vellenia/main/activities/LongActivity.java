/*
 * Shows two link entries and a button whose targets come from the start intent. Tapping an entry
 * parses the matching internal link and opens a document, an activity, a course, or a
 * questionnaire, while the button opens LuckActivity with the id. jumpUrl reads the last three
 * path segments and dispatches on the third from the end. Two of the codes first fetch data over
 * the network and finish in onDetail or onData. idTest carries the parsed id from jumpUrl to
 * onData, so tapping another link before a questionnaire reply returns overwrites it.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LuckActivity;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.partyschool.activities.CourseDetailActivity;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.HashMap;

public class LongActivity extends BaseActivity {

    ImageView mImLong1;
    TextView mTvLong1News;
    ImageView mImLong2;
    TextView mTvLong2Topic;
    Button mBtnRetry;
    CustomNavBar mLongBar;

    private String id;
    private String epidemicPreventUrl;
    private String specialQaUrl;

    /**
     * url1 becomes the news entry's link, url2 the topic entry's link, and id is passed on by the
     * retry button.
     */
    public static void start(Context context, String id, String url1, String url2){
        Intent intent = new Intent(context, LongActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("epidemicPreventUrl",url1);
        intent.putExtra("specialQaUrl",url2);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long;
    }

    @Override
    protected void initView() {
        super.initView();
        mLongBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        id=getIntent().getStringExtra("id");
        epidemicPreventUrl=getIntent().getStringExtra("epidemicPreventUrl");
        specialQaUrl=getIntent().getStringExtra("specialQaUrl");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Ids other than the three bound ones do nothing.
        switch (view.getId()) {
            case R.id.tv_long1_news:
                jumpUrl(epidemicPreventUrl);
                break;
            case R.id.tv_long2_topic:
                jumpUrl(specialQaUrl);
                break;
            case R.id.btn_retry:
                LuckActivity.start(getActivity(),id);
                break;
        }
    }


    private void jumpUrl(String url){
        // An empty or missing link shows a toast and stops.
        if (TextUtils.isEmpty(url)){
            ToastUtil.toastLongCenter(getActivity(),"内链地址错误");
            return;
        }
        // Internal link format: .../<nameCode>/<typeId>/<id>
        String[] ss=url.split("/");
        idTest=ss[ss.length-1];
        String typeId=ss[ss.length-2];
        String nameCode=ss[ss.length-3];
        DocVO docVO=new DocVO();
        // Codes other than "10", "20", "30" and "40" do nothing.
        switch (nameCode) {
            case "10":
                // "10" fetches the document first and opens it in onDetail.
                mDisposableContainer.add(NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc",idTest))
                        .compose(this.<DocVO>t()).subscribe(this::onDetail, this::onError, this::onComplete));
                break;
            case "30":
                // "30" builds the DocVO locally from the parsed id with docType 60, with no
                // network call.
                docVO.setIdActivityInfo(idTest);
                docVO.setDocType(60);
                Utils.startDetail(getActivity(),docVO);
                break;
            case "20":
                docVO.setId(idTest);
                // A non-numeric id throws NumberFormatException here.
                docVO.setDocId(Integer.parseInt(idTest));
                CourseDetailActivity.start(getActivity(),docVO);
                break;
            case "40":
                HashMap<String,Object> params = new HashMap<>();
                // "40" asks for the questionnaire's status with from set to "30", and onData picks
                // the screen.
                params.put("id", idTest);
                params.put("from","30");
                mDisposableContainer.add(NetworkManager.getRequest().getQuestionnaireSurvey(params)
                        .compose(this.<NewChoiceVO>t()).subscribe(this::onData, this::onError, this::onComplete));
                break;
        }
    }

    /**
     * Set by jumpUrl and read later by onData, after the network reply.
     */
    private String idTest;
    private void onData(NewChoiceVO vo) {
        // An isRecord of 0 opens the questionnaire; any other value opens the results with type 3
        // and the project's name and description.
        if (vo.getIsRecord() == 0){
            //未参加
            QuestionnaireSurveyActivity.start(getActivity(),idTest,"30");
        }else {
            TestResultActivity.start(getActivity(),idTest+"",3,vo.getProjName(),vo.getProjDesc());
            //已参加
        }
    }

    /**
     * The fetched document goes straight to Utils.startDetail.
     */
    private void onDetail(DocVO docVO) {
        Utils.startDetail(getActivity(),docVO);
    }
}
