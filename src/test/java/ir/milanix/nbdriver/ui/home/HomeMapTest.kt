/*
 * Tests the map of nearby cargoes, opened from the all-cargoes tab's floating button. Location
 * comes from GPS fixes simulated on the LocationManager shadow. After each camera move the test
 * advances the main looper until the map's style object is replaced and the GeoJSON marker source
 * is back. It then compares the marker ids in that source with what api.around returns for the
 * map's visible corners. Other tests drive the province and city chips, the address search, a
 * marker tap that opens a short preview and then the details, and the location button's settings
 * and permission prompts, whose answers answerPermission feeds back as the system would.
 */
package ir.milanix.nbdriver.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.details.CargoesDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The map of cargoes around (HomeFragment), reached from the all-cargoes tab. */
class HomeMapTest : AppTest() {

    /**
     * Looked up from app on each use, so every call reaches the same system service its shadow
     * controls.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun openMap(): Pair<HomeActivity, HomeFragment> {
        logIn()
        val activity = launchHome()
        shown<AllCargoesFragment>(activity).requireView().findViewById<View>(R.id.fabNearCargoes).performClick()
        return activity to shown(activity)
    }

    /**
     * getMapAsync hands the map to a callback; the wait covers both the callback running and the
     * style finishing its load, because drawn and awaitSearch read sources from map.style.
     */
    private fun mapOf(fragment: HomeFragment): MapboxMap {
        var map: MapboxMap? = null
        fragment.requireView().findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        waitUntil { map != null && map!!.style?.isFullyLoaded == true }
        return map!!
    }

    /** The cargo ids drawn on the map, each with its point. */
    private fun drawn(map: MapboxMap): Map<String, Point> =
        (map.style!!.getSource(HOME_SOURCE) as GeoJsonSource?)?.querySourceFeatures(null)
            ?.associate { it.id()!! to it.geometry() as Point } ?: emptyMap()

    /** What the stand-in lists for the area the map shows now. */
    private fun cargoesShown(map: MapboxMap) = runBlocking {
        // The screen corners (0,0) and (width,height) become the top-left and bottom-right
        // coordinates of the search box, so the expected list matches the area visible at this
        // moment.
        val topLeft = map.projection.fromScreenLocation(PointF(0f, 0f))
        val bottomRight = map.projection.fromScreenLocation(PointF(map.width, map.height))
        api.around(
            CargoesSendData(
                topCornerLatitude = topLeft.latitude, topCornerLongitude = topLeft.longitude,
                bottomCornerLatitude = bottomRight.latitude, bottomCornerLongitude = bottomRight.longitude
            )
        ).content!!.results
    }

    /** Moves time on past the 2 s wait after a camera move, until the markers of that search are drawn. */
    private fun awaitSearch(map: MapboxMap, before: Any? = map.style) = waitUntil {
        // Each check moves the main looper on 500 ms, so the 2 s pause after a camera move has
        // passed by the fourth round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Done only when map.style is a different object from before, fully loaded and carrying
        // the marker source; the identity test tells a style drawn for the new search from the one
        // already on screen.
        map.style !== before && map.style?.isFullyLoaded == true && map.style?.getSource(HOME_SOURCE) != null
    }

