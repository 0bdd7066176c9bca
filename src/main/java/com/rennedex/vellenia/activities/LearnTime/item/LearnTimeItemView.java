/*
 * Builds one row of the learning-time list: BaseView inflates item_learn_time through getLayoutId,
 * and setData copies a LearnTimeListVO's date and hours-minutes text into the two labels.
 */
package com.rennedex.vellenia.activities.LearnTime.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.LearnTime.bean.LearnTimeListVO;
import com.rennedex.vellenia.base.BaseView;

public class LearnTimeItemView extends BaseView {
    TextView mTvDay;
    TextView mTvTime;

    public LearnTimeItemView(Context context) {
        super(context);
    }

    public LearnTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LearnTimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_learn_time;
    }

    /**
     * Both labels must already be bound before this runs, and the activity's adapter calls it for
     * each position's entry.
     */
    public void setData(LearnTimeListVO vo) {
        mTvDay.setText(vo.getGmtDate());
        mTvTime.setText(vo.getHoursMinutes());
    }

}
