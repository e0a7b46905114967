/*
 * Writes each download progress update to the debug log through Timber, nothing more.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import com.downloader.OnProgressListener
import com.downloader.Progress

import timber.log.Timber

object DownloadProgressLogger : OnProgressListener {

    override fun onProgress(progress: Progress) {
        Timber.d("Download progress: %s", progress)
    }
}
