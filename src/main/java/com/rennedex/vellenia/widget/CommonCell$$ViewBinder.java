/*
 * Binds the seven content cells of a CommonCell from its view hierarchy and releases them again.
 * bind looks up each id in source through the finder and casts the view to the cell type of the
 * matching field, and unbind clears the same seven fields. The target fields are assigned directly
 * here, so they must stay non-private and in this package.
 */
package com.rennedex.vellenia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.item.CommonCellCell;
import com.rennedex.vellenia.widget.item.CommonText0picItemCell;
import com.rennedex.vellenia.widget.item.CommonText1BigPicItemCell;
import com.rennedex.vellenia.widget.item.CommonText1picItemCell;
import com.rennedex.vellenia.widget.item.CommonText2picItemCell;
import com.rennedex.vellenia.widget.item.CommonText3picItemCell;
import com.rennedex.vellenia.widget.item.CommonVideoItemCell;

public class CommonCell$$ViewBinder<T extends CommonCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error quoting the description string when the id is
        // absent. castView fails the same way when the found view is not of the field's type. A
        // layout missing any of these seven ids, or holding the wrong type under one, therefore
        // cannot be bound.
        view = finder.findRequiredView(source, R.id.cc_0_pic, "field 'mCc0Pic'");
        target.mCc0Pic = (CommonText0picItemCell) finder.castView(view, R.id.cc_0_pic, "field 'mCc0Pic'");
        view = finder.findRequiredView(source, R.id.cc_1_pic, "field 'mCc1Pic'");
        target.mCc1Pic = (CommonText1picItemCell) finder.castView(view, R.id.cc_1_pic, "field 'mCc1Pic'");
        view = finder.findRequiredView(source, R.id.cc_1_pic_big, "field 'mCc1PicBig'");
        target.mCc1PicBig = (CommonText1BigPicItemCell) finder.castView(view, R.id.cc_1_pic_big, "field 'mCc1PicBig'");
        view = finder.findRequiredView(source, R.id.cc_2_pic, "field 'mCc2Pic'");
        target.mCc2Pic = (CommonText2picItemCell) finder.castView(view, R.id.cc_2_pic, "field 'mCc2Pic'");
        view = finder.findRequiredView(source, R.id.cc_3_pic, "field 'mCc3Pic'");
        target.mCc3Pic = (CommonText3picItemCell) finder.castView(view, R.id.cc_3_pic, "field 'mCc3Pic'");
        view = finder.findRequiredView(source, R.id.cc_video, "field 'mCcVideo'");
        target.mCcVideo = (CommonVideoItemCell) finder.castView(view, R.id.cc_video, "field 'mCcVideo'");
        view = finder.findRequiredView(source, R.id.cc_common, "field 'mCcCommon'");
        target.mCcCommon = (CommonCellCell) finder.castView(view, R.id.cc_common, "field 'mCcCommon'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the cells be collected once the target no longer needs
        // them.
        target.mCc0Pic = null;
        target.mCc1Pic = null;
        target.mCc1PicBig = null;
        target.mCc2Pic = null;
        target.mCc3Pic = null;
        target.mCcVideo = null;
        target.mCcCommon = null;
    }
}
