/*
 * Full-screen comment input popup that slides its content up from the bottom, counts typed
 * characters against a maximum and hands the text to an OnTextListener on confirm. create builds a
 * fresh instance, keeps it in a static field and binds its views. show slides the content in and
 * opens the keyboard, while cancel and a successful confirm slide it out and dismiss once the 300
 * ms slide is done. setDuritionTime sets a minimum interval between confirms.
 */
package com.rennedex.vellenia.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.utils.KeyboardHelper;
import com.rennedex.vellenia.utils.PhoneHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class InputPop extends PopupWindow implements TextWatcher {

    LinearLayout mContent;
    ImageView mIvForward;
    EditText mEdit;
    TextView mIndicator;

    private View mContentView;
    private OnTextListener mListener;
    private String mText;
    private boolean forward;
    /**
     * Holds the instance built by the latest create; init binds views into it, so it must be
     * assigned before init runs.
     */
    private static InputPop mInstance;
    /**
     * Minimum gap in milliseconds between accepted confirms, measured from preCommentTime; 0 by
     * default.
     */
    private long duritionTime = 0;
    private long preCommentTime = 0;
    private int inputMaxLength = 200;
    private boolean forceHide = false;//强制隐藏键盘，默认为false

    private InputPop(Context context) {
        super(context);
    }

    public static InputPop create(Context context) {
        mInstance = null;
        mInstance = new InputPop(context);
        mInstance.init(context);
        return mInstance;
    }

    /**
     * Returns mInstance, the popup from the latest create, which is this popup when chained
     * straight after create.
     */
    public InputPop setDuritionTime(long duritionTime) {
        this.duritionTime = duritionTime;
        return mInstance;
    }


    public void setMaxLength(int maxLength) {
        // Zero or negative lengths fall back to 200; the length filter is applied only when mEdit
        // is bound.
        if (maxLength <= 0) {
            inputMaxLength = 200;
        } else {
            inputMaxLength = maxLength;
        }
        if (mEdit != null) {
            mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
        }
    }

    public void setHint(String string) {
        if (mEdit != null)
            mEdit.setHint(string);
    }

    public void show(View parent) {
        // The slide-in is posted so it runs after layout, when mContent has its real height to
        // start from.
        mContent.post(this::animateIn);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        KeyboardHelper.getInstance().openKeyBoard(mEdit);
    }

    private void init(Context context) {
        mContentView = View.inflate(context, R.layout.pop_input, null);
        ButterKnife.bind(mInstance, mContentView);
        setContentView(mContentView);
        setBackgroundDrawable(null);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setClippingEnabled(false);
        // The window fills the screen with clipping off, so bottom padding of the navigation bar
        // height keeps the content above that bar.
        mContentView.setPadding(0, 0, 0, PhoneHelper.getNavHeight(context));
        mIvForward.setImageResource(forward ? R.mipmap.icon_protocol_checked : R.mipmap.icon_protocol_unchecked);
        mEdit.addTextChangedListener(this);
    }

    private void animateIn() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mContent, "translationY", mContent.getHeight(), 0);
        objectAnimator.setDuration(300).start();
    }

    private void animateOut() {
        if (forceHide)
            KeyboardHelper.getInstance().hideKeyBoard(mEdit);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mContent, "translationY", 0, mContent.getHeight());
        objectAnimator.setDuration(300).start();
        // Dismiss waits the same 300 ms as the slide and runs on the main thread, so the popup
        // closes only after the content has left the screen.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> dismiss())
                .subscribe();
    }

    public void setPadding(int bottom) {
        // A bottom of 0 is replaced with the navigation bar height; any other value is used as
        // given.
        bottom = bottom == 0 ? bottom + PhoneHelper.getNavHeight(mContentView.getContext()) : bottom;
        mContentView.setPadding(0, 0, 0, bottom);
    }

    public void cancel() {
        animateOut();
    }

    public void toogleForward() {
        // The forward flag only switches the checkbox icon; it is not passed to the listener.
        forward = !forward;
        mIvForward.setImageResource(forward ? R.mipmap.icon_protocol_checked : R.mipmap.icon_protocol_unchecked);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps mText in step with the field and shows the count over the maximum; for example, 12
        // characters with the default limit show 12/200.
        mText = mEdit.getText().toString();
        mIndicator.setText(mText.length() + "/" + inputMaxLength);
    }

    public void onConfirm() {
        if (TextUtils.isEmpty(mText)) {
            Toast.makeText(mContent.getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // With duritionTime 5000 and a previous confirm at 10000, a confirm at 14000 gives a gap
        // of 4000, which is not above 5000, so it is rejected and preCommentTime stays unchanged.
        if ((System.currentTimeMillis() - preCommentTime) <= duritionTime) {
            Toast.makeText(mContent.getContext(), "评论过于频繁,请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        preCommentTime = System.currentTimeMillis();
        if (mListener != null)
            mListener.onText(mText);
        // Clearing the field fires afterTextChanged, which resets mText to empty and the indicator
        // to 0 over the limit.
        mEdit.setText("");
        animateOut();
    }

    public void forceHidekeyboard(boolean hide) {
        forceHide = hide;
    }

    public void setListener(OnTextListener listener) {
        mListener = listener;
    }

    public interface OnTextListener {
        void onText(String text);
    }
}
