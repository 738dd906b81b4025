/*
 * Checks that DownloadManager downloads a file from the local backend and resumes from a saved
 * record. The record is a DownloadInfo stored through GreenDaoDownloadDao, together with a partial
 * file in filesDir named by DownloadUtils.md5 of the URL. In that case only the missing bytes are
 * appended. DownloadUtils.formatSize is checked on one value as well.
 */
package com.didichuxing.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.didi.sdk.business.api.RequestEnvService;
import com.didichuxing.download.core.DownloadManager;
import com.didichuxing.download.core.DownloadManagerProviderImpl;
import com.didichuxing.download.core.DownloadUtils;
import com.didichuxing.download.core.db.DownloadInfo;
import com.didichuxing.download.core.engine.DownloadStatus;
import com.didichuxing.download.core.engine.DownloadTask;
import com.didichuxing.download.greendao.GreenDaoDownloadDao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import standin.backend.DriverBackend;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @BeforeClass
    public static void backend() throws Exception {
        DriverBackend.start();
    }

    /**
     * Starts one task and waits for the file, then returns its contents as text. The text is
     * decoded with the platform charset, which is enough for the ASCII patterns used here.
     */
    private static String done(DownloadManager manager, String url) throws Exception {
        DownloadTask task = new DownloadTask(url);
        manager.start(task);
        // Waits at most 500 x 10 ms, or about 5 s. The loop stops early on an error, and the state
        // assertion then fails instead of the test waiting out the full time.
        for (int i = 0; i < 500 && task.getState() != DownloadStatus.STATE_FINISHED && task.getError() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals(DownloadStatus.STATE_FINISHED, task.getState());
        return new String(Files.readAllBytes(manager.getFile(url).toPath()));
    }

    @Test
    public void downloadsAndResumesFromTheRecordedProgress() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The backend's file is the pattern repeated to size bytes, so "abc" gives 3 x 10000 =
        // 30000 bytes.
        String base = "http://127.0.0.1:" + RequestEnvService.getInstance().get("backend_port") + "/download/file?size=30000&pattern=";
        DownloadManager manager = new DownloadManagerProviderImpl(ctx).getDownloadManager();
        assertEquals("abc".repeat(10000), done(manager, base + "abc"));
        // A half-done record: only the rest is asked for (Range), so the bytes already there stay.
        String url = base + "xyz";
        // The record covers the same 30000-byte file and claims 1000 bytes already done.
        DownloadInfo info = DownloadInfo.create(url, 0, 29999, 0, 30000);
        info.progress = 1000;
        new GreenDaoDownloadDao(ctx).insert(info);
        // The first 1000 bytes on disk are dashes, unlike the served pattern. A result that keeps
        // them proves they were not downloaded again.
        Files.write(new File(ctx.getFilesDir(), DownloadUtils.md5(url)).toPath(), "-".repeat(1000).getBytes());
        // The expected result is 1000 dashes followed by the served text from byte 1000 to 29999,
        // giving 30000 bytes in total.
        assertEquals("-".repeat(1000) + "xyz".repeat(10000).substring(1000), done(manager, url));
        assertNotNull(manager.getFile(url));
        // 1101004 / 1048576 is about 1.049999. The expected "1.04MB" shows that the size is
        // counted in units of 1024 x 1024 bytes and cut to two decimals rather than rounded.
        assertEquals("1.04MB", DownloadUtils.formatSize(1101004));
    }
}
