/*
 * Binds ArticleIndexActivity's intro text view into its field and sends clicks on the expand
 * layout to toggle(). The clicked view is kept so that unbind() can remove its listener. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set. After unbind() runs, the bound field is null.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class ArticleIndexActivity_ViewBinding implements Unbinder {
	private ArticleIndexActivity target;

	/**
	 * Held only so unbind() can remove the click listener that was set on it.
	 */
	private View view2131296656;

	@UiThread
	public ArticleIndexActivity_ViewBinding(ArticleIndexActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ArticleIndexActivity_ViewBinding(final ArticleIndexActivity target,
											View source) {
		this.target = target;

		View view;
		target.mArticleIntro = Utils.findRequiredViewAsType(source, R.id.tv_article_intro, "field 'mArticleIntro'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_expand, "method 'toggle'");
		view2131296656 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggle();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ArticleIndexActivity target = this.target;
		// A second unbind() throws here instead of doing nothing, because the first call already
		// cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mArticleIntro = null;

		view2131296656.setOnClickListener(null);
		view2131296656 = null;
	}
}
