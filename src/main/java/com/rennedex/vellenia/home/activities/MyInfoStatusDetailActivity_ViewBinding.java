/*
 * Binds MyInfoStatusDetailActivity's title, time and content text views into its fields and nulls
 * all three in unbind(). No listeners are set, so unbinding only clears fields. A second unbind()
 * throws because the first call clears the stored activity.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class MyInfoStatusDetailActivity_ViewBinding implements Unbinder {
	private MyInfoStatusDetailActivity target;

	@UiThread
	public MyInfoStatusDetailActivity_ViewBinding(MyInfoStatusDetailActivity target) {
		// Uses the decor view as the root, so it must run after setContentView, once these ids
		// exist in the window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyInfoStatusDetailActivity_ViewBinding(MyInfoStatusDetailActivity target, View source) {
		this.target = target;

		target.mTvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleView'", TextView.class);
		target.mTvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTimeView'", TextView.class);
		target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyInfoStatusDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitleView = null;
		target.mTvTimeView = null;
		target.mTvContent = null;
	}
}
