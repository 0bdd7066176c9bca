/*
 * A search box laid out from custom_search_view. The constructor reads the hint, hint color and
 * background from XML attributes, then initView attaches the listeners and applies those values.
 * initView uses the view fields right away, so they must already be set when the constructor
 * reaches it. Pressing the keyboard's search action or Enter hides the keyboard and sends the text
 * to SearchListener. The clear area empties the box and sends "". Every text change shows or hides
 * the clear icon and is forwarded to TextChangeListener.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

/**
 * 自定义搜索框
 */
public class SearchView extends BaseView {
    /**
     * Package-private so the view binder can assign these fields.
     */
    EditText mEdSearchText;
    TextView mTvClear;
    LinearLayout mLlClear;
    ImageView mIvClear;
    LinearLayout mLlRoot;
    private boolean enabled;
    private String hint;
    private int backgroundRes;
    private Drawable backgroundDrawable;
    private int hintColor;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because initView applies hint, hintColor and
        // backgroundDrawable.
        obtainAttributes(context, attrs);
        initView();
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        // The attributes are read by raw position in the R.styleable.SearchView array, so that
        // array's order decides which attribute each index reads. A missing hint gives null, which
        // clears the hint later.
        hint = ta.getString(17);
        hintColor = ta.getColor(18, Color.parseColor("#EEEEEE"));
        backgroundDrawable = ta.getDrawable(16);

        // The TypedArray is returned to its pool here and must not be read afterwards.
        ta.recycle();
    }

    private void initView() {

        // 设置监听
        mEdSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("TAG", "onEditorAction: " + actionId + " " + event);
                // IME_NULL covers Enter on a hardware keyboard as well as editors without a search
                // action. Returning true consumes the action so the editor runs no default
                // behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String search = mEdSearchText.getText().toString();
                    // The keyboard is hidden before the callback, so the listener runs with the
                    // keyboard already going away.
                    hideKeyboard(mEdSearchText);
                    if (searchListener != null) {
                        searchListener.clickSearch(search);
                    }
                    return true;
                }
                return false;
            }
        });
        mLlClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") fires afterTextChanged first, so textListener gets "" and the clear
                // icon hides before clickSearch("") runs.
                mEdSearchText.setText("");
                if (searchListener != null) {
                    searchListener.clickSearch("");
                }
            }
        });
        mEdSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mEdSearchText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    // Only the icon is hidden; mLlClear stays clickable while empty.
                    mIvClear.setVisibility(GONE);
                } else {
                    mIvClear.setVisibility(VISIBLE);
                }
                if (textListener != null) {
                    textListener.textChange(mEdSearchText.getText().toString());
                }
            }
        });

        setHint(hint);
        setHintTextColor(hintColor);
        // The background is applied only when the XML set one, so the layout's own background
        // stays otherwise.
        if (backgroundDrawable != null) setBackgroundSV(backgroundDrawable);
    }

    public void setBackgroundResourceSV(int backgroundRes) {
        // −1 means "no resource" and leaves the stored value and the background unchanged.
        if (backgroundRes == -1) return;
        this.backgroundRes = backgroundRes;
        mLlRoot.setBackgroundResource(backgroundRes);
    }

    public void setBackgroundSV(Drawable background) {
        backgroundDrawable = background;
        // Null is stored, but the root keeps the background it already had.
        if (backgroundDrawable == null) return;
        mLlRoot.setBackground(background);
    }

    /**
     * 设置hint字体颜色
     *
     * @param color
     */
    public final void setHintTextColor(int color) {
        hintColor = color;
        mEdSearchText.setHintTextColor(hintColor);
    }

    /**
     * 设置输入框提示信息
     *
     * @param hint
     */
    public void setHint(String hint) {
        this.hint = hint;
        mEdSearchText.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        mEdSearchText.setEnabled(enabled);
        mIvClear.setEnabled(enabled);
        mLlClear.setEnabled(enabled);
    }

    public void setSearchText(String searchText) {
        // setText fires afterTextChanged, so text set in code also reaches textListener.
        mEdSearchText.setText(searchText);
    }

    /**
     * 设置监听
     *
     * @param searchListener
     */
    public void setClickSearchListner(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * 输入监听
     *
     * @param textListener
     */
    public void setTextChangListner(TextChangeListener textListener) {
        this.textListener = textListener;
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View v) {
        InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so that view must be attached to a window.
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // Null is ignored, so an earlier setup stays. A non-null listener makes the field
        // non-focusable, so it acts as a button; the listener receives the EditText, not this
        // view.
        if (listener == null) return;
        this.mEdSearchText.setFocusable(false);
        this.mEdSearchText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public String getSearchText() {
        return mEdSearchText.getText().toString();
    }

    public EditText getEditText() {
        return mEdSearchText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_search_view;
    }

    private TextChangeListener textListener;

    public interface TextChangeListener {
        void textChange(String key);

    }

    private SearchListener searchListener;

    public interface SearchListener {
        void clickSearch(String key);
    }

    public void showKeyBoadrd() {
        // Undoes the non-focusable state set by setOnClickListener and requests focus; it makes no
        // call to InputMethodManager itself.
        this.mEdSearchText.setFocusable(true);
        this.mEdSearchText.setFocusableInTouchMode(true);
        this.mEdSearchText.requestFocus();
    }
}
