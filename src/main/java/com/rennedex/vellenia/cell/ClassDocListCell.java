/*
 * List cell for a document entry from a DocVO: title, organisation, round picture, unread dot and
 * a date line, plus a live badge for type 1 documents. setData needs the binder to have filled the
 * view fields first. It hides the live badge before deciding anything, so the same cell can be
 * rebound to another document.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.utils.ImgLoader;

public class ClassDocListCell extends BaseView {
    public ClassDocListCell(Context context) {
        super(context);
    }

    public ClassDocListCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ImageView mIvPic;
    TextView mTvTitle;
    TextView mTvRelease;
    TextView mTvDate;
    ImageView mIvLable;
    LinearLayout mLlLivingLable;
    View mViewRedDot;

    public ClassDocListCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(DocVO data) {
        if (data == null) {
            return;
        }
        // The live badge starts hidden on each call and is shown again only for a live type 1
        // document, so a reused cell drops a badge left from its last document.
        mLlLivingLable.setVisibility(GONE);
        mTvTitle.setText(data.getDocTitle());
        // Only unReadFlag 1 shows the red dot; 0 or any other value hides it.
        mViewRedDot.setVisibility(data.getUnReadFlag() == 1 ? VISIBLE : GONE);
        mTvRelease.setText(data.getOrgName());
        ImgLoader.loadRound(getContext(), data.getListPic(), mIvPic);
        String showDateStr = data.getShowOther();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the creation
        // time.
        showDateStr = TextUtils.isEmpty(showDateStr) ? data.getCreateTime() : showDateStr;
        mTvDate.setText(showDateStr);
        //类型为1时，判断是否直播
        if (data.getType() == 1) {
            // Example: isLive 1 shows the animated badge and the date as is, and isLive 0 prefixes
            // "直播时间 : ". Any other isLive value, or a type other than 1, keeps the plain date.
            int isLive = data.getIsLive();
            if (isLive == 1) {
                mLlLivingLable.setVisibility(VISIBLE);
                mIvLable.setBackgroundResource(R.drawable.anim_live);
                mTvDate.setText(showDateStr);
                // The instanceof check starts the animation only when the anim_live background is
                // actually an AnimationDrawable.
                if (mIvLable.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) mIvLable.getBackground();
                    animationDrawable.start();
                }
            } else if (isLive == 0) {
                mTvDate.setText("直播时间 : " + showDateStr);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_class_doc_list;
    }
}
