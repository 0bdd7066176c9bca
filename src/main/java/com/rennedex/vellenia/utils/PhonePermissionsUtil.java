/*
 * Requests Android runtime permissions for an Activity or a Fragment and maps permission strings
 * to display names. checkAllPermissions asks for whichever of phone, camera, storage-write and
 * audio are not yet granted. It then issues a second request for camera and both storage
 * permissions. Both requests use REQUEST_CODE_ACTIVITY, so their results reach the activity with
 * code 2. Fragment requests report back to the fragment with whatever code the caller supplies.
 */
package com.rennedex.vellenia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */
public class PhonePermissionsUtil {
    private final static String TAG = "PhonePermissionsUtil";
    private static final PhonePermissionsUtil ourInstance = new PhonePermissionsUtil();
    public static final int REQUEST_CODE_ACTIVITY = 2;
    public static final int REQUEST_CODE_FRAGMENT = 22;

    public static PhonePermissionsUtil getInstance() {
        return ourInstance;
    }

    /**
     * 检查并申请所需权限
     */
    public void checkAllPermissions(Activity mActivity) {
        // Below API 23, permissions are granted at install time, so there is nothing to request at
        // run time.
        if (Build.VERSION.SDK_INT<23){
            return;
        }
        List<String> permissionsList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.CALL_PHONE);
        }
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO);
        }

        int pmListSize = permissionsList.size();
        Log.e(TAG, "checkAllPermissions: " + pmListSize);
        // 有权限没有通过，需要申请
        if (pmListSize > 0) {
            ActivityCompat.requestPermissions(mActivity, permissionsList.toArray(new String[pmListSize]), REQUEST_CODE_ACTIVITY);
        }
        // Runs in every case, including when nothing was missing above.
        requestPermissions(mActivity);
    }


    /**
     * Requests camera, storage-write and storage-read without checking current grants; the sdk
     * value is read but nothing depends on it.
     */
    public void requestPermissions(Activity activity) {
        int sdk= Build.VERSION.SDK_INT;
            List<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.CAMERA);
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[0]),REQUEST_CODE_ACTIVITY);
    }
    public void requestPermissions(Activity activity,String[] permissions,int code) {
        ActivityCompat.requestPermissions(activity, permissions,code);
    }

    public void requestPermissions(String[] permissions, Fragment fragment,int code){
        fragment.requestPermissions(permissions,code);
    }


    /**
     * 获取权限名字
     */
    public String getPermissionName(String permission) {
        String permissionName;
        // String.valueOf turns a null permission into "null", so the switch never receives null
        // and falls to default, which returns an empty name.
        switch (String.valueOf(permission)){
            case Manifest.permission.CAMERA:
                permissionName="相机";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionName="存储";
                break;
            default:
                permissionName="";
        }
        return permissionName;
    }

}
