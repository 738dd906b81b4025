/*
 * Runs each DownloadTask on a pool of daemon threads. It looks up the url's record, asks only for
 * the remaining bytes with a Range header when a record exists, and writes the body at the
 * recorded offset, saving progress after each chunk. pauseAll and cancelAll only mark entries in
 * the shared running map; the writing loop reads the mark after each chunk and stops. Build the
 * engine through Builder with both a context and a DAO.
 */
package com.didichuxing.download.core.engine;

import android.content.Context;
import android.util.Log;

import com.didichuxing.download.core.DownloadUtils;
import com.didichuxing.download.core.db.DownloadDao;
import com.didichuxing.download.core.db.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads urls over OkHttp into the files dir (file named md5(url)), one segment per url
 * recorded through the DownloadDao; a started url that has a record resumes from its progress
 * with a Range request.
 */
public class DownloadEngine {

    private static final String TAG = "DownloadEngine";
    private static final int STOP_NONE = 0;
    private static final int STOP_PAUSE = 1;
    private static final int STOP_CANCEL = 2;

    private final Context context;
    private final DownloadDao dao;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Daemon threads do not keep the process alive, and a cached pool gives each concurrent task
     * its own thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });
    /** Running tasks → the stop asked of them (STOP_*). */
    private final Map<DownloadTask, Integer> running = new ConcurrentHashMap<>();

    private DownloadEngine(Builder builder) {
        context = builder.context;
        dao = builder.dao;
    }

    public static class Builder {
        private Context context;
        private DownloadDao dao;

        public Builder setContext(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder setDownloadDao(DownloadDao dao) {
            this.dao = dao;
            return this;
        }

        public DownloadEngine build() {
            return new DownloadEngine(this);
        }
    }

    /** Starts (or resumes) the task's download on a worker thread. */
    public void start(DownloadTask task) {
        // The task enters the map before it is queued, so a pauseAll or cancelAll issued while it
        // waits for a thread also reaches it.
        running.put(task, STOP_NONE);
        task.setStatus(DownloadStatus.STATE_WAITING);
        executor.execute(() -> run(task));
    }

    public void pauseAll() {
        // The mark is read only after a chunk is written. A task marked before its body arrives
        // therefore still writes one chunk before it stops.
        running.replaceAll((task, stop) -> STOP_PAUSE);
    }

    public void cancelAll() {
        running.replaceAll((task, stop) -> STOP_CANCEL);
    }

    /** The downloaded file of url, or null while it is not finished. */
    public File getFile(String url) {
        List<DownloadInfo> infos = dao.queryByUrl(url);
        // A url counts as unfinished when it has no record or when its first record's progress is
        // still below size.
        if (infos.isEmpty() || infos.get(0).progress < infos.get(0).size) {
            return null;
        }
        File file = fileOf(url);
        return file.exists() ? file : null;
    }

    private File fileOf(String url) {
        return new File(context.getFilesDir(), DownloadUtils.md5(url));
    }

    private void run(DownloadTask task) {
        String url = task.getUrl();
        task.setStatus(DownloadStatus.STATE_PREPARING);
        task.onStart();
        DownloadInfo info = null;
        try {
            if (!DownloadUtils.isNetworkAvailable(context)) {
                throw new IOException("no network");
            }
            List<DownloadInfo> infos = dao.queryByUrl(url);
            info = infos.isEmpty() ? null : infos.get(0);
            Request.Builder request = new Request.Builder().url(url);
            if (info != null) {
                // Example: a record with start 0, progress 4096 and end 9999 sends
                // bytes=4096-9999, the part not yet on disk.
                request.header("Range", "bytes=" + (info.start + info.progress) + "-" + info.end);
            }
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                // A first download records the whole body as one segment. For example, a
                // 10000-byte body gives start 0, end 9999, progress 0 and size 10000. An unknown
                // length of -1 gives end -2 and size -1.
                if (info == null) {
                    long length = response.body().contentLength();
                    info = DownloadInfo.create(url, 0, length - 1, 0, length);
                    dao.insert(info);
                } else if (response.code() != 206) {
                    info.progress = 0; // the server sent the whole file: start over
                }
                task.setStatus(DownloadStatus.STATE_DOWNLOADING);
                // A false result means the task was paused or canceled and its status is already
                // set, so the finish steps are skipped. The finally block still removes the task
                // from the map.
                if (!write(task, info, response.body().byteStream())) {
                    return;
                }
            }
            File file = fileOf(url);
            Log.i(TAG, url + " finished, " + DownloadUtils.formatSize(file.length()));
            task.setStatus(DownloadStatus.STATE_FINISHED);
            task.onComplete(file);
        } catch (Exception e) {
            task.setStatus(DownloadStatus.STATE_ERROR);
            // Reports the record's threadId, or 0 when the failure came before a record was read
            // or created.
            task.onError(e, info == null ? 0 : info.threadId);
        } finally {
            running.remove(task);
        }
    }

    /** Writes the body from the recorded progress on; false when paused or canceled meanwhile. */
    private boolean write(DownloadTask task, DownloadInfo info, InputStream in) throws IOException {
        File file = fileOf(info.url);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Seeks to start plus progress, so a resumed body lands right after the bytes already
            // on disk.
            out.seek(info.start + info.progress);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                info.progress += n;
                // Progress is saved after every chunk of up to 8192 bytes, so a later start
                // resumes from the last byte written.
                dao.update(info);
                Integer stop = running.get(task);
                if (stop != null && stop != STOP_NONE) {
                    // Cancel resets progress to 0 and deletes the file, so the next start requests
                    // from the segment's start. Pause keeps both so that the download resumes.
                    if (stop == STOP_CANCEL) {
                        info.progress = 0;
                        dao.update(info);
                        DownloadUtils.close(out);
                        file.delete();
                    }
                    task.setStatus(stop == STOP_CANCEL ? DownloadStatus.STATE_CANCELED : DownloadStatus.STATE_PAUSED);
                    return false;
                }
            }
        }
        return true;
    }
}
