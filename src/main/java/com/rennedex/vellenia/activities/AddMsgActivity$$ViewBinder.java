/*
 * Wires the views of AddMsgActivity's layout into its package-visible fields and sends clicks on
 * three of them to its onViewClicked method. bind looks up each id in the given source, casts the
 * view to the field's type and stores it, and unbind clears the same fields again. The activity's
 * onCreate calls ButterKnife.bind(this), which triggers bind, so every field here is null until
 * then.
 */
package com.rennedex.vellenia.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.MyGridView;
import com.rennedex.vellenia.widget.textutillib.RichEditText;

public class AddMsgActivity$$ViewBinder<T extends AddMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, so an id missing from the layout makes binding
    // fail with the quoted field description in the error, rather than leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    target.mCustomNavBar = (CustomNavBar) finder.castView(view, R.id.custom_nav_bar, "field 'mCustomNavBar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = (RichEditText) finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'mTvLimit'");
    target.mTvLimit = (TextView) finder.castView(view, R.id.tv_limit, "field 'mTvLimit'");
    view = finder.findRequiredView(source, R.id.gv_add_image, "field 'mGvAddImage'");
    target.mGvAddImage = (MyGridView) finder.castView(view, R.id.gv_add_image, "field 'mGvAddImage'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom'");
    target.mRlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'mRlBottom'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onViewClicked'");
    target.mIvVideo = (ImageView) finder.castView(view, R.id.iv_video, "field 'mIvVideo'");
    // DebouncingOnClickListener suppresses rapid repeat clicks. The video image, the delete-video
    // icon and the topic label all share the one onViewClicked handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_video, "field 'mIvDeleteVideo' and method 'onViewClicked'");
    target.mIvDeleteVideo = (ImageView) finder.castView(view, R.id.iv_delete_video, "field 'mIvDeleteVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_video, "field 'mRlVideo'");
    target.mRlVideo = (RelativeLayout) finder.castView(view, R.id.rl_video, "field 'mRlVideo'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'mTvTopic' and method 'onViewClicked'");
    target.mTvTopic = (TextView) finder.castView(view, R.id.tv_topic, "field 'mTvTopic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the activity from holding references to the view hierarchy
    // after unbinding, so any later access to these fields finds null.
    target.mCustomNavBar = null;
    target.mEtContent = null;
    target.mTvLimit = null;
    target.mGvAddImage = null;
    target.mRlBottom = null;
    target.mIvVideo = null;
    target.mIvDeleteVideo = null;
    target.mRlVideo = null;
    target.mTvTopic = null;
  }
}
