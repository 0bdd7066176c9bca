/*
 * Binds the cell's mIvSelected, image, title, tag flexbox, intro, date, progress text, container
 * and download icon fields to views inside the cell, and forwards download icon clicks to its
 * onDownloadClick. Because the cell is its own search root, its children must exist before
 * binding. Unbind clears every field, removes the click listener and can run only once. The icon
 * is kept in ivDownloadView so the listener can be detached after mIvDownload is nulled.
 */
package com.rennedex.vellenia.widget.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonOriginCell_ViewBinding implements Unbinder {
    private CommonOriginCell target;

    private View ivDownloadView;

    @UiThread
    public CommonOriginCell_ViewBinding(CommonOriginCell target) {
        // Using the cell as both target and source limits lookups to its own subtree.
        this(target, target);
    }

    @UiThread
    public CommonOriginCell_ViewBinding(final CommonOriginCell target, View source) {
        this.target = target;

        View view;
        target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
        target.mIvCommonImg = Utils.findRequiredViewAsType(source, R.id.iv_common_img, "field 'mIvCommonImg'", ImageView.class);
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
        target.mTvCommonIntro = Utils.findRequiredViewAsType(source, R.id.tv_common_intro, "field 'mTvCommonIntro'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
        // This lookup feeds both the field and the click wiring, so its error message names both
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onDownloadClick'");
        target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        ivDownloadView = view;
        // The debouncing listener drops clicks that arrive before the re-enable posted by the
        // previous click has run, so rapid taps reach onDownloadClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDownloadClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonOriginCell target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSelected = null;
        target.mIvCommonImg = null;
        target.mTvCommonTitle = null;
        target.mFlTags = null;
        target.mTvCommonIntro = null;
        target.mTvDate = null;
        target.mTvProgress = null;
        target.mClContainer = null;
        target.mIvDownload = null;

        // Removing the listener stops the icon from keeping the cell alive through the anonymous
        // class.
        ivDownloadView.setOnClickListener(null);
        ivDownloadView = null;
    }
}
