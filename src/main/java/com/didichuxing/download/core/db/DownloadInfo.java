/*
 * Holds one database record for a single segment of a download, keyed by URL and threadId. It
 * stores the segment's byte range, the progress within it, and the size of the whole file.
 */
package com.didichuxing.download.core.db;

public class DownloadInfo {

    public Long downloadId;//主键

    public int threadId;//分段ID

    public String url;

    public long start;//开始的位置

    public long end;//结束的位置

    public long progress;//下载的进度

    public long fileSize;//文件大小

    public long size;

    /**
     * The end value is inclusive, so size counts both ends: start 0 and end 1023 give a size of
     * 1024.
     */
    public static DownloadInfo create(String url, long start, long end, int threadId, long fileSize) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.start = start;
        info.end = end;
        info.size = end - start + 1l;
        info.threadId = threadId;
        info.fileSize = fileSize;

        return info;
    }

    /**
     * Prints every field except downloadId.
     */
    @Override
    public String toString() {
        return "DownloadInfo{ " +
                ", threadId= " + threadId +
                ", url= '" + url + '\'' +
                ", start= " + start +
                ", end= " + end +
                ", progress= " + progress +
                ", fileSize= " + fileSize +
                ", size= " + size +
                " }";
    }
}
