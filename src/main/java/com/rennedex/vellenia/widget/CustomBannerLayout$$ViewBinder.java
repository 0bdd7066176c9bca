/*
 * Binds the Banner carousel and its enclosing RelativeLayout for a CustomBannerLayout, and clears
 * both references on unbind. If either id is missing from the layout, or belongs to a view of
 * another type, bind fails through the finder's required-view lookup.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.youth.banner.Banner;

public class CustomBannerLayout$$ViewBinder<T extends CustomBannerLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
        target.mBanner = (Banner) finder.castView(view, R.id.banner, "field 'mBanner'");
        view = finder.findRequiredView(source, R.id.rl_banner, "field 'mRlBanner'");
        target.mRlBanner = (RelativeLayout) finder.castView(view, R.id.rl_banner, "field 'mRlBanner'");
    }

    @Override
    public void unbind(T target) {
        target.mBanner = null;
        target.mRlBanner = null;
    }
}
