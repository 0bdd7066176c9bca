/*
 * Screen for composing and publishing a post made of rich text with topic tags plus either images,
 * up to nine, or a single video. A pick from the three-option media menu goes through a permission
 * request and then ImageSelectUtils, whose callback fills the image list pathimgs or the videoPath
 * field. releaseBtnStatus re-enables the publish button whenever text, images or a video are
 * present. Publishing first asks for confirmation, then uploads the media (images one after
 * another, chained through currentIndex, or the single video) and finally calls release, which on
 * success posts a MsgUpdateEvent and closes the screen.
 */
package com.rennedex.vellenia.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.UploadVO;
import com.rennedex.vellenia.events.MsgUpdateEvent;
import com.rennedex.vellenia.pop.TwoButtonNomalPop;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.KeyboardHelper;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.utils.UserUtil;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.ListSelector;
import com.rennedex.vellenia.widget.MyGridView;
import com.rennedex.vellenia.widget.selectpicture.AddGridImageAdapter;
import com.rennedex.vellenia.widget.selectpicture.ImageSelectUtils;
import com.rennedex.vellenia.widget.textutillib.RichEditBuilder;
import com.rennedex.vellenia.widget.textutillib.RichEditText;
import com.rennedex.vellenia.widget.textutillib.listener.OnEditTextUtilJumpListener;
import com.rennedex.vellenia.widget.textutillib.model.TopicModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddMsgActivity extends BaseActivity {

    public static final int PERMISSION_RESULT_CODE = 888;
    /**
     * Upper bound on images, also passed to the grid adapter and used to work out how many more
     * images the gallery may return.
     */
    private static final int MAX_SELECT_IMAGE_COUNT = 9;
    private static final String TAG = "AddMsgActivity";

    /**
     * Assigned by AddMsgActivity$$ViewBinder when onCreate calls ButterKnife.bind; left
     * package-visible so the binder can reach them.
     */
    CustomNavBar mCustomNavBar;
    RichEditText mEtContent;
    TextView mTvLimit;
    MyGridView mGvAddImage;
    RelativeLayout mRlBottom;
    ImageView mIvVideo;
    ImageView mIvDeleteVideo;
    RelativeLayout mRlVideo;

    TextView mTvTopic;
    private AddGridImageAdapter addMsgsImageAdapter;
    private ImageSelectUtils imageSelectUtils;

    /**
     * Labels for the media menu; onMideaSelected switches on these exact strings, so a label
     * changed here without its matching case makes that option do nothing.
     */
    private String[] mideas = new String[]{"拍照", "相册", "视频"};
    /**
     * True while the current pick is a video; onPermissionAllow sets it before opening a picker so
     * onImageSelected knows how to route the returned paths, and releasePop reads it to choose the
     * video upload.
     */
    private boolean isVideoSelect = false;
    private String videoPath;
    /**
     * Image paths shown in the grid, with the placeholder "0" added in initGrid kept as the last
     * entry; new images go in before it, so size() == 1 means no images are selected.
     */
    private ArrayList<String> pathimgs;
    /**
     * Server URLs collected during the image upload chain; releasePop clears it before each chain
     * starts.
     */
    private ArrayList<String> picUrls;
    private String videoUrl;
    //富文本编辑器
    private RichEditBuilder richEditBuilder;
    /**
     * Topics attached so far; handed to the rich editor in initTopic and extended when a topic
     * name comes back in onActivityResult.
     */
    List<TopicModel> topicModelsEd = new ArrayList<>();

    public static void startVC(Context context) {
        startVC(context, "");
    }

    /**
     * initView copies the content extra into the editor; the one-argument overload passes an empty
     * string.
     */
    public static void startVC(Context context, String content) {
        Intent intent = new Intent(context, AddMsgActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        picUrls = new ArrayList<>();
        TextView rightView = mCustomNavBar.getRightTView();
        rightView.setTextColor(Color.WHITE);
        rightView.setBackgroundResource(R.drawable.selector_msg_release);
        // The publish button starts disabled, and releaseBtnStatus enables it once there is
        // something to post.
        rightView.setEnabled(false);
    }

    @Override
    protected void initView() {
        super.initView();
        setRightText("发布");
        UserUtil.editContent(mEtContent, mTvLimit, 1000);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked on every edit so the publish button follows whether any text is
                // present.
                releaseBtnStatus();
            }
        });
        // initGrid must run before the setText below, because setting the content fires
        // afterTextChanged, whose releaseBtnStatus reads pathimgs, and pathimgs is created in
        // initGrid.
        initTopic();
        initGrid();
        fitSystem();

        if (Build.VERSION.SDK_INT >= 21) {//状态栏颜色只能在SDK 21及以上设置，这里设为白色
            Window window = this.getWindow();
            window.getDecorView();
            window.setStatusBarColor(Color.WHITE);
        }
        String content = getIntent().getStringExtra("content");
        mEtContent.setText(content);
        KeyboardHelper.getInstance().openKeyBoard(mEtContent);
    }

    /**
     * 初始化话题
     */
    private void initTopic() {
        // Binds topicModelsEd to the editor so that topics added later in onActivityResult are the
        // ones it resolves and colors.
        richEditBuilder = new RichEditBuilder();
        richEditBuilder
                .setEditText(mEtContent)
                .setTopicModels(topicModelsEd)
                .setUserModels(null)
                .setColorAtUser("#FF00C0")//用户颜色
                .setColorTopic("#F0F0C0")//话题颜色
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyAt() {
                    }

                    @Override
                    public void notifyTopic() {
                    }
                })
                .builder();
    }

    private void releaseBtnStatus() {
        // Publishing is disabled only when all three are empty: the grid holds just the
        // placeholder (size 1), the trimmed text is empty, and no video path is set. Example:
        // adding one image makes the size 2, so the button is enabled even with no text.
        boolean isReleaseEnable = !(pathimgs.size() == 1 && TextUtils.isEmpty(mEtContent.getText().toString().trim()) && TextUtils.isEmpty(videoPath));
        mCustomNavBar.getRightTView().setEnabled(isReleaseEnable);
    }

    private void initGrid() {
        //图片选择
        imageSelectUtils = new ImageSelectUtils(getActivity()).setImageSelectCallBack(new ImageSelectUtils.OnImageSelectCallback() {
            @Override
            public void onImageSelected(ArrayList<String> imagePaths) {
                // A null or empty pick is ignored and the current selection stays unchanged.
                if (imagePaths == null || imagePaths.size() <= 0) {
                    return;
                }
                if (isVideoSelect) {
                    // Only the first returned path is kept as the video, and the image grid is
                    // hidden while the video preview takes its place.
                    videoPath = imagePaths.get(0);
                    mGvAddImage.setVisibility(View.GONE);
                    mRlVideo.setVisibility(View.VISIBLE);
                    ImgLoader.load(videoPath, mIvVideo);
                    releaseBtnStatus();
                } else {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        String path = imagePaths.get(i);
                        // Inserting at size() - 1 keeps the placeholder last. With pathimgs [a,
                        // "0"] and a new image b, b goes to index 1, giving [a, b, "0"].
                        pathimgs.add(pathimgs.size() - 1, path);
                    }
                    addMsgsImageAdapter.setList(pathimgs);
                    releaseBtnStatus();
                }


            }

            @Override
            public void onSystemImageSelect(String path) {
                // Wraps the single path from the system picker so that both routes share
                // onImageSelected.
                ArrayList<String> list = new ArrayList<>();
                list.add(path);
                onImageSelected(list);
            }
        });
        addMsgsImageAdapter = new AddGridImageAdapter(this, MAX_SELECT_IMAGE_COUNT);
        pathimgs = new ArrayList<>();
        // Placeholder entry standing for the add tile; every size check in this class counts it.
        pathimgs.add("0");
        addMsgsImageAdapter.setList(pathimgs);
        mGvAddImage.setAdapter(addMsgsImageAdapter);
        addMsgsImageAdapter.setOnProcessImageListener(new AddGridImageAdapter.OnProcessImageListener() {
            @Override
            public void OnAddImmage() {
                // Shows the three-option menu anchored on mTvLimit and passes the chosen label to
                // onMideaSelected.
                ListSelector.create(AddMsgActivity.this, mideas, (item, pos) -> {
                    onMideaSelected(item, pos);
                }).show(mTvLimit);
            }

            /**
             * 删除照片
             */
            @Override
            public void OnDeleteImmage(int pos) {
                // Deleting an image also clears the video flag, so a later publish takes the image
                // path.
                isVideoSelect = false;
                pathimgs.remove(pos);
                addMsgsImageAdapter.setList(pathimgs);
                releaseBtnStatus();
            }
        });
    }

    private void onMideaSelected(String item, int pos) {
        switch (item) {
            case "拍照":
                // The camera path takes two steps: granting CAMERA (code 1) triggers a storage
                // request under code 990, and only that second grant opens the camera.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, this, 1);
                break;
            case "相册":
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, 2);
                break;
            case "视频":
                // Video can't be combined with images. When the adapter reports more than one
                // item, a toast is shown and no picker opens.
                if (addMsgsImageAdapter.getCount() > 1) {
                    toast("不能同时选择视频和图片");
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this, 3);
                break;
        }
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        if (requestCode == 1) {
            requestStorePermissions(this, 990);
        }
        if (requestCode == 990) {//先获取存储权限，才能打开相机
            isVideoSelect = false;
            imageSelectUtils.openCamera();
        }
        if (requestCode == 2) {
            isVideoSelect = false;
            // Asks only for as many images as still fit. With two images, pathimgs has size 3, so
            // 9 + 1 - 3 = 7 more may be chosen.
            imageSelectUtils.openImageSelect(1, MAX_SELECT_IMAGE_COUNT + 1 - pathimgs.size(), true);
        }
        if (requestCode == 3) {
            isVideoSelect = true;
            // isVideoSelect is set before the picker opens because onImageSelected reads it to
            // route the result.
            imageSelectUtils.openVideoSelect(0, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so that camera, gallery and video results reach the ImageSelectUtils
        // callback.
        imageSelectUtils.onActivityResult(requestCode, resultCode, data);
        //参加话题返回
        if (requestCode == 125 && resultCode == 124) {
            // Only the request/result code pair 125/124 with non-null data carries a topic name
            // back.
            if (data != null) {
                //获取用户输入的话题名称
                String mEtTopicName = data.getStringExtra("KEY_TOPIC_NAME");
                TopicModel item = new TopicModel();
                item.setTopicName(mEtTopicName);
                item.setId("333");
                topicModelsEd.add(item);
                // Appends the topic wrapped in # marks to the editor's real text, resets the text,
                // and then lets resolveInsertText re-render it against topicModelsEd.
                String text = mEtContent.getRealText() + "#" + mEtTopicName + "#";
                mEtContent.setText(text);
                mEtContent.resolveInsertText(getActivity(), mEtContent.getRealText(), null, topicModelsEd);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_msg;
    }

    @Override
    protected void onRight(View view) {
        super.onRight(view);
        // Tapping the publish button only opens a confirmation popup; the uploads start from that
        // popup's confirm button.
        releasePop();
    }

    @Override
    protected void onBack(View view) {
        // The back action does not call super; finish() runs only from the confirm button of the
        // popup built below.
        unCompletePop();
    }

    //返回时候弹框
    private void unCompletePop() {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mEtContent, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("确认退出");
        nomalPop.setContent("是否退出此次编辑");
        nomalPop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        finish();
                        break;
                }

            }
        });
        nomalPop.showAtLocation();
    }

    private void releasePop() {
        TwoButtonNomalPop nomalPop = new TwoButtonNomalPop(mEtContent, getActivity(), R.layout.pop_two_button_normal);
        nomalPop.setTitle("提示");
        nomalPop.setContent("确认发布?");
        nomalPop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_quxiao:
                        nomalPop.dismiss();
                        break;
                    case R.id.tv_queding:
                        nomalPop.dismiss();
                        //选择不同情况，不同处理
                        if (isVideoSelect && !TextUtils.isEmpty(videoPath)) {//视频
                            showLoading();
                            uploadVideo();

                        } else {
                            if (pathimgs.size() == 1) {//直接发布
                                showLoading();
                                release(new ArrayList<>(), "", "");
                            } else {
                                showLoading();
                                picUrls.clear();
                                uploadImages(pathimgs.size() - 2);
                            }
                        }
                        break;
                }
            }
        });
        nomalPop.showAtLocation();
    }

    /**
     * 发布动态
     *
     * @param picUrls  图片地址
     * @param videoUrl 视频地址
     * @param coverUrl 视频封面地址
     */
    private void release(ArrayList<String> picUrls, String videoUrl, String coverUrl) {
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        }
        // Turns the list into a comma-separated string. [u1, u2] prints as "[u1, u2]" and becomes
        // "u1,u2", and an empty list becomes an empty string.
        String s = picUrls.toString().replace("[", "").replace("]", "").replace(" ", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("content", mEtContent.getText().toString().trim());
        map.put("imagesUrl", s);
        map.put("vedioUrl", videoUrl);
        map.put("coverUrl", coverUrl);
        // The request is held in mDisposableContainer and passes through t(), and a successful
        // response goes to onRelease.
        mDisposableContainer.add(NetworkManager.getRequest().releaseMsg(map)
                .compose(t()).subscribe(this::onRelease, this::onError, this::onComplete));

    }

    private void onRelease(String obj) {
        toast("发布成功");
        // Posted on the default EventBus before the screen closes.
        EventBus.getDefault().post(new MsgUpdateEvent(true));
        finish();
    }

    /**
     * Index of the image currently uploading; uploadImages sets it, and onUploadImageSuccess steps
     * it down by one to pick the next image.
     */
    private int currentIndex = -1;


    /**
     * 上传图片，从后往前逐张上传
     */
    private void uploadImages(int index) {
        currentIndex = index;
        // Index -1 means every image has been uploaded. Trace for pathimgs [a, b, "0"]: start at 1
        // uploads b, then 0 uploads a, then -1 releases with picUrls [urlB, urlA], which is
        // reverse grid order.
        if (index == -1) {
            release(picUrls, "", "");
            return;
        }
        //获取表单文件
        String file = pathimgs.get(index);
        File file1 = new File(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        // The file is sent as a multipart part named "file" under its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file1.getName(), requestBody);
        mDisposableContainer.add(NetworkManager.getRequest().upload(part).compose(t())
                .subscribe(vo -> onUploadImageSuccess(vo), this::onError, this::onCompleteImage));
    }

    private void onCompleteImage() {

    }

    private void onUploadImageSuccess(UploadVO vo) {
        // A null result stops the chain here, so release is not reached for this publish.
        if (vo == null) {
            return;
        }
        picUrls.add(vo.getFileUrl());
        uploadImages(currentIndex - 1);
    }


    /**
     * 上传视频
     */
    private void uploadVideo() {
        File file = new File(videoPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mDisposableContainer.add(NetworkManager.getRequest().uploadVideo(part).compose(t())
                .subscribe(vo -> onUploadVideoSuccess(vo), this::onError, this::onComplete));

    }

    private void onUploadVideoSuccess(UploadVO vo) {
        // A null result shows a failure toast and publishes nothing.
        if (vo == null) {
            ToastUtil.toastLongCenter(getActivity(), "上传失败");
            return;
        }
        String coverUrl = vo.getCoverUrl();
        String url = vo.getUrl();
        // A video post sends an empty image list and only the video URL with its cover URL.
        release(new ArrayList<>(), url, coverUrl);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topic:
                AddTopicActivity.start(getActivity());
                break;
            case R.id.iv_delete_video:
                // Removing the video clears the path and the flag, brings the image grid back, and
                // then re-checks the publish button.
                isVideoSelect = false;
                videoPath = "";
                mGvAddImage.setVisibility(View.VISIBLE);
                mRlVideo.setVisibility(View.GONE);
                releaseBtnStatus();
                break;
        }
    }
}
