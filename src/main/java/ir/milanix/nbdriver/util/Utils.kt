package ir.milanix.nbdriver.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object Utils {

    /**
     * The device's ANDROID_ID, or "" when the platform gives none.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Shows a short toast. Callers pass type 2 for success, 3 (the default) for an error and 4 for
     * a warning; every type is shown the same way.
     */
    fun toasty(context: Context, message: String, type: Int = 3) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A dialog with a confirm button and, when cancelText is not empty, a cancel button. Each
     * button closes the dialog and runs its callback.
     */
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        action: () -> Unit,
        cancelAction: () -> Unit,
        cancelable: Boolean = true
    ) {
        val builder = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(confirmText) { _, _ -> action() }
        if (cancelText.isNotEmpty()) {
            builder.setNegativeButton(cancelText) { _, _ -> cancelAction() }
        }
        builder.show()
    }

    /**
     * The same dialog under the parameter names some callers use.
     */
    fun showDialog(
        dContext: Context,
        title: String,
        subtitle: String,
        btnConfirmTitle: String,
        btnCancelTitle: String,
        onConfirmClickListener: () -> Unit,
        onCancelClickListener: () -> Unit
    ) {
        showDialog(
            dContext, title, subtitle, btnConfirmTitle, btnCancelTitle,
            onConfirmClickListener, onCancelClickListener, true
        )
    }

    /**
     * Opens a map or navigation app at the given point; does nothing when a coordinate is missing
     * or no app can show it.
     */
    fun intentNavigation(context: Context, latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
