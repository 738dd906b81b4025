/*
 * Describes the host app and the current mait install to the SDK: the app id, version, package
 * name, env, preview and debug flags, install error code, old and current bundle configs, unpacked
 * assets directory and an Android Context.
 */
package com.didi.mait.sdk.runtime;

import android.content.Context;

import com.didi.mait.sdk.bean.BundleConfig;

public interface AppInfo {

    // appId
    public String getAppId();

    // 触发安装mait的 versionName
    public String getAppVersion();

    public String getPackageName();

    // 预览模式
    public boolean isPreviewMode();

    // 环境
    public int getEnv();

    public boolean isDebuggable();

    // 安装mait过程中的错误码
    public int getErrorCode();

    // 旧的package.json 配置
    public BundleConfig getOldConfig();

    // 当前安装的 package.json 配置
    public BundleConfig getCurConfig();

    // assets中解压的文件位置
    public String getAssetsDir();

    public Context getContext();
}
