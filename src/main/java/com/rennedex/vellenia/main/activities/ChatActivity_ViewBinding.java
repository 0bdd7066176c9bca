/*
 * Binds ChatActivity's input bar, message list, media panel, emoji grid and recording views, and
 * wires eight handlers. Four input views (the voice, emoji and file icons and the text field) all
 * call changeStatus with the clicked view. The emoji grid calls onItemClick with the item
 * position, and the camera, gallery and send views call startCamera, startGallery and sendEmoji.
 * Each handler view is kept in its own field so that unbind, which may run once, can remove every
 * listener after nulling the activity's fields.
 */
package com.rennedex.vellenia.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * These eight fields keep the handler views. ll_camera, ll_gallery and btn_send have no field on
   * the activity, so these are their only references.
   */
  private View view2131492940;

  private View view2131492942;

  private View view2131492944;

  private View view2131492946;

  private View view2131492947;

  private View view2131492948;

  private View view2131492950;

  private View view2131492951;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // All four changeStatus bindings pass the clicked view p0, so changeStatus has to tell the
    // voice, emoji, file and text views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_input_voice, "field 'mInputVoice' and method 'changeStatus'");
    target.mInputVoice = Utils.castView(view, R.id.iv_input_voice, "field 'mInputVoice'", ImageView.class);
    view2131492944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_emoji, "field 'mInputEmoji' and method 'changeStatus'");
    target.mInputEmoji = Utils.castView(view, R.id.iv_input_emoji, "field 'mInputEmoji'", ImageView.class);
    view2131492942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_file, "field 'mInputFile' and method 'changeStatus'");
    target.mInputFile = Utils.castView(view, R.id.iv_input_file, "field 'mInputFile'", ImageView.class);
    view2131492940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    // The voice button is only stored and gets no listener here.
    target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.btn_input_voice, "field 'mTvVoice'", Button.class);
    // The text field also gets a click listener, so tapping it goes through changeStatus too.
    view = Utils.findRequiredView(source, R.id.et_input_text, "field 'mEtText' and method 'changeStatus'");
    target.mEtText = Utils.castView(view, R.id.et_input_text, "field 'mEtText'", EditText.class);
    view2131492946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus(p0);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRoot'", LinearLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.lv_messages, "field 'mList'", ListView.class);
    target.mMedia = Utils.findRequiredViewAsType(source, R.id.ll_media, "field 'mMedia'", LinearLayout.class);
    // The grid uses AdapterView.OnItemClickListener rather than a debounced click listener, so
    // rapid taps on items are not filtered here.
    view = Utils.findRequiredView(source, R.id.gv_emojies, "field 'mGvEmoji' and method 'onItemClick'");
    target.mGvEmoji = Utils.castView(view, R.id.gv_emojies, "field 'mGvEmoji'", GridView.class);
    view2131492951 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded; the parent, item view and row id are dropped. For
        // example, tapping the fourth cell calls onItemClick(3).
        target.onItemClick(p2);
      }
    });
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
    target.mClRecording = Utils.findRequiredViewAsType(source, R.id.cl_recording, "field 'mClRecording'", ConstraintLayout.class);
    target.mLlEmojies = Utils.findRequiredViewAsType(source, R.id.ll_emojies, "field 'mLlEmojies'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // Camera, gallery and send are found with findRequiredView alone because the activity keeps no
    // field for them. They must still exist in the layout, or construction throws.
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'startCamera'");
    view2131492948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'startGallery'");
    view2131492947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendEmoji'");
    view2131492950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmoji();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call fails at the check above.
    this.target = null;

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

    // Listeners are removed in binding order. This detaches the anonymous listeners, which capture
    // target, from their views.
    view2131492944.setOnClickListener(null);
    view2131492944 = null;
    view2131492942.setOnClickListener(null);
    view2131492942 = null;
    view2131492940.setOnClickListener(null);
    view2131492940 = null;
    view2131492946.setOnClickListener(null);
    view2131492946 = null;
    ((AdapterView<?>) view2131492951).setOnItemClickListener(null);
    view2131492951 = null;
    view2131492948.setOnClickListener(null);
    view2131492948 = null;
    view2131492947.setOnClickListener(null);
    view2131492947 = null;
    view2131492950.setOnClickListener(null);
    view2131492950 = null;
  }
}
