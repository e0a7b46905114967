package ir.milanix.nbdriver.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object RealPathUtil {

    /**
     * A file path for the uri: the path itself for a file uri, the media store's path for a
     * content uri that has one, otherwise a copy of the content in the cache directory. Null when
     * the content cannot be read.
     */
    fun getRealPathFromURI_API19(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index != -1 && cursor.moveToFirst()) {
                        val path = cursor.getString(index)
                        if (path != null && File(path).canRead()) return path
                    }
                }
        } catch (e: Exception) {
        }
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "image")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file.path
        } catch (e: Exception) {
            return null
        }
    }
}
