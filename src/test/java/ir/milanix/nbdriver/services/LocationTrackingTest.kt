/*
 * Drives the location service in Robolectric against the backend server and checks both of its
 * outcomes for a logged-in driver. Each test logs in and may put a cargo on the road through api.
 * It then starts the service with the start-or-resume action, after granting fine location and
 * enabling the GPS provider. Fixes are fed through the shadow LocationManager, and results are
 * read from Room through dao and from the gps array of the backend profile. The service's static
 * flags are shared across tests, so resetFlags puts them back before each one.
 */
package ir.milanix.nbdriver.services

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.di.RoomModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The location service as a push or the trip steps start it: GPS rows in Room, car-gps, gather-gps. */
class LocationTrackingTest : AppTest() {

    /**
     * Built lazily so the database is opened only after AppTest has set up app; it reads the GPS
     * rows the service is expected to store and later delete.
     */
    private val dao by lazy { RoomModule.provideBlogDb(app).myDao }

    /**
     * These flags live on the service class, not on an instance, so they outlive a single test in
     * the same JVM; without resetting, a stop request or an in-flight send from one test would
     * carry into the next.
     */
    @Before
    fun resetFlags() {
        ForegroundOnlyLocationService.sendLocationInProgress = false
        ForegroundOnlyLocationService.haveToSaveLocation = true
        ForegroundOnlyLocationService.haveToKillService = false
    }

    /**
     * Permission and an enabled GPS provider are set before the start command, because create and
     * startCommand run synchronously here; startCommand(0, 1) passes no flags and start id 1, and
     * get returns the live service for shadow checks.
     */
    private fun startTracking(): ForegroundOnlyLocationService {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val start = Intent(app, ForegroundOnlyLocationService::class.java)
            .setAction(ForegroundOnlyLocationService.ACTION_START_OR_RESUME_SERVICE)
        return Robolectric.buildService(ForegroundOnlyLocationService::class.java, start).create().startCommand(0, 1).get()
    }

    /**
     * Builds a GPS fix stamped with the current time and hands it to the shadow LocationManager,
     * which delivers it to the listeners the service registered.
     */
    private fun drive(latitude: Double, longitude: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            }
        )
    }

    /** The points the stand-in received for the logged-in driver, read through HTTP. */
    private fun pointsOnBackend(): JsonArray {
        // A separate OkHttpClient sends the logged-in token to the profile endpoint; the points
        // sit under content, then gps, of its JSON.
        val request = Request.Builder().url(backend.url() + "v1.1/profile/profile")
            .header("Authorization", "Bearer " + prefs.token).build()
        // use closes the response, and body!! fails the test if the response has no body.
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject["content"].asJsonObject["gps"].asJsonArray
    }

    @Test
    fun onATripEachPointIsStoredAndSentToTheBackend() {
        logIn()
        // Cargo 11 of driver 1 goes on the road: gather-gps asks for points.
        runBlocking { api.driving(11, 111) }
        // Started after the cargo is on the road, so the service should stay up and show its
        // foreground notification.
        val service = startTracking()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        drive(35.70, 51.40)
        // Polls because the fix reaches the backend asynchronously; one drive call must yield
        // exactly one point.
        waitUntil { pointsOnBackend().size() == 1 }
        val point = pointsOnBackend()[0].asJsonObject
        // Compared with a 1e-9 tolerance because the values travel as JSON doubles.
        assertEquals(35.70, point["Latitude"].asDouble, 1e-9)
        assertEquals(51.40, point["Longitude"].asDouble, 1e-9)
        // Sent rows leave Room; the service goes on.
        waitUntil { runBlocking { dao.getAllGps() }.isEmpty() }
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutAnActiveTripTheServiceStopsAndStoresNothing() {
        // Driver 2 has no accepted cargo: gather-gps says the service must end.
        logIn("09122222222")
        val service = startTracking()
        // The service ends on its own once gather-gps answers, so the test waits for stopSelf and
        // then checks that the foreground state was dropped too.
        waitUntil { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isForegroundStopped)
        drive(35.70, 51.40)
        // Runs queued main-looper work, so a fix would already have been stored by now if the
        // service still listened.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(runBlocking { dao.getAllGps() }.isEmpty())
        // A backend count of zero confirms nothing was sent either.
        assertEquals(0, pointsOnBackend().size())
    }
}