    private fun gpsFix(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            // Both the wall-clock time and the elapsed realtime are taken from now, so the fix
            // carries current timestamps.
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(location)
        // Idling the main looper lets the fix be handled before the caller asserts on the camera.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Grants both fine and coarse location to the application, before or after a screen asks.
     */
    private fun grantLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun cargoesOfTheVisibleAreaBecomeMarkers() {
        // Granted before the map opens, so the screen can use location as soon as it starts.
        grantLocation()
        val (_, home) = openMap()
        val map = mapOf(home)
        // The map asks the platform GPS (no Play Services here) and moves to the first fix.
        gpsFix(35.642, 51.285)
        // The camera target equals the fix exactly, which shows the first fix moves the map there.
        assertEquals(LatLng(35.642, 51.285), map.cameraPosition.target)
        awaitSearch(map)

        val expected = cargoesShown(map)
        // Cargo 1 sits at the fix; this check keeps the comparison below from passing on two empty
        // sets.
        assertTrue(expected.any { it.id == 1L })
        assertEquals(expected.map { it.id.toString() }.toSet(), drawn(map).keys)
        // Point takes longitude first, so (51.285, 35.642) is the same place as LatLng(35.642,
        // 51.285).
        assertEquals(Point.fromLngLat(51.285, 35.642), drawn(map)["1"])
    }

    @Test
    fun cityChipMovesTheCameraAndReloads() {
        grantLocation()
        val (_, home) = openMap()
        val map = mapOf(home)
        val chips = home.requireView().findViewById<RecyclerView>(R.id.rvFilters)
        // The chips begin with five provinces.
        waitUntil { (chips.adapter?.itemCount ?: 0) == 5 }
        // Province Isfahan (second), then its city Kashan (second).
        clickRow(chips, 1, R.id.rootCategoryItem)
        // Once a province is picked, the chips are replaced by its cities, two in this case.
        waitUntil { chips.adapter!!.itemCount == 2 }
        clickRow(chips, 1, R.id.rootCategoryItem)

        // Picking a city moves the camera at once; the marker search follows only after the pause,
        // so it is awaited next.
        assertEquals(LatLng(33.985, 51.41), map.cameraPosition.target)
        awaitSearch(map)
        val expected = cargoesShown(map)
        // Cargo 8 lies in that city, so the expected set is not empty.
        assertTrue(expected.any { it.id == 8L })
        assertEquals(expected.map { it.id.toString() }.toSet(), drawn(map).keys)

        // The clear button brings the provinces back.
        home.requireView().findViewById<View>(R.id.clear_view).performClick()
        waitUntil { chips.adapter!!.itemCount == 5 }
        // Clearing also hides the chosen-location card, besides restoring the five provinces.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.choosedLocationCard).visibility)
    }

    @Test
    fun addressSearchListsPlaces() {
        grantLocation()
        val (_, home) = openMap()
        val map = mapOf(home)
        val view = home.requireView()
        view.findViewById<TextView>(R.id.home_edt_address_name).text = "اصفهان"
        // Moves the main looper's clock on two seconds before the address results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val places = view.findViewById<RecyclerView>(R.id.searchadress_recycler)
        val cities = view.findViewById<RecyclerView>(R.id.rv_counties_category)
        waitUntil { places.visibility == View.VISIBLE && (places.adapter?.itemCount ?: 0) > 0 }
        // The typed name gives one place row and one row in the counties list, and both lists are
        // visible.
        assertEquals(1, places.adapter!!.itemCount)
        assertEquals(1, cities.adapter!!.itemCount)
        assertEquals(View.VISIBLE, cities.visibility)

        // A place moves the map there.
        places.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        // Laid out so the first place row has a view holder to click.
        places.layout(0, 0, 1000, 1000)
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a place sets the camera to its coordinates, writes its name into the
        // chosen-location card and hides the results.
        assertEquals(LatLng(32.59, 51.73), map.cameraPosition.target)
        assertEquals("پایانه بار اصفهان", view.findViewById<TextView>(R.id.choosedLocationTxt).text.toString())
        assertEquals(View.GONE, places.visibility)
    }

    @Test
    fun markerOpensThePreviewAndThePreviewTheDetails() {
        grantLocation()
        val (activity, home) = openMap()
        val map = mapOf(home)
        gpsFix(35.642, 51.285)
        awaitSearch(map)

        // Turns the fix's coordinate into screen pixels, so the tap lands on cargo 1's marker.
        val onScreen = map.projection.toScreenLocation(LatLng(35.642, 51.285))
        val mapView = home.requireView().findViewById<MapView>(R.id.mapView)
        // A down followed by an up at the same point is handed to the map view as a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, onScreen.x, onScreen.y, 0))
        }
        // The preview is a dialog fragment of the activity, so it is looked up there rather than
        // in the home fragment.
        val preview = shown<CargoShortDetailDialog>(activity)
        val cargo = cargoesShown(map).first { it.id == 1L }
        assertEquals(cargo.productName, preview.requireView().findViewById<TextView>(R.id.txtProductName).text.toString())

        // The card (cargoItemRoot) is the preview's root view.
        preview.requireView().performClick()
        val details = shown<CargoesDetailFragment>(activity)
        // The details screen receives the cargo id as the Long argument "cargoId".
        assertEquals(1L, details.requireArguments().getLong("cargoId"))
    }

    /** Answers, as the system's permission screen does, the request the screen made last. */
    private fun answerPermission(activity: HomeActivity, granted: Boolean) {
        // The permission request started the system's permission screen for a result; its intent
        // is needed so the answer reaches the same request.
        val screen = shadowOf(activity).nextStartedActivityForResult.intent
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked)
        // Granting happens before the result is delivered, so the app's permission state already
        // matches the answer when the screen checks it.
        if (granted) grantLocation()
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The extras hold the requested names and one result per name, the form the platform's
        // permission screen returns, so the activity handles it as a real answer.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result }))
        // Idling delivers the result to the permission callback before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun locationButtonAsksForWhatIsMissing() {
        grantLocation()
        val (activity, home) = openMap()
        val map = mapOf(home)
        gpsFix(35.642, 51.285)
        val fab = home.requireView().findViewById<View>(R.id.fab_current_location)

        // Location turned off: the button offers the location settings.
        shadowOf(locationManager).setLocationEnabled(false)
        // With location off, the button shows an alert whose positive button is expected to open
        // the location source settings.
        fab.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Location is switched back on so that only the missing permission is tested next.
        shadowOf(locationManager).setLocationEnabled(true)

        // Permission taken away: the button asks for it; refused, the map stays put.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With permission denied on the app, the button requests it instead of moving the map.
        fab.performClick()
        answerPermission(activity, granted = false)
        // A new fix after the refusal must leave the camera at the first fix.
        gpsFix(33.985, 51.41)
        assertEquals(LatLng(35.642, 51.285), map.cameraPosition.target)

        // Granted: the map goes to the driver's position and shows the cargoes there.
        val before = map.style
        // before holds the current style, so awaitSearch waits for a style drawn after the grant
        // rather than accepting the one already shown.
        fab.performClick()
        answerPermission(activity, granted = true)
        // After the grant the camera goes to the fix reported while permission was refused,
        // (33.985, 51.41).
        assertEquals(LatLng(33.985, 51.41), map.cameraPosition.target)
        awaitSearch(map, before)
        // Cargo 8 lies at that position, so its marker proves the search ran for the new area.
        assertTrue("8" in drawn(map))
    }

    private companion object {
        /**
         * Id of the GeoJSON source the map uses for cargo markers; drawn and awaitSearch find it
         * by this id.
         */
        const val HOME_SOURCE = "SOURCE_ID"
    }
}
