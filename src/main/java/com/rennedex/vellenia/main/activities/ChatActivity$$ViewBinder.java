/*
 * Connects the chat screen's layout views to ChatActivity fields and routes their clicks to the
 * activity's handlers. bind looks up each id in the source, stores the cast view in the matching
 * field and attaches click or item-click listeners that call changeStatus, onItemClick,
 * startCamera, startGallery or sendEmoji. unbind clears the same thirteen fields afterwards. The
 * listeners capture the target itself, so handlers keep pointing at it even after unbind has
 * nulled its fields.
 */
package com.rennedex.vellenia.main.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;

public class ChatActivity$$ViewBinder<T extends com.rennedex.vellenia.main.activities.ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_input_voice, "field 'mInputVoice' and method 'changeStatus'");
    target.mInputVoice = finder.castView(view, R.id.iv_input_voice, "field 'mInputVoice'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap calls changeStatus only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because changeStatus picks the input mode from its id.
        target.changeStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_input_emoji, "field 'mInputEmoji' and method 'changeStatus'");
    target.mInputEmoji = finder.castView(view, R.id.iv_input_emoji, "field 'mInputEmoji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_input_file, "field 'mInputFile' and method 'changeStatus'");
    target.mInputFile = finder.castView(view, R.id.iv_input_file, "field 'mInputFile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    // The voice button gets only a field here; ChatActivity attaches its touch listener itself in
    // initListener.
    view = finder.findRequiredView(source, R.id.btn_input_voice, "field 'mTvVoice'");
    target.mTvVoice = finder.castView(view, R.id.btn_input_voice, "field 'mTvVoice'");
    view = finder.findRequiredView(source, R.id.et_input_text, "field 'mEtText' and method 'changeStatus'");
    target.mEtText = finder.castView(view, R.id.et_input_text, "field 'mEtText'");
    // The text field uses the same changeStatus handler, so tapping it switches back to text
    // input.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.ll_root, "field 'mRoot'");
    view = finder.findRequiredView(source, R.id.lv_messages, "field 'mList'");
    target.mList = finder.castView(view, R.id.lv_messages, "field 'mList'");
    view = finder.findRequiredView(source, R.id.ll_media, "field 'mMedia'");
    target.mMedia = finder.castView(view, R.id.ll_media, "field 'mMedia'");
    view = finder.findRequiredView(source, R.id.gv_emojies, "field 'mGvEmoji' and method 'onItemClick'");
    target.mGvEmoji = finder.castView(view, R.id.gv_emojies, "field 'mGvEmoji'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the grid position is forwarded; ChatActivity uses it as an index into its emoji
        // list.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record_time, "field 'mTvRecordTime'");
    target.mTvRecordTime = finder.castView(view, R.id.tv_record_time, "field 'mTvRecordTime'");
    view = finder.findRequiredView(source, R.id.cl_recording, "field 'mClRecording'");
    target.mClRecording = finder.castView(view, R.id.cl_recording, "field 'mClRecording'");
    view = finder.findRequiredView(source, R.id.ll_emojies, "field 'mLlEmojies'");
    target.mLlEmojies = finder.castView(view, R.id.ll_emojies, "field 'mLlEmojies'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    // The camera, gallery and send views have no field; only their click handlers are attached.
    view = finder.findRequiredView(source, R.id.ll_camera, "method 'startCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCamera();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gallery, "method 'startGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGallery();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "method 'sendEmoji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmoji();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mInputVoice = null;
    target.mInputEmoji = null;
    target.mInputFile = null;
    target.mTvVoice = null;
    target.mEtText = null;
    target.mRoot = null;
    target.mList = null;
    target.mMedia = null;
    target.mGvEmoji = null;
    target.mTvRecordTime = null;
    target.mClRecording = null;
    target.mLlEmojies = null;
    target.mTvTips = null;
  }
}
