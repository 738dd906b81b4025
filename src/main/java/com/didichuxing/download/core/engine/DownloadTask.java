/*
 * Holds one url's download state for the engine, which calls setStatus, onStart, onComplete and
 * onError from its worker thread. The volatile fields let other threads read state, file and
 * error. A subclass that overrides onComplete or onError must call super, or getFile and getError
 * stay null.
 */
package com.didichuxing.download.core.engine;

import java.io.File;

/**
 * One url to download; keeps its state, and the finished file or the error. Subclass it to hear
 * the callbacks (they come on the engine's worker thread).
 */
public class DownloadTask implements DownloadStatus {

    private final String url;
    private volatile int state = STATE_IDLE;
    private volatile File file;
    private volatile Throwable error;

    public DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public File getFile() {
        return file;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable throwable, int id) {
        error = throwable;
    }

    @Override
    public void onComplete(File file) {
        this.file = file;
    }

    @Override
    public void setStatus(int status) {
        state = status;
    }
}
