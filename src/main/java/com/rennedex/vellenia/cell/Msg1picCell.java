/*
 * Renders a document as a list row with a title, a formatted date, an optional source column and a
 * strip of tag labels, and it also serves as a selectable row in edit mode. setData fills the
 * texts and rebuilds the tags through setupTag. setIsEditMode shows or hides the check icon, and
 * setSelected swaps its image.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Msg1picCell extends BaseView {

    @Bind(R.id.iv_selected)
    ImageView mIvSelected;
    @Bind(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @Bind(R.id.fl_tags)
    FlexboxLayout mFlTags;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_clumn)
    TextView mTvClumn;

    public Msg1picCell(Context context) {
        super(context);
    }

    public Msg1picCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Msg1picCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_msg_1_pic;
    }

    private DocVO mDocVO;

    public void setData(DocVO data) {
        this.mDocVO = data;
        mTvCommonTitle.setText(data.getTitle());
        mTvDate.setText(Utils.dateFormat(data.getGmtCreate()));
        mTvClumn.setText(data.getDocSource());
        // The source column is hidden when getDocSource() is empty; setClumnVisiable can override
        // this after setData.
        mTvClumn.setVisibility(TextUtils.isEmpty(data.getDocSource()) ? GONE : VISIBLE);
        setupTag(data);
    }

    public void setClumnVisiable(int vis) {
        mTvClumn.setVisibility(vis);
    }

    /**
     * Tags are collected in order: '置顶' when topType is the string '1', and '音频' for docType 40,
     * so an item with both gets two labels in that order. With no tags, old labels are removed,
     * but the strip's visibility is left as it was.
     */
    private void setupTag(DocVO docVO) {
        List<String> tag = new ArrayList<>();
        if ("1".equals(docVO.getTopType())) {
            tag.add("置顶");
        }
        if (docVO.getDocType() == 40) { //音频
            tag.add("音频");
        }
        if (tag.size() == 0) {
            mFlTags.removeAllViews();
        } else {
            mFlTags.setVisibility(VISIBLE);
            // One LayoutParams with a 4 dp right margin, converted to px, is shared by every tag
            // view.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = PhoneHelper.dip2px(getContext(), 4.0F);
            mFlTags.removeAllViews();
            for (int i = 0; i < tag.size(); i++) {
                CellTagView item = new CellTagView(getContext());
                item.setLayoutParams(params);
                item.setText(tag.get(i));
                mFlTags.addView(item);
            }
        }
    }

    public void setIsEditMode(boolean isEdit) {
        mIvSelected.setVisibility(isEdit ? VISIBLE : GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }
}
