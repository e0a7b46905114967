/*
 * Stand-in for PRDownloader's OnCancelListener (package com.downloader, not served from Maven Central):
 * told on the main looper about a cancelled download.
 */
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
