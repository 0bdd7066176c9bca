/*
 * Fills MagazineDetailActivity's PDF view and web view fields from the given root view and clears
 * them in unbind(). Both views are required, and a missing id or wrong widget type makes the
 * constructor throw. Until unbind() runs, the activity can therefore use either field without a
 * null check.
 */
package com.rennedex.vellenia.home.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennedex.vellenia.R;

public class MagazineDetailActivity_ViewBinding implements Unbinder {
	private MagazineDetailActivity target;

	@UiThread
	public MagazineDetailActivity_ViewBinding(MagazineDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MagazineDetailActivity_ViewBinding(MagazineDetailActivity target, View source) {
		this.target = target;

		target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pv_content, "field 'mPdfView'", PDFView.class);
		target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MagazineDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first means any later unbind() call hits the check above and throws.
		this.target = null;

		target.mPdfView = null;
		target.mWvContent = null;
	}
}
