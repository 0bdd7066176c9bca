/*
 * Binds NoticeDetailActivity's title and time text views and its content web view, then clears
 * them in unbind(). Each lookup is required, so the layout must contain all three ids with
 * matching widget types. Otherwise the constructor throws, and the message quotes the field's
 * name.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
	private NoticeDetailActivity target;

	@UiThread
	public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
		this.target = target;

		target.mTvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleView'", TextView.class);
		target.mTvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTimeView'", TextView.class);
		target.mWvContentView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContentView'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NoticeDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the fields are cleared, so a repeat call fails at the check above instead
		// of clearing twice.
		this.target = null;

		target.mTvTitleView = null;
		target.mTvTimeView = null;
		target.mWvContentView = null;
	}
}
