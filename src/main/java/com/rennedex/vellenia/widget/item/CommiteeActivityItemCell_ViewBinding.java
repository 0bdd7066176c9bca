/*
 * Connects the item cell's image, title, progress bar, two progress texts, status, date and
 * mTvClumn fields to its child views, and nulls them on unbind. The cell itself is the lookup
 * root, so its children must already exist when the binding is built. No listeners are attached,
 * so unbind only clears fields and can run once.
 */
package com.rennedex.vellenia.widget.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedex.vellenia.R;

public class CommiteeActivityItemCell_ViewBinding implements Unbinder {
    private CommiteeActivityItemCell target;

    @UiThread
    public CommiteeActivityItemCell_ViewBinding(CommiteeActivityItemCell target) {
        // Passing the cell as both target and source means every lookup searches only the cell's
        // own subtree.
        this(target, target);
    }

    @UiThread
    public CommiteeActivityItemCell_ViewBinding(CommiteeActivityItemCell target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the cell or the view has
        // another type.
        target.mIvCommonImg = Utils.findRequiredViewAsType(source, R.id.iv_common_img, "field 'mIvCommonImg'", ImageView.class);
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
        target.mTvNowProgress = Utils.findRequiredViewAsType(source, R.id.tv_now_progress, "field 'mTvNowProgress'", TextView.class);
        target.mTvAllProgress = Utils.findRequiredViewAsType(source, R.id.tv_all_progress, "field 'mTvAllProgress'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvClumn = Utils.findRequiredViewAsType(source, R.id.tv_clumn, "field 'mTvClumn'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommiteeActivityItemCell target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCommonImg = null;
        target.mTvCommonTitle = null;
        target.mPbProgress = null;
        target.mTvNowProgress = null;
        target.mTvAllProgress = null;
        target.mTvStatus = null;
        target.mTvClumn = null;
        target.mTvDate = null;
    }
}
