package com.rennedex.vellenia.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.home.wighets.CellTagView;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Document list row. Its view fields are package-private so MsgVideoCell$$ViewBinder can assign
 * them; they are null until that binder has run.
 */
public class MsgVideoCell extends BaseView {
    ImageView mIvSelected;
    TextView mTvCommonTitle;
    FlexboxLayout mFlTags;
    TextView mTvDate;
    TextView mTvClumn;

    private DocVO mDocVO;

    public MsgVideoCell(Context context) {
        super(context);
    }

    public MsgVideoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgVideoCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_msg_video;
    }

    /**
     * data must be non-null. The source line is hidden when getDocSource() is null or empty, and
     * shown otherwise.
     */
    public void setData(DocVO data) {
        mDocVO = data;
        mTvCommonTitle.setText(data.getTitle());
        mTvDate.setText(Utils.dateFormat(data.getGmtCreate()));
        mTvClumn.setText(mDocVO.getDocSource());
        mTvClumn.setVisibility(TextUtils.isEmpty(mDocVO.getDocSource())?View.GONE:View.VISIBLE);
        setupTag(mDocVO);
    }

    /**
     * Overrides the source visibility chosen by setData. The next setData resets it, so call this
     * after every setData.
     */
    public void setClumnVisiable(int visiable){
        mTvClumn.setVisibility(visiable);

    }

    /**
     * Tags are added in a fixed order. topType "1" adds "置顶" and docType 40 adds "音频", so a row
     * can show both.
     */
    private void setupTag(DocVO data) {
        List<String> tags = new ArrayList<>();
        if ("1".equals(data.getTopType())) {
            tags.add("置顶");
        }
        if (data.getDocType() == 40) {
            tags.add("音频");
        }
        // With no tags the container is only emptied. Its visibility is left as it was.
        if (tags.size() == 0) {
            mFlTags.removeAllViews();
            return;
        } else {
            mFlTags.setVisibility(VISIBLE);
        }
        // One LayoutParams instance is shared by every chip, giving a 4dp right margin between
        // them.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = PhoneHelper.dip2px(getContext(), 4f);
                // Cleared before adding, so a recycled row does not keep the chips of its previous
                // item.
                mFlTags.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            CellTagView tagView = new CellTagView(getContext());
            tagView.setLayoutParams(params);
            tagView.setText(tags.get(i));
            mFlTags.addView(tagView);
        }

    }

    public void setIsEditMode(boolean isEditMode) {
        mIvSelected.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }

    /**
     * super is not called. Selection here only swaps the checked and unchecked icon; setIsEditMode
     * decides whether the icon is visible.
     */
    @Override
    public void setSelected(boolean selected) {
        mIvSelected.setImageResource(selected ? R.mipmap.icon_delete_checked : R.mipmap.icon_delete_unchecked);
    }
}
