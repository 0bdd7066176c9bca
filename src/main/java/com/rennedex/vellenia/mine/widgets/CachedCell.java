/*
 * Shows one downloaded document as a list row with its title, rounded cover image, the size of the
 * saved file, a type tag and a selection icon used in edit mode. setData fills the row from a
 * DocDownloadVO. setIsEditMode and setIsSelected change the icon apart from the data, and each
 * keeps its effect until it is called again. The view fields are filled by CachedCell$$ViewBinder
 * and must be bound before any setter runs.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.io.File;

public class CachedCell extends BaseView {

    /**
     * These fields are package-private rather than private so that the binder in the same package
     * can assign them.
     */
    ImageView mIvCommonImg;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvSize;
    ImageView mIvSelected;
    TextView mTvViewProgress;

    public CachedCell(Context context) {
        super(context);
    }

    public CachedCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CachedCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData (DocDownloadVO data) {
        mTvCommonTitle.setText(data.getDocTitle());
        ImgLoader.loadRound(data.getDocImage(), mIvCommonImg);

        // The size comes from the file on disk at bind time, not from the record, and a missing
        // file shows a not-found message instead.
        File file = new File(data.getLocalPath());
        mTvSize.setText(file.exists() ? Utils.sizeFormat(file.length()) : "文件不存在");

        setupTag(data);
    }

    public void setIsEditMode (boolean isEdit) {
        // GONE rather than INVISIBLE, so outside edit mode the icon takes no room in the row.
        mIvSelected.setVisibility(isEdit ? VISIBLE : GONE);
    }

    public void setIsSelected (boolean selected) {
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }

    /**
     * Only types 40 and 30 get a tag: 40 is labelled 音频 and 30 is labelled 视频. Other types get
     * none.
     */
    private void setupTag (DocDownloadVO data) {
        // Cleared first so that binding a reused row replaces the previous tag instead of keeping
        // or adding one.
        mFlTags.removeAllViews();
        if (data.getDocType() == 40 || data.getDocType() == 30) {
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = PhoneHelper.dip2px(getContext(), 4);
            CellTagView tag = new CellTagView(getContext());
            tag.setLayoutParams(params);
            tag.setText(data.getDocType() == 40 ? "音频" : "视频");
            mFlTags.addView(tag);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_cached;
    }
}
