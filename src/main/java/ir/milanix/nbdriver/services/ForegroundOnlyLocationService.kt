/*
 * Keeps location tracking in one service. startTracking puts it in the foreground, registers one
 * of two location clients and refreshes the flags through TrackingRepository.gatherGps. Every fix
 * then launches a main-thread coroutine in serviceScope that may store the point and, when no send
 * is running, sends all stored rows and refreshes the flags again. The three companion flags are
 * public; this class resets two of them on start and otherwise only reads them.
 */
package ir.milanix.nbdriver.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.di.ServiceModule
import ir.milanix.nbdriver.models.tracking.CarGPSEntity
import ir.milanix.nbdriver.models.tracking.SendCarGPS
import ir.milanix.nbdriver.repository.TrackingRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Tracks the truck while a trip runs. ACTION_START_OR_RESUME_SERVICE puts the service in the
 * foreground and starts location updates (play-services location where Google Play services runs,
 * else the platform LocationManager); each point is stored in Room through TrackingRepository and
 * the stored points are sent to profile/car-gps. After each send, profile/gather-gps decides
 * whether points are still stored and whether tracking ends. ACTION_STOP_SERVICE ends it.
 * HomeActivity binds it through LocalBinder.
 */
@AndroidEntryPoint
class ForegroundOnlyLocationService : Hilt_ForegroundOnlyLocationService() {

    /**
     * Filled by Hilt_ForegroundOnlyLocationService.onCreate, before any onStartCommand uses it.
     */
    @Inject
    lateinit var trackingRepository: TrackingRepository

    companion object {
        const val ACTION_START_OR_RESUME_SERVICE = "ACTION_START_OR_RESUME_SERVICE"
        const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
        private const val NOTIFICATION_CHANNEL_ID = "tracking_channel"
        private const val NOTIFICATION_ID = 1
        /**
         * Milliseconds: fixes about every 10 s, and play services may deliver as often as every 5
         * s; the LocationManager path uses only the 10 s value.
         */
        private const val LOCATION_UPDATE_INTERVAL = 10_000L
        private const val FASTEST_LOCATION_INTERVAL = 5_000L

        /** True while TrackingRepository.sendCarGPS runs. */
        @Volatile
        var sendLocationInProgress = false

        /** From profile/gather-gps: whether new points are stored. */
        @Volatile
        var haveToSaveLocation = true

        /** From profile/gather-gps: the server wants tracking to end. */
        @Volatile
        var haveToKillService = false
    }

    inner class LocalBinder : Binder() {
        val service: ForegroundOnlyLocationService
            get() = this@ForegroundOnlyLocationService
    }

    /**
     * One binder for every client; it hands back this instance, so clients must run in the same
     * process.
     */
    private val localBinder = LocalBinder()

    // Main is enough: Room and Retrofit suspend calls leave the main thread themselves.
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Only tryLock is used, so a fix that arrives during a send skips sending rather than waiting.
     */
    private val sendMutex = Mutex()
    /**
     * Locale.US keeps ASCII digits; the time is in the device's zone and carries no offset.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    private var isTracking = false
    /**
     * At most one of these two is non-null: requestLocationUpdates sets one and
     * removeLocationUpdates clears both.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationManager: LocationManager? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result?.lastLocation?.let { onNewLocation(it) }
        }
    }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) = onNewLocation(location)
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    override fun onBind(intent: Intent): IBinder = localBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_OR_RESUME_SERVICE -> startTracking()
            ACTION_STOP_SERVICE -> stopTracking()
        }
        // If the system kills the service it is not restarted; tracking resumes only on a new
        // start command.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Unregistering first keeps new fixes from launching coroutines into a cancelled scope.
        removeLocationUpdates()
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun startTracking() {
        // A start through startForegroundService must reach the foreground, even when it then stops.
        createNotificationChannel()
        startForeground(
            NOTIFICATION_ID,
            ServiceModule.provideBaseNotificationBuilder(
                applicationContext,
                ServiceModule.provideMainActivityPendingIntent(applicationContext)
            ).build()
        )
        // A repeat start while tracking only refreshes the foreground notification.
        if (isTracking) return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without fine location permission the service leaves the foreground and stops right
            // after entering it.
            stopTracking()
            return
        }
        isTracking = true
        // Resetting the flags keeps a kill decision from an earlier run from ending this one at
        // once.
        haveToSaveLocation = true
        haveToKillService = false
        requestLocationUpdates()
        serviceScope.launch {
            // Refreshes the flags before the first fix; if haveToKillService is then set, the run
            // stops here.
            trackingRepository.gatherGps()
            if (haveToKillService && isTracking) stopTracking()
        }
    }

    private fun stopTracking() {
        // Cleared first, so coroutines still running see isTracking false and do not call
        // stopTracking again.
        isTracking = false
        removeLocationUpdates()
        stopForeground(true)
        stopSelf()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            val locationRequest = LocationRequest.create()
                .setInterval(LOCATION_UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_LOCATION_INTERVAL)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            fusedLocationProviderClient = ServiceModule.provideFusedLocationProviderClient(applicationContext)
            // Callbacks run on the main looper, the same thread as serviceScope.
            fusedLocationProviderClient!!.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Minimum distance 0f, so fixes are not held back while the truck stands still.
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, LOCATION_UPDATE_INTERVAL, 0f, locationListener, Looper.getMainLooper()
            )
        }
    }

    private fun removeLocationUpdates() {
        // Each call does nothing for a null client, so this may run from both stopTracking and
        // onDestroy.
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        fusedLocationProviderClient = null
        locationManager?.removeUpdates(locationListener)
        locationManager = null
    }

    private fun onNewLocation(location: Location) {
        // When haveToSaveLocation is false the point is dropped, but a send may still run.
        serviceScope.launch {
            if (haveToSaveLocation) {
                trackingRepository.insertGps(
                    CarGPSEntity(
                        dateFormat.format(Date(location.time)),
                        location.latitude,
                        location.longitude,
                        location.altitude.toString(),
                        location.speed.toString()
                    )
                )
            }
            // One send at a time; points stored meanwhile go with the next one.
            if (!sendLocationInProgress && sendMutex.tryLock()) {
                // finally unlocks even when the send throws or the scope is cancelled; a lock left
                // held would make every later tryLock fail.
                try {
                    sendStoredLocations()
                } finally {
                    sendMutex.unlock()
                }
            }
        }
    }

    private suspend fun sendStoredLocations() {
        // Example: rows listed with Id 7, 8 and 12 go out as three points, with 7 as the first Id
        // and 12 as the last.
        val rows = trackingRepository.getAllGps()
        if (rows.isNotEmpty()) {
            trackingRepository.sendCarGPS(
                rows.map { SendCarGPS(it.logDate, it.latitude, it.longitude, it.altitude, it.speed, null) }
                    .toTypedArray(),
                rows.first().Id,
                rows.last().Id
            )
        }
        // Runs even when nothing was stored, so the flags refresh on every send attempt.
        trackingRepository.gatherGps()
        if (haveToKillService && isTracking) stopTracking()
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android O; creating the same id again does not add a second
        // one, and IMPORTANCE_LOW shows it without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Tracking",
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }
}
