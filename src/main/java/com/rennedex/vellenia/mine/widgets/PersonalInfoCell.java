/*
 * A labelled info row. The label and the visibility of the more icon and the divider line come
 * from personal_info XML attributes, read once in the constructor. The value text is set and read
 * at runtime through setText and getText.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class PersonalInfoCell extends BaseView {

    TextView mInfoName;
    TextView mInfoText;
    ImageView mInfoMore;
    View mViewLine;
    
    private String name;
    private boolean more;
    private boolean line;
    
    public PersonalInfoCell(Context context) {
        this(context, null);
    }

    public PersonalInfoCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalInfoCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.personal_info, defStyleAttr, 0);
        name = typedArray.getString(2);
        // Both flags default to true, so a row declared without them shows the more icon and the
        // line, and false hides them with GONE.
        more = typedArray.getBoolean(1, true);
        line = typedArray.getBoolean(0, true);
        typedArray.recycle();

        initView();
    }

    private void initView () {
        mInfoName.setText(name);
        mInfoMore.setVisibility(more ? VISIBLE : GONE);
        mViewLine.setVisibility(line ? VISIBLE : GONE);
    }

    public void setInfoMore (boolean visibility) {
        if (null != mInfoMore) {
            mInfoMore.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setText (String text) {
        mInfoText.setText(text);
    }

    public String getText () {
        // The text is trimmed, so a value of "  abc " is returned as "abc" and a blank value as an
        // empty string.
        return mInfoText.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_personal_info;
    }
}
