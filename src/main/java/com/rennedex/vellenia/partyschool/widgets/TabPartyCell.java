/*
 * Renders one tab entry as an icon, a label and an indicator view. setData stores the label and
 * both icon resource ids, then resets the cell to the unchecked look. setChecked switches the
 * icon, the indicator's visibility and the text color between the two stored states. Because
 * setChecked reads the stored ids, setData must run before it.
 */
package com.rennedex.vellenia.partyschool.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class TabPartyCell extends BaseView {

    ImageView mIcon;

    TextView mText;

    View mIndicator;
    /**
     * The shorter constructors pass null attributes and a zero default style down to the
     * three-argument constructor.
     */
    public TabPartyCell(Context context) {
        this(context, null);
    }

    public TabPartyCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPartyCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private String text;
    private int activeIcon, inactiveIcon;
    public void setData(String text, int icon1, int icon2) {
        this.text = text;
        this.activeIcon = icon1;
        this.inactiveIcon = icon2;

        mText.setText(text);

        setChecked(false);
    }

    public void setChecked(boolean checked) {
        if(checked) {
            mIcon.setImageResource(activeIcon);
            mIndicator.setVisibility(VISIBLE);
            mText.setTextColor(Color.parseColor("#D81016"));
        } else {
            mIcon.setImageResource(inactiveIcon);
            mIndicator.setVisibility(INVISIBLE);
            mText.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_tab_party;
    }
}
