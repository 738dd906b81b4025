/*
 * Lists the state codes a download can be in and the callbacks for its start, error and
 * completion. setStatus takes one of these codes.
 */
package com.didichuxing.download.core.engine;

import java.io.File;

public interface DownloadStatus {

    int STATE_IDLE = 1;//初始化的时候调用

    int STATE_PREPARING = 2;//任务开始的时候

    int STATE_DOWNLOADING = 3;//下载中

    int STATE_PAUSED = 4;//被暂停了

    int STATE_FINISHED = 5;//下载完成

    int STATE_CANCELED = 6; //被取消

    int STATE_ERROR = 7;//发生错误

    int STATE_WAITING = 8;//等待中

    int STATE_RETRYING = 9;//重试中

    int STATE_DELETED = 10;//删除

    void onStart();

    void onError(Throwable throwable, int id);

    void onComplete(File file);

    void setStatus(int status);

}
