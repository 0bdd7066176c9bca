/*
 * Runs a one-to-one chat screen on the Hyphenate SDK: it loads a conversation's stored messages
 * into a ListView, sends text, emoji, image and voice messages, and appends incoming ones
 * delivered through EventBus. initData resolves the peer from the intent extra and fills
 * mMessages, which ChatMessageAdapter reads back through buildView and bindViewData; every send or
 * receive adds to that same list and then notifies the adapter. Voice capture is driven by touch
 * events on the voice button: press starts a MediaRecorder and a one-second RxJava ticker, release
 * finishes and sends, and dragging upward cancels, with the tracking flag shared between these
 * paths. setInputStatus switches between text, voice, media and emoji panels.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.chat.adapters.EmojiAdapter;
import com.rennedex.vellenia.chat.datas.EaseDefaultEmojiconDatas;
import com.rennedex.vellenia.chat.entities.EaseEmojicon;
import com.rennedex.vellenia.chat.utils.EaseSmileUtils;
import com.rennedex.vellenia.home.adapter.ChatMessageAdapter;
import com.rennedex.vellenia.home.wighets.chat.ChatImgCell;
import com.rennedex.vellenia.home.wighets.chat.ChatTextCell;
import com.rennedex.vellenia.home.wighets.chat.ChatView;
import com.rennedex.vellenia.home.wighets.chat.ChatVoiceCell;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.utils.ChatCacheUtils;
import com.rennedex.vellenia.utils.Glide4Engine;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity implements View.OnTouchListener, BaseAdapter.Delegate<EMMessage> {


    private static final String TAG = "ChatActivity";
    /**
     * View fields are filled by the view binder from R.layout.activity_chat and nulled again on
     * unbind, so they are usable only between those calls.
     */
    ImageView mInputVoice;

    ImageView mInputEmoji;

    ImageView mInputFile;

    Button mTvVoice;

    EditText mEtText;

    LinearLayout mRoot;

    ListView mList;
    LinearLayout mMedia;
    GridView mGvEmoji;
    TextView mTvRecordTime;
    ConstraintLayout mClRecording;
    LinearLayout mLlEmojies;
    TextView mTvTips;


    private final int CODE_CAMERA = 1000;
    private final int CODE_GALLERY = 2000;
    /**
     * Input modes for setInputStatus; exactly one panel arrangement is shown per mode.
     */
    private final int INPUT_TEXT = 0;
    private final int INPUT_VOICE = 1;
    private final int INPUT_FILE = 2;
    private final int INPUT_EMOJI = 3;
    private String mPicPath;
    private long mAudioDuration;
    private File mAudio;
    private long mStartTime;
    private long mEndTime;
    private MediaRecorder mRecorder;
    private String mAudioPath;
    private ChatMessageAdapter mAdapter;
    private List<EMMessage> mMessages;
    private UserVO mUserVO;
    private String mUserId;
    private EMConversation mConversation;
    private List<EaseEmojicon> mEmojies;
    private EmojiAdapter mEmojiAdapter;
    /**
     * Time of the message bound just before the current one, passed to each cell so it can compare
     * timestamps with its predecessor.
     */
    private long lastMessageTime = 0;

    /**
     * The peer's user id travels as the "data" extra and is read back in initData.
     */
    public static void start(Context context,String userId){
        Intent intent = new Intent(context,ChatActivity.class);
        intent.putExtra("data", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The user looked up from ChatCacheUtils supplies the chat id and the title; the code
        // assumes the cache has this user.
        mUserId = getIntent().getStringExtra("data");
        mUserVO = ChatCacheUtils.getInstance().getUser(mUserId);
        mRecorder = new MediaRecorder();
        mMessages = new ArrayList<>();
        mAdapter = new ChatMessageAdapter(mMessages,this);
        mEmojies = Arrays.asList(EaseDefaultEmojiconDatas.getData());
        mEmojiAdapter = new EmojiAdapter(this,mEmojies);
        loadMessages();
    }

    /**
     * Rebuilds mMessages from the local conversation; if the SDK has no conversation for the chat
     * id the list stays empty and mConversation remains null.
     */
    private void loadMessages() {
        mMessages.clear();
        mConversation = EMClient.getInstance()
                .chatManager().getConversation(mUserVO.getChatId());
        if (mConversation == null){
            return;
        }
        EMMessage lastMessage = mConversation.getLastMessage();
        // Anchors on the newest message, if any, and pulls up to 20 earlier ones from the local
        // database into the conversation before its messages are copied into the list.
        if (lastMessage != null) mConversation.loadMoreMsgFromDB(lastMessage.getMsgId(),20);
        mMessages.addAll(mConversation.getAllMessages());
        mConversation.markAllMessagesAsRead();
        mAdapter.notifyDataSetChanged();
        // Posting defers the selection until the list has laid out the new rows, leaving it on the
        // last message.
        mList.post(()->{
            mList.setSelection(mAdapter.getCount()-1);
        });

    }

    @Override
    protected void onRight(View v) {
        super.onRight(v);
        ReportActivity.start(getActivity());
    }

    @Override
    protected void initView() {
        super.initView();
        fitSystem();
        mList.setAdapter(mAdapter);
        mList.post(this::refresh);
        mEtText.setImeActionLabel("发送", EditorInfo.IME_ACTION_SEND);
        mGvEmoji.setAdapter(mEmojiAdapter);
        mRefreshLayout.setEnableLoadMore(false);
        setTitle(mUserVO.getName());
        setRightText("举报");
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        mTvVoice .setOnTouchListener(this);
        // The editor action listener lets the keyboard's send action send the typed text.
        mEtText.setOnEditorActionListener((v, actionId, event) -> {
            return onReturn(v, actionId, event);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Starts both the on-screen counter and the recorder; the recorder runs only if the temp file
     * and prepare succeed, and tracking is set only then.
     */
    private void startRecord() {
        mTvRecordTime.setText("0s");
        stopPlayVoice();
        mClRecording.setVisibility(View.VISIBLE);
        // Ticks once per second up to MAX_LENGTH_VOICE times; the first tick (aLong 0) shows "1s",
        // and after the 59th the stream completes and calls finishRecord, capping a clip at about
        // 59 seconds.
        mDisposable = Observable.interval(1,TimeUnit.SECONDS)
                .take(MAX_LENGTH_VOICE)
                .compose(RxHelper.threadChange())
                .subscribe(
                        aLong -> {
                            mTvRecordTime.setText(Utils.format("%ds",aLong + 1));
                        },
                        throwable -> {

                        },this::finishRecord
                );
        mTvVoice.setBackgroundResource(R.drawable.shape_gray_5_stroke);
        try {
            mStartTime = System.currentTimeMillis();
            // Each recording goes to a new temp .amr file whose path is handed to resetRecorder
            // and later to sendVoiceMessage.
            mAudio = File.createTempFile("record_"+ System.currentTimeMillis(),".amr");
            mAudioPath = mAudio.getAbsolutePath();
            resetRecorder();
            mRecorder.start();
            tracking = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * True only while the recorder is running; finishRecord and checkCancel both clear it so a
     * clip is stopped and sent at most once.
     */
    private boolean tracking = false;

    /**
     * Called on finger release, on cancel, and when the ticker completes, so it must be safe to
     * call when nothing is recording; the tracking check makes later calls only reset the UI.
     */
    private void finishRecord() {
        mTvVoice.setBackgroundResource(R.drawable.shape_white_5_stroke);
        mClRecording.setVisibility(View.GONE);
        if (mDisposable != null && !mDisposable.isDisposed())mDisposable.dispose();
        if(tracking){
            boolean canSend = true;
            mEndTime = System.currentTimeMillis();
            mAudioDuration = mEndTime-mStartTime;
            // A clip under one second is rejected; otherwise the milliseconds are truncated to
            // whole seconds, e.g. 2500 ms becomes 2.
            if ((mAudioDuration) <1000)canSend = false;
            mAudioDuration/=1000;
            try {
                // A failing stop (for example, with no audio captured) also blocks sending.
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
                canSend = false;
            }
            tracking = false;
            if (canSend){
                sendVoiceMessage();
            }else{
                toast("录音时间太短");
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mTvTips.setVisibility(View.INVISIBLE);
                startRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                checkCancel(event.getRawY());
                break;
        }
        return true;
    }

    // Sliding the finger into the upper part of the screen cancels the recording
    private void checkCancel(float y) {
        // The cancel zone is the top two thirds of the screen: on a 1920-pixel-high screen any raw
        // y below 1280 cancels.
        if (y<(PhoneHelper.getScreenHeight(this)/1.5)){
            if (tracking){
                try {
                    mRecorder.stop();
                } catch (Exception e) {
                    // A recorder stopped before it has data throws; the clip is dropped anyway.
                    e.printStackTrace();
                }
                tracking = false;
                // Once tracking is false, the later finishRecord on release hides the overlay but
                // sends nothing.
                mTvTips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View buildView(int position) {
        EMMessage message = mMessages.get(position);
        boolean isLeft = !message.getFrom().equals(mUserVO.getChatId());

        switch (message.getType()){
            case IMAGE:
                return new ChatImgCell(this,isLeft);
            case VOICE:
                return new ChatVoiceCell(this,isLeft);
            case TXT:
                return new ChatTextCell(this,isLeft);
        }
        return null;
    }


    @Override
    public void bindViewData(int position, EMMessage data, View view) {
        if (position == 0){
            lastMessageTime = 0L;
        }
        final ChatView cell = (ChatView) view;
        // Each cell is disabled before it receives its message and the previous message's time.
        cell.setEnabled(false);
        cell.setMessage(data);
        cell.setLastMsgTime(lastMessageTime);
        lastMessageTime = data.getMsgTime();
        // Registering a status callback on the message lets a failed send refresh this cell's
        // status display.
        data.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
               Log.e(TAG, "onSuccess: " );
            }

            @Override
            public void onError(int i, String s) {
                // The SDK calls back on its own thread; the views change on the main one.
                runOnUiThread(() -> {
                    cell.notifyMessageStatus(ChatActivity.this);
                    mAdapter.notifyDataSetChanged();
                });
                Log.e(TAG, "onError: " );
            }

            @Override
            public void onProgress(int i, String s) {
                Log.e(TAG, "onProgress: " );
            }
        });
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(EMMessage message){
        // Only messages from or to the current peer are stored and marked read; others are
        // ignored, though the adapter is still notified.
        if (message.getFrom().equals(mUserId) || message.getTo().equals(mUserId)){
            // Appending to the conversation as well keeps the SDK's copy in step with mMessages
            // when onRefresh later pages from it.
            if(mConversation != null)mConversation.appendMessage(message);
            mMessages.add(message);
            message.setUnread(false);
        }
        mAdapter.notifyDataSetChanged();
        mList.post(()->{
            mList.setSelection(mAdapter.getCount()-1);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this);
    }

    /**
     * Returning false leaves the key event to the framework after the send action is handled.
     */
    private boolean onReturn(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendTextMessage();
        }
        return false;
    }

    /**
     * Empty input is ignored; the field is cleared before sending, and the message is shown at
     * once without waiting for the send result.
     */
    private void sendTextMessage(){
        String txt = mEtText.getText().toString();
        if (TextUtils.isEmpty(txt))return;
        mEtText.setText("");
        EMMessage message = EMMessage.createTxtSendMessage(txt,mUserId);
        EMClient.getInstance().chatManager().sendMessage(message);
        mMessages.add(message);
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void sendPicMessage(){
        // mPicPath is set by onActivityResult just before this call; without it nothing is sent.
        if(mPicPath==null)return;
        EMMessage image = EMMessage.createImageSendMessage(mPicPath,false,mUserId);
        EMClient.getInstance().chatManager().sendMessage(image);
        mMessages.add(image);
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void sendVoiceMessage(){
        if(mAudioPath==null)return;
        // The duration in whole seconds comes from finishRecord, which has already rejected clips
        // under one second.
        EMMessage audio = EMMessage.createVoiceSendMessage(mAudioPath, (int) mAudioDuration,mUserId);
        EMClient.getInstance().chatManager().sendMessage(audio);
        mMessages.add(audio);
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
    }


    /**
     * The capture result comes back in onActivityResult under CODE_CAMERA.
     */
    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CODE_CAMERA);
    }

    /**
     * Opens a single-choice JPEG/PNG picker; its request code 2000 matches CODE_GALLERY, so
     * onActivityResult handles the result there.
     */
    public void startGallery() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(false)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Zhihu)
                .forResult(2000);
    }



    /**
     * Must run before each start, because reset returns the shared recorder to its idle state; a
     * failed prepare is only logged, and the start that follows can then throw.
     */
    private void resetRecorder() {
        mRecorder.reset();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setAudioEncodingBitRate(16);
        mRecorder.setAudioSamplingRate(44100);
        mRecorder.setOutputFile(mAudioPath);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera can return no intent, and both branches read from it.
        if (data == null)return;
        if (resultCode == RESULT_OK){
            switch (requestCode){

                case CODE_CAMERA:
                    Intent intent = data;
                    // Without an output URI the camera returns only a thumbnail Bitmap in the
                    // "data" extra, which Utils.bmp2Path converts into a file path.
                    Bitmap bmp = (Bitmap) intent.getExtras().get("data");
                    mPicPath = Utils.bmp2Path(bmp);
                    break;

                case CODE_GALLERY:
                    List<String> strings = Matisse.obtainPathResult(data);
                    // The picker is non-countable, so only the first returned path is used.
                    mPicPath = strings.get(0);
                    break;

            }
            // Sending follows either branch, using whatever mPicPath now holds.
            sendPicMessage();
        }
    }

    /**
     * Maps the tapped view's id to an input mode; ids not listed leave the mode unchanged.
     */
    public void changeStatus(View v){
        switch (v.getId()){
            case R.id.et_input_text:
                setInputStatus(INPUT_TEXT);
                break;
            case R.id.iv_input_voice:
                setInputStatus(INPUT_VOICE);
                break;
            case R.id.iv_input_emoji:
                setInputStatus(INPUT_EMOJI);
                break;
            case R.id.iv_input_file:
                setInputStatus(INPUT_FILE);
                break;
            default:
                break;
        }
    }

    private int inputMethod = INPUT_TEXT;
    private void setInputStatus(int methodId){
        // Tapping the text field while already in text mode only re-scrolls, so the keyboard state
        // is left as it is.
        if (methodId == inputMethod && methodId == INPUT_TEXT){
            mEtText.postDelayed(this::scrollToBottom,500);
            return;
        }
        // Selecting the active input method again switches back to text input
        if (methodId == inputMethod){
            // The recursive call sees a mode different from INPUT_TEXT, so it runs the full switch
            // to text mode.
            setInputStatus(INPUT_TEXT);
            return;
        }
        // Every panel is hidden first, so each case below only has to show its own views.
        hideKeyboard();
        mLlEmojies.setVisibility(View.GONE);
        mMedia.setVisibility(View.GONE);
        inputMethod = methodId;
        switch (inputMethod){
            case INPUT_TEXT:
                mTvVoice.setVisibility(View.GONE);
                mEtText.setVisibility(View.VISIBLE);
                mEtText.requestFocus();
                showKeyboard(mEtText);
                break;
            case INPUT_VOICE:
                mTvVoice.setVisibility(View.VISIBLE);
                mEtText.setVisibility(View.GONE);
                break;
            case INPUT_FILE:
                mTvVoice.setVisibility(View.GONE);
                mEtText.setVisibility(View.VISIBLE);
                mMedia.setVisibility(View.VISIBLE);
                break;
            case INPUT_EMOJI:
                mTvVoice.setVisibility(View.GONE);
                mEtText.setVisibility(View.VISIBLE);
                mEtText.requestFocus();
                mLlEmojies.setVisibility(View.VISIBLE);
                break;
        }
        // The delay lets the keyboard or panel finish resizing the layout before the list scrolls
        // to its last row.
        mEtText.postDelayed(this::scrollToBottom,500);
    }


    /**
     * The position comes from the emoji grid; the emoji's text is converted into a span and
     * appended at the end of the input rather than sent.
     */
    public void onItemClick(int position) {
        EaseEmojicon emojicon = mEmojies.get(position);
        mEtText.append(EaseSmileUtils.getSmiledText(this, emojicon.getEmojiText()));
    }

    private Disposable mDisposable;
    /**
     * Number of one-second ticks in startRecord, and so the length limit of a voice clip.
     */
    private static int MAX_LENGTH_VOICE = 59;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (mConversation != null){
            EMMessage firstMsg = mConversation.getLastMessage();
            if (mMessages.size()>0) firstMsg =mMessages.get(0);
            if (firstMsg!=null){
               List<EMMessage> moreMsg =  mConversation.loadMoreMsgFromDB(firstMsg.getMsgId(), 10);
               // Inserting at index 0 keeps mMessages ordered oldest first, the order bindViewData
               // relies on for timestamps.
               mMessages.addAll(0,moreMsg);
               mAdapter.notifyDataSetChanged();
            }
        }
        // onComplete is reached even without a conversation, so the refresh indicator stops in
        // every case.
        onComplete();
    }

    /**
     * Returns early for an empty or missing adapter, because selecting position -1 is meaningless.
     */
    public void scrollToBottom(){
        if (mAdapter == null || mAdapter.getCount()<1)return;
        mList.setSelection(mAdapter.getCount()-1);
    }

    /**
     * Emoji are already appended into the text field, so sending them is the same as sending text.
     */
    public void sendEmoji() {
        sendTextMessage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEtText.requestFocus();
        mEtText.postDelayed(this::scrollToBottom,500);

        setInputStatus(INPUT_TEXT);

    }

    /**
     * Only voice cells currently attached to the list are stopped; rows recycled off-screen are
     * not visited.
     */
    private void stopPlayVoice() {
        for (int i = 0; i < mList.getChildCount(); i++) {
            View view = mList.getChildAt(i);
            if (view instanceof ChatVoiceCell) ((ChatVoiceCell) view).stopPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mList!=null)stopPlayVoice();
    }
}
