/*
 * Cell that shows one magazine document. setData loads the list picture into the cover, rounded
 * and center-cropped, and sets the document title as the name. The cover uses the mContext field
 * inherited from the base view.
 */
package com.rennedex.vellenia.team.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class MagazineCell extends BaseView {

    ImageView mIvCover;
    TextView mTvName;

    public MagazineCell(Context context) {
        super(context);
    }

    public MagazineCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagazineCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The views must already be bound; a null document throws here.
     */
    public void setData(DocVO docVo){
        ImgLoader.loadRoundCenterCrop(mContext,docVo.getListPic(),mIvCover);
        mTvName.setText(docVo.getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_magazine;
    }
}
