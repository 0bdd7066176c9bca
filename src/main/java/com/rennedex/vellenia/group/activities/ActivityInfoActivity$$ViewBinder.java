/*
 * ButterKnife view binder for ActivityInfoActivity. bind looks up each required view by resource
 * id in the given source through the Finder, casts it to the declared widget type and stores it in
 * the activity's matching package-private field. unbind sets the same thirteen fields back to
 * null. The activity's listeners and response handlers read these fields, so they rely on bind
 * having run first; after unbind, any callback that still touches a field would see null.
 */
package com.rennedex.vellenia.group.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.CommentView;
import com.rennedex.vellenia.widget.CustomListHead;

public class ActivityInfoActivity$$ViewBinder<T extends com.rennedex.vellenia.group.activities.ActivityInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds in a fixed order, one lookup and one cast per field; the first id that is missing or of
   * the wrong type stops the whole bind with an error that carries the quoted field description.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // the lookup that found it.
    View view;
    // findRequiredView fails instead of returning null, so each field is non-null once bind
    // returns normally.
    view = finder.findRequiredView(source, R.id.cover, "field 'mCover'");
    // castView checks the view against the field's declared type, for example ImageView here, and
    // reports the field name if the layout holds another widget.
    target.mCover = (ImageView) finder.castView(view, R.id.cover, "field 'mCover'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'mTvApplyTime'");
    target.mTvApplyTime = (TextView) finder.castView(view, R.id.tv_apply_time, "field 'mTvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_time, "field 'mTvActivityTime'");
    target.mTvActivityTime = (TextView) finder.castView(view, R.id.tv_activity_time, "field 'mTvActivityTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'mWvContent'");
    target.mWvContent = (WebView) finder.castView(view, R.id.wv_content, "field 'mWvContent'");
    view = finder.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin'");
    target.mBtnJoin = (Button) finder.castView(view, R.id.btn_join, "field 'mBtnJoin'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = (RelativeLayout) finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.cv_comment, "field 'mCvComment'");
    target.mCvComment = (CommentView) finder.castView(view, R.id.cv_comment, "field 'mCvComment'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'mIvMore'");
    view = finder.findRequiredView(source, R.id.clh_title, "field 'mClhTitle'");
    // CustomListHead and CommentView are app widgets; the cast works the same way as for platform
    // views.
    target.mClhTitle = (CustomListHead) finder.castView(view, R.id.clh_title, "field 'mClhTitle'");
    view = finder.findRequiredView(source, R.id.sc_top, "field 'mScTop'");
    target.mScTop = (ScrollView) finder.castView(view, R.id.sc_top, "field 'mScTop'");
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'mRlTitleBar'");
    target.mRlTitleBar = (RelativeLayout) finder.castView(view, R.id.rl_title_bar, "field 'mRlTitleBar'");
  }

  /**
   * Clears exactly the fields bind set, so the activity keeps no references to the view tree after
   * teardown.
   */
  @Override
  public void unbind(T target) {
    target.mCover = null;
    target.mIvImg = null;
    target.mTvApplyTime = null;
    target.mTvActivityTime = null;
    target.mTvAddress = null;
    target.mWvContent = null;
    target.mBtnJoin = null;
    target.mRlRoot = null;
    target.mCvComment = null;
    target.mIvMore = null;
    target.mClhTitle = null;
    target.mScTop = null;
    target.mRlTitleBar = null;
  }
}
