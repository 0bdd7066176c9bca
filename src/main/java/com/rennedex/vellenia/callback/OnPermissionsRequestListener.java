/*
 * Callback that asks its implementer to request the given permissions under a request code.
 */
package com.rennedex.vellenia.callback;

/**
 * 申请权限接口
 * */
public interface OnPermissionsRequestListener {

    void requestPermission(String[] needPermissions, int perCode);

}
