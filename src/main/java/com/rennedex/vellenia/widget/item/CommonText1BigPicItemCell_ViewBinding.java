/*
 * Connects the item cell's mIvSelected, image, title, tag flexbox, date, mTvClumn and progress
 * text fields to its children, and nulls them on unbind. No listeners are attached. The cell
 * serves as its own lookup root, and unbind may run only once.
 */
package com.rennedex.vellenia.widget.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;

public class CommonText1BigPicItemCell_ViewBinding implements Unbinder {
    private CommonText1BigPicItemCell target;

    @UiThread
    public CommonText1BigPicItemCell_ViewBinding(CommonText1BigPicItemCell target) {
        // With the cell as source, every lookup searches only the cell's subtree, which must be
        // inflated before this constructor runs.
        this(target, target);
    }

    @UiThread
    public CommonText1BigPicItemCell_ViewBinding(CommonText1BigPicItemCell target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the found view has another
        // type, so the layout must provide all seven ids.
        target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
        target.mIvCommonImg = Utils.findRequiredViewAsType(source, R.id.iv_common_img, "field 'mIvCommonImg'", ImageView.class);
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvClumn = Utils.findRequiredViewAsType(source, R.id.tv_clumn, "field 'mTvClumn'", TextView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonText1BigPicItemCell target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSelected = null;
        target.mIvCommonImg = null;
        target.mTvCommonTitle = null;
        target.mFlTags = null;
        target.mTvDate = null;
        target.mTvClumn = null;
        target.mTvProgress = null;
    }
}
