/*
 * Stand-in for PRDownloader's OnStartOrResumeListener (package com.downloader, not served from Maven Central):
 * told on the main looper about the download starting.
 */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
