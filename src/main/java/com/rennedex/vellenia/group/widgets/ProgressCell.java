/*
 * Renders one DocVO as a list row with a formatted date and a title, plus a divider view whose
 * visibility depends on the row's position.
 */
package com.rennedex.vellenia.group.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProgressCell extends BaseView {

    TextView mTvDate;
    ImageView mIvImage;
    TextView mTvContent;
    View mViewLineFirst;

    public ProgressCell(Context context) {
        super(context);
    }

    public ProgressCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DocVO data, int position) {
        // The first row hides the divider with INVISIBLE rather than GONE, so the divider still
        // takes up its space and rows stay aligned.
        mViewLineFirst.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mTvDate.setText(formatHistory(data.getGmtHistory()));
        mTvContent.setText(data.getTitle());
    }

    /**
     * Parses the stored string with Utils.str2Date and reformats it as a four-digit year, a
     * two-digit month and a two-digit day, each followed by its Chinese unit character.
     */
    public String formatHistory(String gmtHistory) {
        Date date = Utils.str2Date(gmtHistory);
        String format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
        return format;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_progress;
    }
}
