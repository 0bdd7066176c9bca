/*
 * Settings screen that routes each row tap to another screen, a dialog or an action. initData
 * starts a version request whose answer lands in mVersionVO and sets the update row's label.
 * updateApp later reads that same field, so tapping update before the response arrives shows the
 * check-failed toast. The cache row shows the summed size of the audio directory, the video
 * directory and CacheDataManager, computed on open and again after clearing. Logging out clears
 * user data, opens the password login screen and finishes this activity.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.DevelopTestActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.callback.OnPermissionsRequestListener;
import com.rennedex.vellenia.config.FileConfig;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.VersionVO;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.login.activities.ResetPwdWithPwdActivity;
import com.rennedex.vellenia.mine.widgets.PersonalInfoCell;
import com.rennedex.vellenia.utils.OneClick;
import com.rennedex.vellenia.utils.UpdateUtil;
import com.rennedex.vellenia.widget.Dialog;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.imageutils.CacheDataManager;
import com.rennedex.vellenia.widget.imageutils.Utils;

import org.litepal.LitePal;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {


    /**
     * Filled by the view binder. mPicDevelopment is hidden in initView, mPicClearCache shows the
     * cache size and mPicUpdateView shows the version state.
     */
    PersonalInfoCell mPicDevelopment;
    PersonalInfoCell mPicClearCache;
    PersonalInfoCell mPicUpdateView;
    /**
     * Latest version info from the server; it stays null until onVersion runs with a non-null
     * result.
     */
    private VersionVO mVersionVO;
    private String mApkPath;
    private String mApkName;
    private UpdateUtil updateUtil;


    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData() {
        super.initData();
        // updateUtil must exist before any update popup or permission result, since both of them
        // call into it.
        updateUtil = new UpdateUtil(this);
        checkAppUpdateVersion();//升级 
    }


    @Override
    protected void initView() {
        super.initView();
        //开始计算缓存大小
        try {
            // If any size lookup throws, the exception is printed and the row keeps whatever text
            // it already had.
            long cache = fileSize();
            mPicClearCache.setText(Utils.sizeFormat(cache));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPicDevelopment.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        // OneClick gates every row, so a tap it rejects does nothing at all.
        if (!OneClick.getInstance().canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.pic_development:
                DevelopTestActivity.start(this);
                break;
            case R.id.pic_clear_cache:
                // Clearing runs as the dialog's onDismiss action, not directly on the tap.
                Dialog.Builder.create(this)
                        .title("确定清除缓存?")
                        .confirm("清除")
                        .cancel("取消")
                        .confirmColor(getResources().getColor(R.color.main_red))
                        .onDismiss(() -> {
                            clearCache();
                        })
                        .build()
                        .show(mCustomNavBar);
                break;
            case R.id.pic_update:
                //更新 
                updateApp();
                break;
            case R.id.custom_nav_bar:
                break;
            case R.id.pic_personal_info:
                MineInfoActivity.start(getActivity(),"0");
                break;
            case R.id.pic_modify_pwd:
                ResetPwdWithPwdActivity.start(this);
                break;
            case R.id.pic_about_us:
                AboutActivity.start(getActivity());
                break;
            case R.id.pic_exit:
                Dialog.Builder.create(this)
                        .title("退出登录?")
                        .confirm("退出")
                        .cancel("取消")
                        .confirmColor(getResources().getColor(R.color.main_red))
                        .onDismiss(() -> {
                            // Alias removal runs before exit, and finish runs after starting
                            // login, so this activity is not left behind the login screen.
                            UserData.getInstance().removeAlia(this);//移除别名
                            UserData.getInstance().exit(this);
                            LoginPwdActivity.start(this);
                            finish();
                        })
                        .build()
                        .show(mCustomNavBar.getRootView());
                break;
            case R.id.pic_feedback:
                FeedbackActivity.start(getActivity());
                break;
            case R.id.pic_privacy:
                //隐私政策
                H5Activity.start(getActivity(), "隐私政策", getResources().getString(R.string.zhengce));
                break;
            case R.id.pic_xieyi:
                H5Activity.start(getActivity(), "用户协议", getResources().getString(R.string.xieyi));
                break;
            case R.id.pic_sex:
                SexActivity.start(getActivity());
                break;
        }
    }


    private void updateApp() {
        // Any missing piece of version info, including no response yet, ends here with the
        // check-failed toast.
        if (mVersionVO == null || TextUtils.isEmpty(mVersionVO.getVersionInside()) || TextUtils.isEmpty(mVersionVO.getDownloadPath())) {
            Toast.makeText(this, "检查更新失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The server's inside version is compared with the fixed value 85. For example, "86" opens
        // the update popup, while "85" or "40" shows the already-latest toast.
        int versionInside = Integer.parseInt(mVersionVO.getVersionInside());
        if (versionInside <= 85) {
            Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        // When the popup needs storage access, it asks through requestStorePermissions with the
        // popup's own requestCode, and the grant comes back via onPermissionAllow.
        updateUtil.showUpDatePop(mVersionVO, new OnPermissionsRequestListener() {
            @Override
            public void requestPermission(String[] permissions, int requestCode) {
                requestStorePermissions(SettingActivity.this,requestCode);

            }
        });
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        // The null check covers a permission result that arrives when initData has not created
        // updateUtil.
        if (updateUtil != null) {
            updateUtil.onPermissionAllow(requestCode);
        }
    }

    //检查app更新
    private void checkAppUpdateVersion() {
        // The request passes 2 as operateId and is kept in mDisposableContainer. Results go to
        // onVersion and errors go to onErrorCustom.
        int operateId = 2;
        mDisposableContainer.add(
                NetworkManager.getRequest().getNewVersion(operateId)
                        .compose(t())
                        .subscribe(this::onVersion, this::onErrorCustom, this::onComplete));

    }

    /**
     * 计算app 缓存大小
     */
    private long fileSize() throws Exception {
        // Summed from three sources; if any one of them throws, the sum is abandoned and the
        // caller's catch handles it.
        long size = 0;
        size += Utils.getLocalFileSize(FileConfig.AUDIO_PATH);
        size += Utils.getLocalFileSize(FileConfig.VIDEO_PATH);
        size += CacheDataManager.getTotalCacheSize(getActivity());
        return size;
    }

    private void onVersion(VersionVO versionVO) {
        mVersionVO = versionVO;
        // A null response leaves the update row unchanged.
        if (mVersionVO != null) updateVersionInfo();
    }

    private void updateVersionInfo() {
        try {
            // Same threshold as updateApp: a value above 85 enables the row with a new-version
            // label. Otherwise the row is disabled and shows the fixed text "3.7.2". A non-numeric
            // value is caught and leaves the row as it was.
            if (Integer.parseInt(mVersionVO.getVersionInside()) > 85) {
                mPicUpdateView.setText("有新版本");
                mPicUpdateView.setEnabled(true);
            } else {
                mPicUpdateView.setText("3.7.2");
                mPicUpdateView.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearCache() {
        // Removes every stored DocDownloadVO row before deleting the video and audio directories.
        LitePal.deleteAll(DocDownloadVO.class);     //清理数据库 
        Utils.deleteFile(FileConfig.VIDEO_PATH);
        Utils.deleteFile(FileConfig.AUDIO_PATH);    //清理音频和视频硬盘缓存
        CacheDataManager.clearAllCache(getActivity());//清理其他缓存
        try {
            // Recomputes the size instead of writing zero, so the label reflects whatever the
            // deletions left behind.
            long cache = fileSize();
            mPicClearCache.setText(Utils.sizeFormat(cache));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
