/*
 * Displays one HuoLiVO record as a row of note, signed count and creation time.
 */
package com.rennedex.vellenia.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.HuoLiVO;
import com.rennedex.vellenia.utils.UserUtil;

public class HuoLiBillCell extends BaseView {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_huoli)
    TextView mTvHuoli;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    public HuoLiBillCell(Context context) {
        super(context);
    }

    public HuoLiBillCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HuoLiBillCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_huoli_bill;
    }

    /**
     * A null record leaves the row unchanged. type 1 prefixes '+' and any other value prefixes
     * '-', so a fireCount of 5 reads '+5' for type 1 and '-5' for type 2. '暂无' and '--' are passed
     * to emptyReplace as the replacements for notes and time.
     */
    public void setData(HuoLiVO data, int type) {
        if (data == null) return;
        mTvTitle.setText(UserUtil.emptyReplace(data.getNotes(), "暂无"));
        mTvHuoli.setText((type == 1 ? "+" : "-") + data.getFireCount() + "");
        mTvTime.setText(UserUtil.emptyReplace(data.getGmtCreate(), "--"));
    }
}
