/*
 * Shows one company entry as a cell: setData loads the icon URL as a rounded image through
 * ImgLoader and puts the title in the text view.
 */
package com.rennedex.vellenia.group.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.group.entities.CompanyVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class CompanyCell extends BaseView {

    ImageView mIvCover;
    TextView mTvContent;

    public CompanyCell(Context context) {
        super(context);
    }

    public CompanyCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompanyCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * data must not be null and bind must have run first, since both fields are read without
     * checks.
     */
    public void setData(CompanyVO data) {
        ImgLoader.loadRound(data.getIconUrl(), mIvCover);
        mTvContent.setText(data.getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_company;
    }
}
