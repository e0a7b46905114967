/*
 * Stand-in for PRDownloader's OnProgressListener (package com.downloader, not served from Maven Central):
 * told on the main looper about each chunk written, with the bytes so far.
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
