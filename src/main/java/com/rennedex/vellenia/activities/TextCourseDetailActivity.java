/*
 * Shows one text course, chosen by a courseId passed through start(). initView fetches the course
 * detail and posts markRun, which calls loadMark once after 15 seconds. onDetail fills the title,
 * organisation and time, then picks a display by text type: type 2 downloads a PDF with OkHttp
 * into the PDFView, type 3 loads a URL into the WebView, and anything else renders HTML and shows
 * an animated voice icon. That nav icon toggles audio playback of the course's videoUrl through
 * MediaManager, with isPlaying following the icon animation. onDestroy releases the media player
 * and removes the pending markRun.
 */
package com.rennedex.vellenia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.config.NetworkConfig;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.utils.MediaManager;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.utils.VoicePlayListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TextCourseDetailActivity extends BaseActivity {
    private static final String TAG = "TextCourseDetailActivit";
    PDFView mPdfView;
    TextView mTvOrgName;
    TextView mTvTime;
    TextView mTvTitle;
    WebView mWvContent;
    private String courseId;
    /**
     * Set only inside startVoiceAnim and stopVoiceAnim, and only when the icon's background is an
     * AnimationDrawable, so it tracks the animation rather than the player itself.
     */
    private boolean isPlaying = false;
    /**
     * Starts as an empty DocVO, so a tap on the nav icon before the detail arrives finds no
     * videoUrl and gets a toast instead of a null dereference.
     */
    private DocVO mDocVO = new DocVO();
    private Handler handler;

    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, TextCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_course_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both loadDetail and loadMark put this id into their requests, so it must be read before
        // initView runs.
        courseId = getIntent().getStringExtra("courseId");
    }

    @Override
    protected void initView() {
        super.initView();
        loadDetail();
        handler = new Handler();
        // 15 * 1000 = 15000 ms. The runnable does not post itself again, so loadMark runs at most
        // once per activity.
        handler.postDelayed(markRun, 15 * 1000);

    }

    /**
     * A single field instance is used so that onDestroy can pass the same object to
     * removeCallbacks; a new Runnable there would not match the posted one.
     */
    Runnable markRun = new Runnable() {
        @Override
        public void run() {
            loadMark();
        }
    };

    private void loadMark() {
        HashMap<String, String> params = new HashMap<>();
        // String concatenation turns a null courseId into the text "null" instead of failing.
        params.put("phaseId", courseId + "");
        mDisposableContainer.add(
                NetworkManager.getRequest().userTrackOfArticle(params)
                        .compose(t()).subscribe(
                        this::onMark,
                        this::onErrorCustom,
                        this::onCompleteCustom
                )
        );
    }

    private void onMark(String s) {

    }

    private void loadDetail() {
        // When NetworkConfig.networkState is 0, no request is made and the error is reported
        // through onError right away.
        if (NetworkConfig.networkState == 0) {
            onError(new CustomThrowable(2, "暂无数据"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", courseId + "");
        mDisposableContainer.add(
                NetworkManager.getRequest().getCourseText(params)
                        .compose(t()).subscribe(
                        this::onDetail,
                        this::onError,
                        this::onComplete
                )
        );
    }

    /**
     * The parameter shadows the field. A null result is swapped for an empty DocVO so the getters
     * below can run, and it is then stored in the field because loadPdf and onRight read the
     * field, not this argument.
     */
    private void onDetail(DocVO mDocVO) {
        hideError();
        if (null == mDocVO) mDocVO = new DocVO();
        this.mDocVO = mDocVO;
        mTvTitle.setText(this.mDocVO.getName());
        mTvOrgName.setText(this.mDocVO.getOrgName());
        // The create time goes through UserUtil.emptyReplace with a zeroed date as its second
        // argument.
        mTvTime.setText(UserUtil.emptyReplace(this.mDocVO.getGmtCreate(), "0000-00-00"));
        if (this.mDocVO.getTextType() == 2) {//pdf文档
            mPdfView.setVisibility(View.VISIBLE);
            loadPdf();
        } else if (this.mDocVO.getTextType() == 3) {//url
            mWvContent.setVisibility(View.VISIBLE);
            mWvContent.loadUrl(this.mDocVO.getContent());
        } else {//html文档
            mWvContent.setVisibility(View.VISIBLE);
            // Only this branch installs anim_voice on the second right nav icon. startVoiceAnim
            // and stopVoiceAnim do anything only when that icon's background is an
            // AnimationDrawable.
            setSecondRightIconBg(R.drawable.anim_voice);
            // A null base URL and explicit utf-8 are used. The content is first passed through
            // UserUtil.getHtmlText.
            mWvContent.loadDataWithBaseURL(null, UserUtil.getHtmlText(this.mDocVO.getContent()), "text/html", "utf-8", null);
        }
    }

    private void loadPdf() {
        // A new client is built on every call, so nothing is shared with NetworkManager's
        // requests.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        String url = mDocVO.getVideoUrl();
        if (url == null || !url.startsWith("http")) {
            onError(new CustomThrowable(2, "地址错误"));
            return;
        }
        final Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                onError(new CustomThrowable(2, "暂无数据"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on its own background thread, so the whole body is read into
                // memory here and only the finished byte array is handed to the UI thread.
                final byte[] bytes = response.body().bytes();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The PDFView is a view and must be touched on the main thread, which is
                        // why loading goes through runOnUiThread.
                        mPdfView.fromStream(new ByteArrayInputStream(bytes)).load();
                    }
                });
            }
        });
    }

    private void onCustomError(Throwable e) {
        ToastUtil.toastLongCenter(getActivity(), e.getMessage());
    }

    @Override
    protected void onRight(View v) {
        // The base handling runs first. Only the second right icon is handled here, and any other
        // view returns.
        super.onRight(v);
        if (v.getId() != R.id.iv_nav_second_right) {
            return;
        }
        if (mDocVO == null) {
            return;
        }
        if (TextUtils.isEmpty(mDocVO.getVideoUrl())) {
            toast("播放失败,请联系管理员");
            return;
        }
        // The first tap starts the animation and then playback. The next tap, or onPlayFinish,
        // turns isPlaying back to false.
        if (isPlaying) {
            stopVoiceAnim();
            stopVoice();
        } else {
            startVoiceAnim();
            playVoice(mDocVO.getVideoUrl());
        }
    }

    private void playVoice(String url) {
        MediaManager.playSound(url, new VoicePlayListener() {
            @Override
            public void onPlayError() {
                Log.e(TAG, "onPlayError: ");
                TextCourseDetailActivity.this.stopVoiceAnim();
                // The toast is posted to the UI thread because this listener may be called from
                // the media player's thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast("播放失败,请联系管理员");
                    }
                });
            }

            @Override
            public void onPlaySuccess(long duration) {
                Log.e(TAG, "onPlaySuccess: ");
            }

            @Override
            public void onPlayFinish() {
                // Resetting the animation also clears isPlaying, so the next tap starts playback
                // again.
                TextCourseDetailActivity.this.stopVoiceAnim();
            }
        });
    }

    private void stopVoiceAnim() {
        ImageView iv = mCustomNavBar.getIvNavSecondRight();
        if (iv != null && iv.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
            anim.stop();
            isPlaying = false;
        }
    }

    private void startVoiceAnim() {
        ImageView iv = mCustomNavBar.getIvNavSecondRight();
        if (iv != null && iv.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
            anim.start();
            isPlaying = true;
        }
    }

    private void stopVoice() {
        // This only pauses. The next tap calls playVoice again with the URL rather than resuming.
        MediaManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending markRun is removed so that loadMark cannot fire after the activity is gone.
        MediaManager.release();
        if (handler != null) handler.removeCallbacks(markRun);
    }
}
