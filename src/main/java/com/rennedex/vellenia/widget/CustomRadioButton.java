/*
 * A radio-style view that pairs an icon with an optional label and swaps the drawable and text
 * color between checked and unchecked states. Styled attributes, read once in the constructor,
 * supply both drawables, the label, the checked flag and an optional icon size. initView then
 * applies them, and setChecked reruns it with a new flag. Clicks are routed to the parent
 * CustomRadioGroup, which decides the new selection by child index.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class CustomRadioButton extends BaseView {
    ImageView icon;
    TextView text;

    private boolean checked;
    private Drawable activeRes;
    private Drawable inActiveRes;
    private String textString;
    private int icon_size;
    private int activeColor = Color.parseColor("#D01815");
    private int inactiveColor = Color.parseColor("#999999");

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are taken by index within the custom_radio styleable, so its attribute order
        // decides which value each read gets.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.custom_radio,defStyleAttr,0);
        checked = array.getBoolean(1,false);
        activeRes = array.getDrawable(0);
        inActiveRes = array.getDrawable(3);
        textString = array.getString(4);
        // This is 0 when absent, which leaves the layout's icon size alone.
        icon_size = array.getDimensionPixelSize(2,0);
        array.recycle();
        initView();
    }

    public void setChecked(boolean all){
        checked = all;
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_radio_button;
    }


    private void initView() {
        // A null or empty label hides the text view.
        text.setVisibility(TextUtils.isEmpty(textString)? View.GONE : View.VISIBLE);
        text.setText(textString);
        if (checked){
            icon.setImageDrawable(activeRes);
            text.setTextColor(activeColor);
        }else {
            icon.setImageDrawable(inActiveRes);
            text.setTextColor(inactiveColor);
        }
        if (icon_size>0){
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            // Both sides get the same pixel size, so the icon is square; the params object is
            // edited in place.
            lp.width = lp.height = icon_size;
            invalidate();
        }
        // The listener is set again on every initView call and replaces the previous one. The
        // parent must be a CustomRadioGroup, or the cast throws ClassCastException on click.
        this.setOnClickListener( v -> {
            CustomRadioGroup group = (CustomRadioGroup) getParent();
            group.OnCheckChanged(group.indexOfChild(CustomRadioButton.this));
        });
    }

}
