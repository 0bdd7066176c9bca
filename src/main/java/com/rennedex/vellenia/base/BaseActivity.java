/*
 * onCreate runs a fixed sequence: it registers the activity, sets up the window, sets the layout
 * and binds it, then calls initData, initView and initListener. Each lifecycle callback pushes its
 * event into mPublishSubject, which t() hands to RxHelper so requests follow this screen. Every
 * request result path (onError, onErrorCustom, onRet, onComplete, onCompleteCustom) dismisses the
 * loading dialog and ends any refresh or load-more. The permission flow stores one request code
 * and handles only results carrying that code.
 */
package com.rennedex.vellenia.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.BaseResponse;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.manager.ActivitiesManager;
import com.rennedex.vellenia.utils.OnLineUtil;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.PhonePermissionsUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.LoadErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Base activity, the twin of BaseFragment. It binds the layout with ButterKnife and publishes
 * lifecycle events for t(). It provides the navigation bar helpers, the loading dialog, the error
 * view, pull-to-refresh, keyboard height change callbacks and the permission denial dialog. The
 * window draws under a transparent status bar; the navigation bar's spacer fills that area.
 */
public abstract class BaseActivity extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Feeds lifecycle events into RxHelper.tranform through t(). It is set to null in onDestroy,
     * so t() must not be called after that.
     */
    protected PublishSubject<LifeCycleEvent> mPublishSubject = PublishSubject.create();
    /**
     * Subscriptions added here are cleared in onDestroy. After that the field is null, so
     * getContainer also returns null.
     */
    protected CompositeDisposable mDisposableContainer = new CompositeDisposable();
    /**
     * Request body map that subclasses reuse between requests. Keys stay until a subclass clears
     * them.
     */
    protected Map<String, Object> params = new HashMap<>();
    protected CustomNavBar mCustomNavBar;
    protected SmartRefreshLayout mRefreshLayout;
    protected LoadErrorView mErrorView;
    protected ListView mListView;
    protected RecyclerView mRecyclerView;
    protected Dialog mLoadingDialog;
    protected Animation mLoadingAnimation;
    protected ImageView mLoadingImage;
    private static final String TAG = "BaseActivity";
    /**
     * Last height passed to onKeyboardHeightChanged, in pixels.
     */
    private int oldKeyboardHeight;
    /**
     * Time of the last exit() call that only showed the hint, 0 before the first.
     */
    private long lastExitMillis;
    /**
     * Stays -1 until requestPermissions is called. Results with any other code are ignored.
     */
    private int requestCode = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PublishSubject does not replay events. A transformer from t() subscribed later in
        // creation never sees ON_CREATE.
        mPublishSubject.onNext(LifeCycleEvent.ON_CREATE);
        ActivitiesManager.getInstance().pushActivity(this);
        // Runs before setContentView, so the flags apply to the window before any content is laid
        // out.
        initStatusBar();
        setContentView(getLayoutId());
        // Must follow setContentView, because the layout's views have to exist before they can be
        // bound.
        ButterKnife.bind(this);
        OnLineUtil.getInstance().canScrollViewListener(findViewById(android.R.id.content));
        // The order matters. initListener uses the views found in initView. A subclass overriding
        // initView without calling super leaves the nav bar, mRefreshLayout and mErrorView null,
        // and no listeners get attached.
        initData();
        initView();
        initListener();
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    private void initStatusBar() {
        // LAYOUT_FULLSCREEN lets the content extend under the status bar. LAYOUT_STABLE keeps the
        // insets from changing as system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPublishSubject.onNext(LifeCycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPublishSubject.onNext(LifeCycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPublishSubject.onNext(LifeCycleEvent.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPublishSubject.onNext(LifeCycleEvent.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent after super.onDestroy and before the subject is nulled; this is the last event
        // subscribers get.
        mPublishSubject.onNext(LifeCycleEvent.ON_DESTROY);
        ActivitiesManager.getInstance().popActivity(this);
        // Subscriptions are disposed before the fields are nulled.
        mDisposableContainer.clear();
        // From here on, t() and getContainer cannot be used. Subclasses that call super.onDestroy
        // last, as FireRuleActivity does, finish their own cleanup first.
        mPublishSubject = null;
        mDisposableContainer = null;
        mRefreshLayout = null;
        mLoadingDialog = null;
        mLoadingAnimation = null;
        mLoadingImage = null;
        mErrorView = null;
    }

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    protected abstract int getLayoutId();

    /**
     * Runs after the layout is bound but before initView, so the base's optional view fields are
     * still null here.
     */
    protected void initData() {
    }

    protected void initView() {
        // Each of these views is optional. An id missing from the layout leaves its field null,
        // and the null checks elsewhere then skip it.
        mCustomNavBar = findViewById(R.id.custom_nav_bar);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mErrorView = findViewById(R.id.ev_error);
        mListView = findViewById(R.id.lv_list);
        mRecyclerView = findViewById(R.id.recycler_view);
        // The dialog is built on every screen, even one that never shows loading.
        mLoadingDialog = new Dialog(this, R.style.loading_dialog);
        View view = View.inflate(this, R.layout.loading_layout, null);
        mLoadingImage = view.findViewById(R.id.iv_loading_image);
        mLoadingDialog.setContentView(view);
        // Touching outside does not close the dialog. The dialog's back-key cancel is not changed
        // here.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        if (mRecyclerView != null) {
            // Gives every found recycler view a vertical list, so subclasses only need to set an
            // adapter.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (mCustomNavBar != null) {
            // The spacer takes the status bar height in dp; 0 or less falls back to 26dp.
            mCustomNavBar.setStatusBarHeight(PhoneHelper.px2dip(this, PhoneHelper.getStatusHeight(this)));
        }
    }

    /**
     * Attaches listeners only to the views initView found, so it must run after initView.
     */
    protected void initListener() {
        if (mCustomNavBar != null) {
            mCustomNavBar.setOnBackListener(this::onBack);
            mCustomNavBar.setOnRightListener(this::onRight);
        }
        if (mRefreshLayout != null) {
            // The casts pick the refresh and load-more setters, and both point to this class's
            // onRefresh and onLoadMore.
            mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
            mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        }
        if (mErrorView != null) {
            mErrorView.setOnClickListener(this::onErrorViewClick);
        }
        // The keyboard listener is added on every screen, whether or not the layout has any of the
        // optional views.
        addKeyBoardListener();
    }

    /**
     * Returns this activity itself.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Views that run requests for this screen add their subscriptions here.
     */
    public CompositeDisposable getContainer() {
        // Returns null after onDestroy.
        return mDisposableContainer;
    }

    /**
     * =================================================================
     * 导航栏
     * =================================================================
     **/
    public void setTitle(String title) {
        // This overloads Activity.setTitle(CharSequence). A String argument selects this version,
        // which only writes to the nav bar and does nothing without one.
        if (mCustomNavBar != null) {
            mCustomNavBar.setTitle(title);
        }
    }

    public void setRightText(String text) {
        if (mCustomNavBar != null) {
            mCustomNavBar.setRightText(text);
        }
    }

    public void setRightTextColor(int color) {
        if (mCustomNavBar != null) {
            mCustomNavBar.setRightTextColor(color);
        }
    }

    /**
     * -1 hides the icon.
     */
    public void setRightIcon(int res) {
        if (mCustomNavBar != null) {
            mCustomNavBar.setRightIcon(res);
        }
    }

    public void setSecondRightIconBg(int res) {
        if (mCustomNavBar != null) {
            mCustomNavBar.setSecondRightIconBg(res);
        }
    }

    public void setStatusBarBackground(int color) {
        if (mCustomNavBar != null) {
            mCustomNavBar.setStatusBarBackground(color);
        }
    }

    public void setTitleBackground(int color) {
        if (mCustomNavBar != null) {
            mCustomNavBar.setTitleBackground(color);
        }
    }

    /**
     * Hides the nav bar's status bar spacer, for screens whose content fills the status bar area.
     */
    public void fitSystem() {
        if (mCustomNavBar != null) {
            mCustomNavBar.fitSystem();
        }
    }

    public void backGone() {
        if (mCustomNavBar != null) {
            mCustomNavBar.backGone();
        }
    }

    /**
     * Dark status bar icons, for light backgrounds. Needs API 23.
     */
    public void setLightStatusBar() {
        View decorView = getWindow().getDecorView();
        // OR-ing keeps the layout flags that initStatusBar set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The nav bar's back button and the system back key both end here. Closes the screen.
     */
    protected void onBack(View view) {
        finish();
    }

    /**
     * Any of the nav bar's right views; tell them apart by the view.
     */
    protected void onRight(View view) {
    }

    @Override
    public void onBackPressed() {
        // Passes a null view, so an onBack override must not dereference its argument on this
        // path.
        onBack(null);
    }

    /**
     * Leaves the app on a second call within 2 seconds, finishing every activity. The first call
     * only shows a hint.
     */
    public void exit() {
        long now = System.currentTimeMillis();
        // Example: a call at time T sets lastExitMillis and shows the hint. A call 1500 ms later
        // exits. A call 2500 ms later shows the hint again. Because the field starts at 0, the
        // first call always shows the hint.
        if (now - lastExitMillis > 2000) {
            lastExitMillis = now;
            toast("再按一次退出程序");
        } else {
            ActivitiesManager.getInstance().popAllActivity();
        }
    }

    /**
     * =================================================================
     * 键盘
     * =================================================================
     **/
    protected void addKeyBoardListener() {
        // Listens to layout changes of the whole window, not only to the keyboard.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayoutChanged);
    }

    /**
     * Computes how much of the window is covered from below: root view height minus the bottom of
     * the visible frame.
     */
    private void onGlobalLayoutChanged() {
        Rect r = new Rect();
        View decorView = getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);

        //获取屏幕的高度
        int screenHeight = decorView.getRootView().getHeight();

        //计算被输入法遮挡的高度
        int keyboardHeight = screenHeight - r.bottom;

        // Heights strictly between 30dp and 80dp count as no keyboard. Values of 30dp or less pass
        // through unchanged.
        if (keyboardHeight > PhoneHelper.dip2px(this, 30f) && keyboardHeight < PhoneHelper.dip2px(this, 80f)) {
            // Example at density 3: 30dp is 90 px and 80dp is 240 px, so a 144 px gap is reported
            // as 0.
            keyboardHeight = 0;
        }

        // The callback fires only on a change. oldKeyboardHeight starts at 0, so nothing fires
        // until the first non-zero height.
        if (oldKeyboardHeight != keyboardHeight) {
            oldKeyboardHeight = keyboardHeight;
            // The height is in pixels.
            onKeyboardHeightChanged(keyboardHeight);
        }
    }

    /**
     * Hook for subclasses; it receives the new height in pixels, and 0 means no keyboard or a
     * height filtered out above.
     */
    protected void onKeyboardHeightChanged(int keyboardHeight) {
    }

    /**
     * Hides the soft keyboard of this window, whichever view has the focus.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's token, so it works even when no view has focus. Flag 0 sets no
            // conditions on hiding.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public void showKeyboard(EditText editText) {
        // Focus comes first because showSoftInput acts on the given view only while it is the
        // focused one.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * =================================================================
     * 网络请求
     * =================================================================
     **/
    protected void onErrorViewClick(View v) {
        // A click on the error view retries through refresh().
        refresh();
    }

    /**
     * Unwraps BaseResponse<T> to T, tied to this activity's lifecycle events.
     */
    public <T> ObservableTransformer<BaseResponse<T>, T> t() {
        return RxHelper.tranform(mPublishSubject, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base only reports activity to OnLineUtil. Subclasses that reload on pull override
        // this.
        OnLineUtil.getInstance().active();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OnLineUtil.getInstance().active();
    }

    /**
     * 根据不同的type显示不同的view
     */
    protected void showError(CustomThrowable e) {
        if (mErrorView == null) {
            return;
        }
        // The type sets which layout the error view shows, and the tip carries the message.
        mErrorView.setType(e.getType());
        mErrorView.setTip(e.getMessage());
        mErrorView.setVisibility(View.VISIBLE);
    }

    protected void hideError() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取数据失败
     */
    public void onError(Throwable e) {
        // A null error only dismisses loading and stops refresh. Errors that are not
        // CustomThrowable are wrapped with type 0.
        dismissLoading();
        if (e != null) {
            CustomThrowable throwable;
            if (e instanceof CustomThrowable) {
                throwable = (CustomThrowable) e;
            } else {
                // Example: an exception with the message "timeout" becomes CustomThrowable(0,
                // "timeout") and is shown in the error view.
                throwable = new CustomThrowable(0, e.getMessage());
            }
            // Without an error view, the message is shown as a toast instead.
            if (mErrorView != null) {
                showError(throwable);
            } else {
                toast(e.getMessage());
                Log.e(TAG, "onError:BaseActivity ");
            }
        }
        if (mRefreshLayout != null) {
            // Both finish calls are made because the base does not track whether a refresh or a
            // load-more is running.
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Unlike onComplete, this leaves the error view as it is.
     */
    public void onErrorCustom(Throwable e) {
        // Neither shows the error view nor toasts, for callers that report the failure themselves.
        dismissLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Result handler for requests whose body is Void. It does the same as onCompleteCustom.
     */
    protected void onRet(Void v) {
        dismissLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Completion that leaves a visible error view in place.
     */
    public void onCompleteCustom() {
        dismissLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    public void onComplete() {
        dismissLoading();
        // Only this completion path hides a previously shown error view.
        hideError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    protected void showLoading() {
        // The guard stops repeated calls from restarting the animation. The dialog exists only
        // after initView.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
            // The animation is restarted each time the dialog opens.
            mLoadingImage.startAnimation(mLoadingAnimation);
        }
    }

    protected void dismissLoading() {
        // Does nothing when no dialog is showing, so every result path can call it without checks.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void refresh() {
        if (mRefreshLayout != null) {
            // autoRefresh ends in onRefresh. Without a refresh layout, this and a click on the
            // error view do nothing.
            mRefreshLayout.autoRefresh();
        }
    }

    public void toast(String msg) {
        ToastUtil.toastShortCenter(this, msg);
    }

    /**
     * =================================================================
     * =================================================================
     * <p>
     * 动态权限申请
     * <p>
     * =================================================================
     * =================================================================
     **/
    public void requestPermissions(String[] permissions, Activity activity, int requestCode) {
        // The result arrives at the activity passed in. Only this activity's stored code is
        // checked below.
        this.requestCode = requestCode;
        // A second request made before the first result arrives replaces the stored code, so the
        // earlier result is then ignored.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Asks for reading and writing the external storage.
     */
    public void requestStorePermissions(Activity activity, int requestCode) {
        // Both storage permissions share the caller's request code, so their results are handled
        // together.
        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.requestCode != requestCode) {
            return;
        }
        // Example: denied names A, B and A build "A-B-", which is trimmed to "A-B" below.
        StringBuilder permissionStr = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String name = PhonePermissionsUtil.getInstance().getPermissionName(permissions[i]);
            // -1 means denied. Names are deduplicated by substring, so a name already contained in
            // an earlier one is skipped.
            if (grantResults[i] == -1 && !permissionStr.toString().contains(name)) {
                permissionStr.append(name + "-");
            }
        }
        if (!TextUtils.isEmpty(permissionStr.toString())) {
            // Drops the trailing "-".
            permissionStr.deleteCharAt(permissionStr.length() - 1);
            new AlertDialog.Builder(this)
                    .setMessage("软件的部分功能需要请求您的手机权限,请允许以下权限:\n" + permissionStr.toString() + "\n请到\"应用程序信息 -> 权限\" 中授予!")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("手动去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens this app's page in the system settings. FLAG_ACTIVITY_NEW_TASK
                            // starts it in its own task.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
            // Called right away while the dialog is showing, not after the user picks a button.
            onPermissionDeny(requestCode);
        } else {
            // Also reached when the result arrays are empty, because there are no denials.
            onPermissionAllow(requestCode);
        }
    }

    /**
     * Called when the result for the stored code lists no denied permission.
     */
    protected void onPermissionAllow(int requestCode) {
    }

    protected void onPermissionDeny(int requestCode) {
    }
}
