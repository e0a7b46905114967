/*
 * Stand-in for PRDownloader's OnDownloadListener (package com.downloader, not served from Maven Central):
 * told on the main looper about the end of a download: the file is complete, or the error.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
