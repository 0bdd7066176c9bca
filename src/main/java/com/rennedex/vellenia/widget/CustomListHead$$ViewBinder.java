/*
 * Binds the title, right-hand icon, right-hand text and left line of a CustomListHead, and clears
 * all four on unbind. Every lookup is required, so the layout must contain each id with the
 * expected view type.
 */
package com.rennedex.vellenia.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;

public class CustomListHead$$ViewBinder<T extends CustomListHead> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_right, "field 'mIvHeadRight'");
        target.mIvHeadRight = (ImageView) finder.castView(view, R.id.iv_head_right, "field 'mIvHeadRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.tv_head_title, "field 'mTitle'");
        target.mTitle = (TextView) finder.castView(view, R.id.tv_head_title, "field 'mTitle'");
        // The left line is kept as a plain View, so no cast is done and any view type fits that
        // id.
        view = finder.findRequiredView(source, R.id.view_left_line, "field 'mViewLeftLine'");
        target.mViewLeftLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mIvHeadRight = null;
        target.mTvRight = null;
        target.mTitle = null;
        target.mViewLeftLine = null;
    }
}
