/*
 * Supplies a tracking service with its location client and the base of its ongoing notification.
 * The bindings live in ServiceComponent and are unscoped, so each injection gets a new object. The
 * notification builder takes the PendingIntent from this same module, so tapping the notification
 * opens MainActivity.
 */
package ir.milanix.nbdriver.di

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.google.android.gms.location.FusedLocationProviderClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.MainActivity

@InstallIn(ServiceComponent::class)
@Module
object ServiceModule {
    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext app: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(app)

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
     * update its extras instead of stacking new ones.
     */
    @Provides
    fun provideMainActivityPendingIntent(@ApplicationContext app: Context): PendingIntent =
        PendingIntent.getActivity(
            app, 0,
            Intent(app, MainActivity::class.java).apply {
                // The action string marks launches that come from the tracking notification.
                action = "ACTION_SHOW_TRACKING_FRAGMENT"
            }, PendingIntent.FLAG_UPDATE_CURRENT
        )

    /**
     * The notification is ongoing and not auto-cancelled, so a tap or swipe does not clear it; it
     * posts on the "tracking_channel" channel, which on Android 8 and later must already exist.
     */
    @Provides
    fun provideBaseNotificationBuilder(
        @ApplicationContext app: Context,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder = NotificationCompat.Builder(app, "tracking_channel")
        .setAutoCancel(false)
        .setOngoing(true)
        .setSmallIcon(R.drawable.ic_milanix)
        .setContentTitle("نت بار")
        .setContentIntent(pendingIntent)
}
