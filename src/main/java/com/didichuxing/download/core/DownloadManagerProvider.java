/*
 * Supplies the DownloadManager that callers use to run downloads.
 */
package com.didichuxing.download.core;

public interface DownloadManagerProvider {

    /**
     * 获取下载管理器
     *
     * @return 下载管理器
     */
    DownloadManager getDownloadManager();
}
