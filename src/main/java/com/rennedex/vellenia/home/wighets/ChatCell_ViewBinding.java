/*
 * Fills a ChatCell's view fields from its layout by id and clears them again in unbind. This
 * binding attaches no listeners.
 */
package com.rennedex.vellenia.home.wighets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatCell_ViewBinding implements Unbinder {
  private ChatCell target;

  @UiThread
  public ChatCell_ViewBinding(ChatCell target) {
    // With one argument the target is also the source, so lookups search the cell's own children.
    this(target, target);
  }

  @UiThread
  public ChatCell_ViewBinding(ChatCell target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and it names
    // the field in the message. A layout change therefore shows up here, when the binding is
    // constructed.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvMsgUnread = Utils.findRequiredViewAsType(source, R.id.iv_msg_unread, "field 'mIvMsgUnread'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLastMsg = Utils.findRequiredViewAsType(source, R.id.tv_last_msg, "field 'mTvLastMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCell target = this.target;
    // Calling unbind twice throws rather than clearing a binding that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mIvMsgUnread = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvLastMsg = null;
  }
}
