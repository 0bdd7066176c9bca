/*
 * Connects the cell's mIvSelected, image, title, tag flexbox, intro, date, progress text,
 * container and download icon fields to its child views, and sends download icon clicks to the
 * cell's onDownloadClick. The cell is its own lookup root. Unbind nulls every field, detaches the
 * click listener and may run only once. The download view is held separately so that the listener
 * can still be removed after the field is cleared.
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

public class CommonCellCell_ViewBinding implements Unbinder {
    private CommonCellCell target;

    private View ivDownloadView;

    @UiThread
    public CommonCellCell_ViewBinding(CommonCellCell target) {
        // The cell acts as both target and search root, so its layout must be inflated before this
        // runs.
        this(target, target);
    }

    @UiThread
    public CommonCellCell_ViewBinding(final CommonCellCell target, View source) {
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
        // One lookup serves both the field and the click handler, so a missing id reports both in
        // its message.
        view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onDownloadClick'");
        target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
        ivDownloadView = view;
        // ButterKnife's debouncing listener, shared by all such listeners, ignores further clicks
        // until a re-enable posted after the previous click has run. A quick double tap therefore
        // does not call onDownloadClick twice.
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
        CommonCellCell target = this.target;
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

        // Clearing the listener keeps the icon from holding the cell through the anonymous class.
        ivDownloadView.setOnClickListener(null);
        ivDownloadView = null;
    }
}
