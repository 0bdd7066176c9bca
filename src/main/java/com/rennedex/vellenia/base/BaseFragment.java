/*
 * Base class for fragment screens. It inflates a layout chosen by the subclass, binds its views,
 * then runs initData, initView and initListener in that order. Lifecycle events are pushed into a
 * subject, and t() hands that subject to RxHelper so request streams are tied to this fragment's
 * lifecycle. initView looks up optional refresh, error, list and recycler views by fixed ids and
 * builds a loading dialog; the completion and error handlers then close that dialog, stop the
 * refresh layout and show or hide the error view, checking for views the layout lacks. It also
 * reports keyboard height changes from the window layout and wraps runtime permission requests
 * with a dialog pointing to app settings.
 */
package com.rennedex.vellenia.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.BaseResponse;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.utils.FontUtil;
import com.rennedex.vellenia.utils.OnLineUtil;
import com.rennedex.vellenia.utils.PhoneHelper;
import com.rennedex.vellenia.utils.PhonePermissionsUtil;
import com.rennedex.vellenia.utils.ToastUtil;
import com.rennedex.vellenia.widget.LoadErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    protected View mContentView;
    /**
     * Emits ON_CREATE through ON_DESTROY and is set to null in onDestroy after the last event, so
     * subscribers see ON_DESTROY before it goes away.
     */
    protected PublishSubject<LifeCycleEvent> mPublishSubject = PublishSubject.create();
    protected CompositeDisposable mDisposableContainer = new CompositeDisposable();
    protected SmartRefreshLayout mRefreshLayout;
    protected LoadErrorView mErrorView;
    protected ListView mListView;
    protected RecyclerView mRecyclerView;
    protected Dialog mLoadingDialog;
    protected Animation mLoadingAnimation;
    protected ImageView mLoadingImage;
    private static final String TAG = "BaseFragment";
    /**
     * Last height passed to onKeyboardHeightChanged; it starts at 0, so the hook first fires when
     * a nonzero height appears.
     */
    private int oldKeyboardHeight;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    /**
     * Holds -1 until requestPermissions stores a code; permission results carrying any other code
     * are ignored.
     */
    private int requestCode = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPublishSubject.onNext(LifeCycleEvent.ON_CREATE);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass's layout id is used here, and ButterKnife binds annotated fields to this
        // view before any init method runs.
        mContentView = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OnLineUtil.getInstance().canScrollViewListener(mContentView);
        // initListener depends on the fields initView fills, so a subclass overriding initView
        // should call super to keep the refresh and error views wired.
        initData();
        initView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();

        mPublishSubject.onNext(LifeCycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPublishSubject.onNext(LifeCycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPublishSubject.onNext(LifeCycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPublishSubject.onNext(LifeCycleEvent.ON_STOP);
    }

    @Override
    public void onDestroyView() {
        // The listener is attached to the activity's decor view, which outlives this fragment's
        // view. Removing it here stops layout changes from reaching a fragment whose view is gone.
        if (mGlobalLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPublishSubject.onNext(LifeCycleEvent.ON_DESTROY);
        // Clearing disposes every collected subscription. Because the subject is nulled next, t()
        // must not be called after onDestroy.
        mDisposableContainer.clear();
        mPublishSubject = null;
        mDisposableContainer = null;
        mContentView = null;
        mRefreshLayout = null;
        mLoadingDialog = null;
        mLoadingAnimation = null;
        mLoadingImage = null;
        mErrorView = null;
    }


    protected abstract int getLayoutId();


    protected void initData() {
    }

    protected void initView() {
        // Each lookup returns null when the subclass layout lacks that id, which is why the other
        // methods null-check these fields.
        mRefreshLayout = mContentView.findViewById(R.id.refresh_layout);
        mErrorView = mContentView.findViewById(R.id.ev_error);
        mListView = mContentView.findViewById(R.id.lv_list);
        mRecyclerView = mContentView.findViewById(R.id.recycler_view);
        // Needs an attached activity; the dialog cannot be dismissed by touching outside it, so
        // only dismissLoading closes it in normal use.
        mLoadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
        View view = View.inflate(getActivity(), R.layout.loading_layout, null);
        mLoadingImage = view.findViewById(R.id.iv_loading_image);
        mLoadingDialog.setContentView(view);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_anim);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    protected void initListener() {
        if (mRefreshLayout != null) {
            // The casts pick the listener-interface overloads; this fragment implements both, and
            // its onRefresh and onLoadMore only mark the user active unless overridden.
            mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
            mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        }
        if (mErrorView != null) {
            mErrorView.setOnClickListener(this::onErrorViewClick);
        }
        addKeyBoardListener();
    }

    protected void addKeyBoardListener() {
        if (getActivity() != null) {
            BaseFragment fragment = this;
            // The listener is kept in a field so onDestroyView can remove the same instance.
            mGlobalLayoutListener = () -> fragment.onGlobalLayoutChanged();
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }

    }

    private void onGlobalLayoutChanged() {
        if (getActivity() == null) {
            return;
        }
        Rect r = new Rect();
        View decorView = getActivity().getWindow().getDecorView();
        // r.bottom is the lowest visible pixel of the window, so whatever lies between it and the
        // root view's bottom is treated as covered.
        decorView.getWindowVisibleDisplayFrame(r);

        //获取屏幕的高度
        int screenHeight = decorView.getRootView().getHeight();

        //计算被输入法遮挡的高度
        int keyboardHeight = screenHeight - r.bottom;


        // Example at density 3: a gap of 144px lies between 90px (30dp) and 240px (80dp) and is
        // reported as 0, while 800px passes through. Gaps of 30dp or less also pass through
        // unchanged.
        if (keyboardHeight > PhoneHelper.dip2px(getActivity(), 30f) && keyboardHeight < PhoneHelper.dip2px(getActivity(), 80f)){
            keyboardHeight = 0;
        }

        // The hook runs only on a change, so repeated layout passes with the same height do not
        // call it again.
        if (oldKeyboardHeight != keyboardHeight) {
            oldKeyboardHeight = keyboardHeight;
            onKeyboardHeightChanged(keyboardHeight);
        }
    }

    protected void onKeyboardHeightChanged(int keyboardHeight) {
    }

    protected void onErrorViewClick(View v) {
        refresh();
    }


    protected <T> ObservableTransformer<BaseResponse<T>, T> t() {
        // The subject and activity are read at call time, so t() should be used while the fragment
        // is attached and before onDestroy.
        return RxHelper.tranform(mPublishSubject, getActivity());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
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
        // The error type chooses how the error view looks, and the exception message becomes its
        // tip text.
        if (mErrorView == null) {
            return;
        }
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
    protected void onError(Throwable e) {
        // The loading dialog is closed first, whether or not an error object was passed.
        dismissLoading();
        if (e != null) {
            CustomThrowable throwable;
            if (e instanceof CustomThrowable) {
                throwable = (CustomThrowable) e;
            } else {
                // A plain throwable is wrapped with type 0 so the error view can still show it.
                throwable = new CustomThrowable(0, e.getMessage());
            }
            // Without an error view the message is shown as a short toast instead.
            if (mErrorView != null) {
                showError(throwable);
            } else {
                toast(e.getMessage());
                Log.e(TAG, "onError:BaseFragment ");
            }
        }
        // Both refresh and load-more are finished because the refresh layout does not report which
        // one started the failed request.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }

    }

    public void onErrorCustom(Throwable e) {
        // Same cleanup as onError, but it shows neither the error view nor a toast, so the
        // subclass decides how to present the failure.
        dismissLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    protected void onRet(Void v) {
        dismissLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    public void onCompleteCustom() {
        // Unlike onComplete, this leaves any visible error view in place.
        dismissLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    public void onComplete() {
        dismissLoading();
        // A successful completion hides an error view left from an earlier failed load.
        hideError();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    protected void showLoading() {
        // The check stops the dialog from being shown twice, and the animation restarts only when
        // the dialog newly appears.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
            mLoadingImage.startAnimation(mLoadingAnimation);
        }
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void refresh() {
        if (mRefreshLayout != null) {
            // autoRefresh starts the refresh animation and runs the listener set in initListener;
            // with no refresh layout, refresh and taps on the error view do nothing.
            mRefreshLayout.autoRefresh();
        }

    }

    public void toast(String msg) {
        ToastUtil.toastShortCenter(getActivity(), msg);
    }

    public void setFontFamily(int type, View textView) {
        FontUtil.getInstance().setFontFamily(getActivity(), type, textView);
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
    public void requestPermissions(String[] permissions, Fragment fragment, int requestCode) {
        // The code is stored so that onRequestPermissionsResult on this fragment reacts only to
        // matching results; the results themselves go to the fragment passed in.
        this.requestCode = requestCode;
        fragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.requestCode != requestCode) {
            return;
        }
        StringBuilder permissionStr = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            String name = PhonePermissionsUtil.getInstance().getPermissionName(permissions[i]);
            // -1 is PackageManager.PERMISSION_DENIED. Denied permissions are joined by display
            // name with a trailing dash, and a name already present is skipped, so two permissions
            // that map to the same name appear once.
            if (grantResults[i] == -1 && !permissionStr.toString().contains(name)) {
                permissionStr.append(name + "-");
            }
        }
        if (!TextUtils.isEmpty(permissionStr.toString())) {
            // Removes the last dash, so "Camera-Storage-" becomes "Camera-Storage".
            permissionStr.deleteCharAt(permissionStr.length() - 1);
            new AlertDialog.Builder(getActivity())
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
                            // On API 9 and above it opens the standard app-details settings screen
                            // for this package; older versions use the settings app's
                            // InstalledAppDetails activity with the package name as an extra.
                            if (Build.VERSION.SDK_INT >= 9) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
                            }
                            startActivity(intent);
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
            // onPermissionDeny is called as soon as the dialog appears, without waiting for the
            // user to pick a button.
            onPermissionDeny(requestCode);
        } else {
            onPermissionAllow(requestCode);
        }
    }

    /**
     * Called only when no permission in the matching result was denied, including a result with no
     * entries.
     */
    protected void onPermissionAllow(int requestCode) {
    }

    protected void onPermissionDeny(int requestCode) {
    }
}
