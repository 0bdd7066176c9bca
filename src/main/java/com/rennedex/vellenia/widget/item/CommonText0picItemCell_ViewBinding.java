/*
 * Connects the item cell's mIvSelected, title, tag flexbox, date, mTvClumn and progress text
 * fields to its children, and nulls them on unbind. It binds no content image and attaches no
 * listeners. The cell is its own lookup root, and unbind may run only once.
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

public class CommonText0picItemCell_ViewBinding implements Unbinder {
    private CommonText0picItemCell target;

    @UiThread
    public CommonText0picItemCell_ViewBinding(CommonText0picItemCell target) {
        // Using the cell as source restricts every lookup to its own subtree, which must already
        // be inflated.
        this(target, target);
    }

    @UiThread
    public CommonText0picItemCell_ViewBinding(CommonText0picItemCell target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view is of another
        // type.
        target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", FlexboxLayout.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvClumn = Utils.findRequiredViewAsType(source, R.id.tv_clumn, "field 'mTvClumn'", TextView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonText0picItemCell target = this.target;
        // Throws if unbind is repeated, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSelected = null;
        target.mTvCommonTitle = null;
        target.mFlTags = null;
        target.mTvDate = null;
        target.mTvClumn = null;
        target.mTvProgress = null;
    }
}
