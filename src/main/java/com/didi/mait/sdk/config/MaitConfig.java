/*
 * Holds the SDK's fixed directory names, endpoint URLs and config file-name formats, and builds
 * the remote config URL for a directory, channel and env by choosing one of three file-name
 * formats. The env-based getters take an env but return one constant each.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

public class MaitConfig {
    public static final String CONFIG_FILE_NAME = "config.json";
    public static final String BASE_URL = "https://portal.example";
    public static final String FALLBACK_BASE_URL = "https://portal.example";
    public static final String CONFIG_BASE_URL = "https://static.example/mait/config/";

    public static final String SUCCESS_SUFFIX = ".SUCCESS";

    public static final String SDK_DIR_NAME = "mait";

    public static final String PREVIEW_CONFIG_FORMAT = "mait_%s_preview.json";

    public static final String MODE_LAZY = "lazy";
    public static final String UPLOAD_URL = "https://portal.example/upload/getPublicUrls.node";
    public static final String PREVIEW_DIR_NAME = "preview";

    public static final String ROOT_DIR_NAME = "mait";
    public static final String PACKAGES_DIR_NAME = "packages";

    public static final String PACKAGES_DIR = "packages";
    public static final String DEFAULT_CONFIG_BASE_URL = "https://static.example/mait/config/";
    public static final String DEFAULT_UPLOAD_URL = "https://portal.example/upload/getPublicUrls.node";
    /**
     * Formatted with the directory first, then the channel, which already carries its leading
     * underscore or is empty.
     */
    public static final String STABLE_CONFIG_FORMAT = "mait_%s_android%s_stable.json";
    public static final String CONFIG_FORMAT = "mait_%s_android%s.json";
    public static final String MODE_NORMAL = "normal";

    /**
     * 生成目标configUrl
     */
    public static String buildConfigUrl(String directory, String channel, int env, int serviceMode) {
        String fileName;

        // Adding the underscore here lets an empty or null channel disappear from the name. For
        // example, directory "abc" with channel "x" gives mait_abc_android_x.json, and with no
        // channel it gives mait_abc_android.json.
        if (!TextUtils.isEmpty(channel)) {
            channel = "_" + channel;
        } else {
            channel = "";
        }

        // Only env 2 and env 3 get their own formats. Any other value, including 0 or a negative
        // number, uses the plain format.
        switch (env) {
            case 2:
                // 正式环境读取stable配置
                fileName = String.format(MaitConfig.CONFIG_BASE_URL + MaitConfig.STABLE_CONFIG_FORMAT, directory, channel);
                break;
            case 3:
                // 预览环境读取preview配置
                fileName = String.format(MaitConfig.CONFIG_BASE_URL + MaitConfig.PREVIEW_CONFIG_FORMAT, directory);
                break;
            default:
                // 其他环境读取默认配置
                fileName = String.format(MaitConfig.CONFIG_BASE_URL + MaitConfig.CONFIG_FORMAT, directory, channel);
                break;

        }
        return fileName;
    }

    /**
     * These getters return the same constant for every env value.
     */
    public static String getPackagesDir(int env) {
        return MaitConfig.PACKAGES_DIR;
    }

    public static String getUploadUrl(int env) {
        return MaitConfig.UPLOAD_URL;
    }

    public static String getBaseUrl(int env) {
        return MaitConfig.BASE_URL;
    }
}
