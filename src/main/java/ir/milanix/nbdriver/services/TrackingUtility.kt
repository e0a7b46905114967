package ir.milanix.nbdriver.services

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

/**
 * Sends a start or stop command to ForegroundOnlyLocationService. A start goes through
 * startForegroundService, since the service then puts itself in the foreground; a stop is a plain
 * startService.
 */
object TrackingUtility {

    fun sendCommandToService(context: Context, action: String) =
        Intent(context, ForegroundOnlyLocationService::class.java).also {
            it.action = action
            if (action == ForegroundOnlyLocationService.ACTION_START_OR_RESUME_SERVICE) {
                ContextCompat.startForegroundService(context, it)
            } else {
                context.startService(it)
            }
        }
}
