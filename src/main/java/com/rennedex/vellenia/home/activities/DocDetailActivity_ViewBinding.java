package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;

/**
 * Binds six views, including both a PDF view and a web view. A missing id or wrong type throws
 * during construction, with the quoted field name in the message.
 */
public class DocDetailActivity_ViewBinding implements Unbinder {
	private DocDetailActivity target;

	@UiThread
	public DocDetailActivity_ViewBinding(DocDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DocDetailActivity_ViewBinding(DocDetailActivity target, View source) {
		this.target = target;

		// Ids such as tv_title are searched only under source, so other screens reusing the name
		// don't clash.
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
		target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
		target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pv_content, "field 'mPdfView'", PDFView.class);
		target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
		target.pb_load_progress = Utils.findRequiredViewAsType(source, R.id.pb_load_progress, "field 'pb_load_progress'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DocDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Marks the binding spent before nulling fields, so calling unbind() again throws.
		this.target = null;

		target.mTvTitle = null;
		target.mTvTime = null;
		target.mLlHeader = null;
		target.mPdfView = null;
		target.mWvContent = null;
		target.pb_load_progress = null;
	}
}
