package com.didichuxing.download.core.db;

import java.util.List;

/**
 * One url can have several records, one per segment threadId.
 */
public interface DownloadDao {

    /**
     * 从数据库中查找到多条记录
     *
     * @param url 下载任务标识
     * @return 与下载任务url相关的所有下载记录
     */
    List<DownloadInfo> queryByUrl(String url);

    /**
     * 更新数据库中的DownloadInfo
     *
     * @param info 下载数据
     */
    void update(DownloadInfo info);

    /**
     * 向数据库插入下载记录
     *
     * @param info 下载信息数据
     */
    void insert(DownloadInfo info);

}
