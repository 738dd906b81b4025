/*
 * Builds DownloadManager instances that pass every call straight to a DownloadEngine, which is
 * configured with the provider's context and a GreenDaoDownloadDao over that same context. The
 * manager adds no logic of its own.
 */
package com.didichuxing.download.core;

import android.content.Context;

import com.didichuxing.download.core.engine.DownloadEngine;
import com.didichuxing.download.core.engine.DownloadTask;
import com.didichuxing.download.greendao.GreenDaoDownloadDao;

import java.io.File;

public class DownloadManagerProviderImpl implements DownloadManagerProvider {

    /**
     * Kept only so that it can be handed to each manager this provider creates.
     */
    private Context context;

    public DownloadManagerProviderImpl(Context context) {
        this.context = context;
    }


    @Override
    public DownloadManager getDownloadManager() {
        // Each call returns a new manager, which builds its own new engine and DAO rather than
        // reusing an earlier one.
        return new DownloadManagerImpl(context);
    }

    private class DownloadManagerImpl implements DownloadManager {

        private DownloadEngine engine;

        DownloadManagerImpl(Context context) {
            // The context and the DAO are both set on the builder before build() creates the
            // engine.
            engine = new DownloadEngine.Builder().
                    setContext(context).
                    setDownloadDao(new GreenDaoDownloadDao(context))
                    .build();
        }

        @Override
        public void pauseAll() {
            engine.pauseAll();
        }

        @Override
        public File getFile(String url) {
            return engine.getFile(url);
        }

        @Override
        public void start(DownloadTask task) {
            engine.start(task);
        }

        @Override
        public void cancelAll() {
            engine.cancelAll();
        }
    }
}
