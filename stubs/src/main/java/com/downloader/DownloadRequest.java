/*
 * Stand-in for PRDownloader's DownloadRequest (package com.downloader, not served from Maven
 * Central). start() downloads the URL to dirPath/fileName with HttpURLConnection on a background
 * thread; start/resume, progress, completion, error and cancel are reported on the main looper.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadRequest {

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnCancelListener onCancelListener;
    private OnDownloadListener onDownloadListener;
    private volatile boolean cancelled;
    private int downloadId;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    /** Starts the download and returns its id (for PRDownloader.cancel). */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // Ids here come from a running counter, so starting the same URL, directory and file name
        // twice gives two different ids; PRDownloader itself derives the id from those three
        // values.
        downloadId = PRDownloader.add(this);
        executor.execute(this::run);
        return downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    void cancel() {
        cancelled = true;
    }

    private void run() {
        // This stub has no pause or resume, so the start-or-resume listener is told only once,
        // before the connection opens. The library also calls it again when a paused download
        // resumes.
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                finishWithError(new Error(true, false, code, connection.getResponseMessage()));
                return;
            }
            long total = connection.getContentLengthLong();
            File dir = new File(dirPath);
            if (!dir.exists()) dir.mkdirs();
            long current = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) break;
                    out.write(buffer, 0, read);
                    current += read;
                    Progress progress = new Progress(current, total);
                    post(() -> {
                        if (onProgressListener != null) onProgressListener.onProgress(progress);
                    });
                }
            }
            if (cancelled) {
                file.delete();
                PRDownloader.remove(downloadId);
                post(() -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                });
                return;
            }
            PRDownloader.remove(downloadId);
            post(() -> onDownloadListener.onDownloadComplete());
        } catch (IOException e) {
            file.delete();
            finishWithError(new Error(false, true, 0, e.getMessage()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void finishWithError(Error error) {
        PRDownloader.remove(downloadId);
        post(() -> onDownloadListener.onError(error));
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
