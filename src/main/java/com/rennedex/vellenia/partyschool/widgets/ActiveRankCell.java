/*
 * Displays one row of an activity ranking: the user's name, their point sum, and their place.
 * BaseView supplies the layout through getLayoutId. The four view fields are filled by
 * ActiveRankCell$$ViewBinder.bind, and setData must run only after that, because it writes
 * straight into them.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.entities.ActiveRankVO;

/**
 * @ClassName: ActiveRankCell
 */
public class ActiveRankCell extends BaseView {


    /**
     * Package-private rather than private so that ActiveRankCell$$ViewBinder, in the same package,
     * can assign these fields.
     */
    ImageView mIvRankCount;
    TextView mTvRankCount;
    TextView mTvRankName;
    TextView mTvRankPoint;

    public ActiveRankCell(Context context) {
        super(context);
    }

    public ActiveRankCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActiveRankCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_active_rank;
    }

    /**
     * count is the 1-based place in the ranking. The sum is turned into text by concatenating it
     * with an empty string.
     */
    public void setData(ActiveRankVO.Top10Bean data, int count) {
        mTvRankPoint.setText(data.getSum() + "");
        mTvRankName.setText(data.getUserName());


        // Places 1 to 3 show a medal image and hide the number; each case sets both visibilities
        // because the same cell may have shown another place before.
        switch (count) {
            case 1:
                mIvRankCount.setVisibility(VISIBLE);
                mTvRankCount.setVisibility(GONE);
                mIvRankCount.setImageDrawable(getResources().getDrawable(R.mipmap.icon_top_one));
                break;

            case 2:
                mIvRankCount.setVisibility(VISIBLE);
                mTvRankCount.setVisibility(GONE);
                mIvRankCount.setImageDrawable(getResources().getDrawable(R.mipmap.icon_top_two));
                break;
            case 3:
                mIvRankCount.setVisibility(VISIBLE);
                mTvRankCount.setVisibility(GONE);
                mIvRankCount.setImageDrawable(getResources().getDrawable(R.mipmap.icon_top_three));
                break;

            // Any other count, including 0 or a negative value, shows the number as text and
            // removes the image from the layout. For example, count 7 shows "7".
            default:
                mIvRankCount.setVisibility(GONE);
                mTvRankCount.setVisibility(VISIBLE);
                mTvRankCount.setText(count + "");
                break;

        }
    }
}
