/*
 * Replies success with the file's absolute path, so a relative "t.jpg" is first resolved against
 * the working directory.
 */
package app.task;

import A3.m_2;

import java.io.File;

// Kind 0 replies a cached thumbnail, kind 1 a new one: the reply is the same.
public final class ThumbnailReadyRunnable implements Runnable {
    public final m_2 callback;
    public final File file;

    public ThumbnailReadyRunnable(m_2 callback, File file, int kind) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        callback.success(file.getAbsolutePath());
    }
}
