/*
 * Stand-in for PRDownloader (package com.downloader), which is not served from Maven Central.
 * Only the members the app calls: initialize, download(url, dirPath, fileName).build(), the
 * listeners, start and cancel. It really downloads: DownloadRequest fetches the URL with
 * HttpURLConnection on a background thread and reports on the main looper.
 */
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();
    private static Context context;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        PRDownloader.context = context.getApplicationContext();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops the download with this id; its OnCancelListener is told, the partial file is deleted. */
    public static void cancel(int downloadId) {
        DownloadRequest request = running.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    static int add(DownloadRequest request) {
        int id = nextId.getAndIncrement();
        running.put(id, request);
        return id;
    }

    static void remove(int downloadId) {
        running.remove(downloadId);
    }
}
