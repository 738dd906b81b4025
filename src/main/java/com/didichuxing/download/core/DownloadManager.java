package com.didichuxing.download.core;

import com.didichuxing.download.core.engine.DownloadTask;

import java.io.File;

/**
 * A download is identified by its url, which is also the key for getFile.
 */
public interface DownloadManager {

    /**
     * 暂停所有下载任务
     */
    void pauseAll();

    /**
     * 取消所有下载任务
     */
    void cancelAll();

    /**
     * 获取下载任务下载好后的文件
     *
     * @param url 下载任务url
     * @return 下载好的到本地的文件
     */
    File getFile(String url);

    /**
     * 启动一个下载任务
     *
     * @param task 下载任务
     */
    void start(DownloadTask task);

}
