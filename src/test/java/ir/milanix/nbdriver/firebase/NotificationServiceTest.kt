/*
 * Feeds NotificationService the RemoteMessage bundles Firebase would deliver and checks the
 * effects through Robolectric shadows, prefs and the test backend. A notification payload posts
 * one notification that opens HomeActivity. The point-update and start-gps data actions store
 * points or start the location service. A new token reaches the backend profile and is still
 * readable after the prefs are cleared.
 */
package ir.milanix.nbdriver.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService
import ir.milanix.nbdriver.ui.HomeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages reaching NotificationService as Firebase hands them over. */
class NotificationServiceTest : AppTest() {

    /**
     * Built fresh for each call. The state checked afterwards lives in prefs, the notification
     * manager and the application shadow, not in the service.
     */
    private fun service() = Robolectric.buildService(NotificationService::class.java).create().get()

    /**
     * Each pair becomes a string extra in the bundle, where RemoteMessage reads both data and
     * notification keys.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /** The push token the stand-in holds for the logged-in driver, read through HTTP. */
    private fun pushTokenOnBackend(): String? {
        // Reads the profile as the logged-in driver, so logIn must have saved a token first.
        val request = Request.Builder().url(backend.url() + "v1.1/profile/profile")
            .header("Authorization", "Bearer " + prefs.token).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val token = JsonParser.parseString(body).asJsonObject["content"].asJsonObject["pushToken"]
        // A JSON null means the backend holds no token yet; calling asString on it would throw.
        return if (token.isJsonNull) null else token.asString
    }

    @Test
    fun aNotificationPayloadShowsANotificationThatOpensTheApp() {
        // Keys laid out as a notification message: title and body under gcm.notification, flagged
        // by gcm.n.e set to 1.
        service().onMessageReceived(
            message("gcm.n.e" to "1", "gcm.notification.title" to "New cargo", "gcm.notification.body" to "A cargo to Shiraz")
        )
        // single() fails if zero notifications or more than one were posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New cargo", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A cargo to Shiraz", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(
            HomeActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className
        )
    }

    @Test
    fun dataActionsStorePointsAndStartTracking() {
        val service = service()
        service.onMessageReceived(message("action" to "point-update", "point" to "250"))
        assertEquals(250L, prefs.driverPoints)
        // A point-update without points leaves them as they are.
        service.onMessageReceived(message("action" to "point-update"))
        assertEquals(250L, prefs.driverPoints)
        // Neither point-update message starts a service, so the intent read after start-gps can
        // only come from that message.
        assertNull(shadowOf(app).nextStartedService)

        service.onMessageReceived(message("action" to "start-gps"))
        val started = shadowOf(app).nextStartedService
        assertEquals(ForegroundOnlyLocationService::class.java.name, started.component!!.className)
        assertEquals(ForegroundOnlyLocationService.ACTION_START_OR_RESUME_SERVICE, started.action)
    }

    @Test
    fun aNewTokenIsSentToTheBackendAndKept() {
        logIn()
        service().onNewToken("push-token-1")
        // The send runs asynchronously, so the test polls the backend until the token appears.
        waitUntil { pushTokenOnBackend() == "push-token-1" }
        // Kept for the splash's config call, and through a logout.
        prefs.clearData()
        assertEquals("push-token-1", NotificationService.getFireBaseToken())
    }
}
