/*
 * Shows the about screen with fixed text and a version label, and a tap on the check button asks
 * the server for the latest version. A newer version opens the update prompt from UpdateUtil. That
 * prompt's storage permission request goes through the base activity, and a granted result is
 * passed back through onPermissionAllow.
 */
package com.rennedex.vellenia.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.callback.OnPermissionsRequestListener;
import com.rennedex.vellenia.entities.VersionVO;
import com.rennedex.vellenia.utils.UpdateUtil;

public class AboutActivity extends BaseActivity {

    /**
     * Assigned by AboutActivity$$ViewBinder, so these fields stay non-private.
     */
    TextView mTvContent;
    TextView mTvVersion;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();

        mTvContent.setText("“党员口袋书”是在互联网+党建以及在线培训趋势背景下，打造的以强化党建引领，聚焦党史宣传；创新教育方式，支撑党员教育；丰富活动形式，服务全员培训为定位的在线学习新工具。它将以在线直播课程、在线考核、移动阅读、支部组织管理等为主要功能，是示例控股党员教育、员工培训的一体化平台。\n" +
                "本APP平台禁止发布涉密信息！");
        mTvVersion.setText("当前版本：3.7.2");

        // Created here because onVersion and onPermissionAllow both use this one instance.
        updateUtil = new UpdateUtil(this);
    }

    public void onViewClicked() {
        checkAppUpdateVersion();
    }

    private UpdateUtil updateUtil;

    private void checkAppUpdateVersion() {
        // The subscription is kept in mDisposableContainer; errors and completion go to the base
        // activity's handlers.
        mDisposableContainer.add(NetworkManager.getRequest()
                .getNewVersion(2)
                .compose(t())
                .subscribe(this::onVersion,
                        this::onErrorCustom,
                        this::onComplete));
    }

    private void onVersion(VersionVO vo) {
        if (vo == null || TextUtils.isEmpty(vo.getVersionInside()) || TextUtils.isEmpty(vo.getDownloadPath())) {
            Toast.makeText(this, "检查更新失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 85 is this build's version code
        if (Integer.parseInt(vo.getVersionInside()) <= 85) {
            Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        updateUtil.showUpDatePop(vo, new OnPermissionsRequestListener() {
            @Override
            public void requestPermission(String[] permissions, int requestCode) {
                requestStorePermissions(AboutActivity.this, requestCode);
            }
        });
    }

    @Override
    protected void onPermissionAllow(int requestCode) {
        super.onPermissionAllow(requestCode);
        // The request code given to requestStorePermissions comes back here and is handed to
        // updateUtil.
        if (updateUtil != null) {
            updateUtil.onPermissionAllow(requestCode);
        }
    }
}
