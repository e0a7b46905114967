/*
 * Receives Firebase Cloud Messaging callbacks for the app and turns them into local effects. A
 * refreshed token is passed to the repository's revoke and then stored in shared preferences under
 * "FBT" through the companion's static accessors. Each incoming message first makes sure its
 * channel exists on Android O and later and logs its fields. A message with a notification payload
 * is shown as an expandable notification that opens HomeActivity. A data-only message is handled
 * as a command that updates the driver's points or starts tracking. While sharedPref is null,
 * getFireBaseToken returns null and setFireBaseToken does nothing.
 */
package ir.milanix.nbdriver.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.repository.FireBaseRepository
import ir.milanix.nbdriver.services.TrackingUtility
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.HomeActivity

import javax.inject.Inject

import kotlin.random.Random

import timber.log.Timber

/**
 * Hilt fills both lateinit fields before the messaging callbacks run, so reading them from outside
 * a running service instance would throw UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var prefsUtils: PrefsUtils

    @Inject
    lateinit var trackingRepository: FireBaseRepository


    companion object {
        /**
         * This is a static field shared by all instances, and the token accessors below depend on
         * it.
         */
        var sharedPref: SharedPreferences? = null

        fun getFireBaseToken() = sharedPref?.getString("FBT", "")

        fun setFireBaseToken(token: String?) {
            sharedPref?.edit()?.putString("FBT", token)?.apply()
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // revoke receives the new token before it is saved, so at this point getFireBaseToken
        // still returns the previous value.
        trackingRepository.revoke(newToken)
        setFireBaseToken(newToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fresh random id gives each message its own notification slot; if an id ever repeats,
        // the newer notification replaces the older one.
        val notificationId = Random.nextInt()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists does not change its importance, so the
            // first creation fixes it. A null channel id falls back to "MilaNix", the same id the
            // builders use.
            createNotificationChannel(notificationManager, message.notification?.channelId)
        }

        Timber.d("Message IsLogin: %s", prefsUtils.isLogin())
        Timber.d("Message Body: %s", message.notification?.body)
        Timber.d("Message TAG: %s", message.notification?.tag)
        Timber.d("Message Title: %s", message.notification?.title)
        Timber.d("Message Category: %s", message.data["category"])
        Timber.d("Message Destination: %s", message.data["destination"])
        Timber.d("Message ID: %s", message.data["id"])
        Timber.d("Message ChannelId: %s", message.notification?.channelId)

        val intent = Intent(this, HomeActivity::class.java)

        // Only messages with a notification payload are displayed, and their data map is ignored
        // here.
        if (message.notification != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, and each new call refreshes it with the current plain intent.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The body is passed as both content text and big text, so the collapsed view shows it
            // truncated and the expanded view shows it in full.
            notificationManager.notify(
                notificationId,
                createBigTextStyleNotification(
                    message.notification?.title,
                    message.notification?.body,
                    message.notification?.body,
                    message.notification?.channelId,
                    pendingIntent
                )
            )
        } else {
            // Data-only messages carry a command in the "action" key
            Timber.d("Message containsKey: %s", message.data.containsKey("action"))
            if (message.data.containsKey("action")) {
                Timber.d("Message action: %s", message.data["action"])
                // Any action other than the two below, including a missing value, is ignored.
                when (message.data["action"]) {
                    "point-update" -> {
                        message.data["point"]?.let {
                            // The value must parse as a whole number: "250" is stored as 250L, and
                            // a non-numeric value makes toLong throw a NumberFormatException.
                            prefsUtils.setDriverPoints(it.toLong())
                        }
                    }
                    "start-gps" -> {
                           // The command string is handed to TrackingUtility, which decides how
                           // the tracking service reacts.
                           TrackingUtility.sendCommandToService(this, "ACTION_START_OR_RESUME_SERVICE")
                    }
                }
            }
        }
    }

    /**
     * Builds a plain notification without a style or priority, so it cannot be expanded.
     */
    private fun createSimpleNotification(
        contentTitle: String?,
        contentText: String?,
        channelId: String?,
        pendingIntent: PendingIntent?
    ): Notification {
        // "MilaNix" matches the fallback channel id in createNotificationChannel, so the
        // notification is posted to a channel that exists.
        return NotificationCompat.Builder(this, channelId ?: "MilaNix")
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_milanix)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    /**
     * PRIORITY_HIGH only affects devices below O, where there are no channels; on O and later, the
     * channel's importance decides. setOnlyAlertOnce only matters when a notification with the
     * same id is posted again.
     */
    private fun createBigTextStyleNotification(
        contentTitle: String?,
        contentText: String?,
        bigText: String?,
        channelId: String?,
        pendingIntent: PendingIntent?
    ): Notification {
        return NotificationCompat.Builder(this, channelId ?: "MilaNix")
            .setSmallIcon(R.drawable.ic_milanix)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(bigText)
                    .setBigContentTitle(contentTitle)
                    .setSummaryText("نت بار")
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    /**
     * The bundled ic_milanix bitmap serves as the large icon, and the expanded view shows fixed
     * title and summary strings rather than the message title.
     */
    private fun createBigTextStyleWithSmallImageNotification(
        contentTitle: String?,
        contentText: String?,
        bigText: String?,
        channelId: String?,
        image: String?,
        pendingIntent: PendingIntent?
    ): Notification {

        val largeImageView = BitmapFactory.decodeResource(resources, R.drawable.ic_milanix)

        return NotificationCompat.Builder(this, channelId ?: "MilaNix")
            .setSmallIcon(R.drawable.ic_milanix)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setLargeIcon(largeImageView)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(bigText)
                    .setBigContentTitle("Big Content Title")
                    .setSummaryText("Summary Text")
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setColor(Color.BLUE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    private fun createBigPictureStyleNotification(
        contentTitle: String?,
        contentText: String?,
        bigText: String?,
        channelId: String?,
        image: String?,
        pendingIntent: PendingIntent?
    ): Notification {
        // The large icon and the expanded picture both come from the bundled ic_milanix resource.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_milanix)

        // The same bitmap object is used for both the large icon and the picture, so it is decoded
        // only once per call.
        return NotificationCompat.Builder(this, channelId ?: "MilaNix")
            .setSmallIcon(R.drawable.ic_milanix)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setLargeIcon(bitmap)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        notificationManager: NotificationManager,
        channelId: String?
    ) {
        // "MilaNix" is the channel name users see in system settings.
        val channel = NotificationChannel(
            channelId ?: "MilaNix",
            "MilaNix",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "My channel description"
        channel.enableLights(true)
        channel.lightColor = Color.BLUE

        // Like its importance, the description and light settings of an existing channel are kept
        // when it is created again, so changes to them only reach channels created for the first
        // time.
        notificationManager.createNotificationChannel(channel)
    }
}
