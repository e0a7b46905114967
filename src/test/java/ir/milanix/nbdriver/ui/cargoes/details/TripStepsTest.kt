/*
 * Runs the trip steps at cargo 11's two addresses through the app's screens on Robolectric. The
 * steps are driving with its countdown, stop and car-sleep reports, a danger report, loading and
 * unloading with a delivery code and a drawn signature, plus the navigation and dial buttons. Each
 * test opens the cargo's details through the navigation graph and taps an address row. Step
 * screens post their result to the address screen, and success() closes its message, waits for the
 * reopened screen and checks its status label. Address states are read back through
 * api.cargoDetails.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import ir.milanix.nbdriver.models.cargoes.detail.Signer
import ir.milanix.nbdriver.models.config.ConfigBody
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragmentDirections
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The steps of a trip at the addresses of cargo 11 (accepted by the seed driver; address 111 loads,
 * 112 unloads), from the details screen as the app opens it. Each step's screen posts its result to
 * the address screen, which sends it to the stand-in; closing the success message shows the
 * address in its new state.
 */
class TripStepsTest : AppTest() {

    private lateinit var home: HomeActivity

    /**
     * Resets the haveToRefresh flag shared across tests. It also grants fine location, which the
     * driving step asks for; drivingWaitsForTheLocationPermission takes the grant away again.
     */
    @Before
    fun fresh() {
        CargoesDetailFragment.haveToRefresh = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun openDetails(cargoId: Long): CargoesDetailFragment {
        home = launchHome()
        val list = shown<AllCargoesFragment>(home)
        // Navigates straight to the details with the generated directions instead of tapping a
        // list row, passing null as the second argument.
        NavHostFragment.findNavController(list)
            .navigate(AllCargoesFragmentDirections.actionAllCargoesFragmentToCargoesDetailFragment(cargoId, null))
        val details = shown<CargoesDetailFragment>(home)
        // The details are ready once the destination list has rows; a null adapter counts as zero.
        waitUntil { (rows(details).adapter?.itemCount ?: 0) > 0 }
        return details
    }

    private fun rows(details: CargoesDetailFragment) = details.requireView().findViewById<RecyclerView>(R.id.rvDestinations)

    /** Opens the address in [row] of the cargo's details. */
    private fun openAddress(cargoId: Long, row: Int): AddressDetailDialog {
        // For cargo 11, row 0 is the loading address 111 and row 1 is the unloading address 112.
        clickRow(rows(openDetails(cargoId)), row, R.id.cargoItemRoot)
        return shown(home)
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Reads one address by id from the backend's cargo details; first throws if no address has
     * that id.
     */
    private fun address(cargoId: Long, id: Int): Addresses =
        runBlocking { api.cargoDetails(hashMapOf("id" to cargoId)).content!!.addresses.first { it.id == id } }

    /** Opens the address screen's menu and taps one of its buttons. */
    private fun menu(screen: AddressDetailDialog, id: Int) {
        screen.requireView().click(R.id.btnThreeDots)
        // The menu's buttons stay hidden until the three dots are tapped, and this assertion fails
        // if the button stays hidden.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(id).visibility)
        screen.requireView().click(id)
    }

    /**
     * Waits for the step's success message on [screen], closes it and returns the address screen it
     * opens again, which shows [status].
     */
    private fun success(screen: AddressDetailDialog, status: String): Pair<AddressDetailDialog, String> {
        val message = screen.requireView().findViewById<View>(R.id.successUi)
        // The message appears only after the step's request returns, so the test waits for it.
        waitUntil { message.visibility == View.VISIBLE }
        // The title is kept because the stop and danger checks read the sent fields from it.
        val title = text(message, R.id.txtErrorText)
        message.click(R.id.btnSuccess)
        var next: AddressDetailDialog? = null
        // Closing the message reopens the address as a new dialog instance. The wait skips the old
        // instance, which may still be the one shown.
        waitUntil { next = shown<AddressDetailDialog>(home).takeIf { it !== screen }; next != null }
        assertEquals(status, text(next!!.requireView(), R.id.txtCurrentState))
        return next!! to title
    }

    /** Picks the dropdown row [position] of [field], as a tap on that row does. */
    private fun pick(field: AutoCompleteTextView, position: Int) {
        // Passing false to setText keeps the dropdown from filtering or opening while it shows the
        // row's text.
        field.setText(field.adapter.getItem(position).toString(), false)
        // setText does not fire the item click listener, so the listener is called directly with
        // no parent and with the position as id.
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
    }

    private fun draw(pad: SignaturePad) {
        // The pad must be laid out first so the touches fall inside it.
        waitUntil { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        // Draws one stroke: down at (20,20), then ten moves 20 ms apart, each 12 px right and 6 px
        // down, reaching (140,80) at 200 ms, then up there at 240 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        for (i in 1..10) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20f + i * 12, 20f + i * 6, 0))
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 140f, 80f, 0))
    }

    @Test
    fun stepsAtTheLoadingAddress() {
        logIn()
        // The CDN the signature preview downloads from, saved as the splash screen saves it.
        prefs.cdnUrl = runBlocking { api.config(ConfigBody("robolectric", "35", "robolectric", "1", "1.0", 1, 1, "", 1, 1)) }.content!!.cdnUrl
        var screen = openAddress(11, 0)
        // The loading address starts in the waiting state, which the backend holds as 10 (see the
        // permission test).
        assertEquals("در انتظار حرکت", text(screen.requireView(), R.id.txtCurrentState))

        // Driving, after the countdown.
        screen.requireView().click(R.id.btnPrimary)
        // Twelve seconds runs the countdown out, and driving is then sent with no agree tap; the
        // backend state becomes 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        screen = success(screen, "در حال حرکت").first
        assertEquals(20, address(11, 111).currentStatus)

        // Stop report with its hours and reason.
        menu(screen, R.id.btnSecond)
        val stop = shown<DelayAndCarSleepFragment>(home).requireView()
        // Row 3 of the hours dropdown is sent as hours 3, as the title check shows; the stop then
        // sets state 60.
        pick(stop.findViewById(R.id.atcPercent), 3)
        stop.findViewById<EditText>(R.id.etSearchAll).setText("ترافیک سنگین جاده")
        stop.click(R.id.buttonOk)
        val (stopped, stopTitle) = success(screen, "توقف")
        // The title is passed as the failure message, so a mismatch shows the whole text.
        assertTrue(stopTitle, stopTitle.contains("\"hours\":3") && stopTitle.contains("ترافیک سنگین جاده"))
        assertEquals(60, address(11, 111).currentStatus)

        // Driving again, agreeing before the countdown ends; then car sleep.
        stopped.requireView().click(R.id.btnPrimary)
        // Agree sends driving at once instead of waiting for the countdown.
        stopped.requireView().findViewById<View>(R.id.warningUi).click(R.id.btnAgree)
        screen = success(stopped, "در حال حرکت").first
        menu(screen, R.id.btnFirst)
        // Car sleep shows the same warning; agreeing sends it, and the address moves to state 30.
        screen.requireView().findViewById<View>(R.id.warningUi).click(R.id.btnAgree)
        screen = success(screen, "خواب ماشین").first
        assertEquals(30, address(11, 111).currentStatus)

        // Danger: human injury of 10%. A first try with nothing switched on is refused, and injury
        // switched on after it still asks for its percentage.
        menu(screen, R.id.btnThird)
        val danger = shown<AnnounceDangerDialog>(home).requireView()
        // With nothing switched on, this tap is refused and no success follows.
        danger.click(R.id.btnPrimary)
        danger.click(R.id.switchInjury)
        danger.findViewById<EditText>(R.id.etSearchAll).setText("راننده هنگام بستن بار از ناحیه دست آسیب دید")
        danger.click(R.id.btnPrimary)
        // With injury on but no percentage picked, the field shows an error instead of sending.
        assertNotNull(danger.findViewById<TextInputLayout>(R.id.spInjuryPercent).error)
        // Row 1 of the percentage dropdown is sent as 10, per the title check.
        pick(danger.findViewById(R.id.atcInjuryPercent), 1)
        danger.click(R.id.btnPrimary)
        // A danger report leaves the address status at car sleep.
        val (afterDanger, dangerTitle) = success(screen, "خواب ماشین")
        assertTrue(dangerTitle, dangerTitle.contains("\"HaveHumanInjury\":true") && dangerTitle.contains("\"HumanInjuryPercent\":10"))

        // Loading starts with the address's delivery code, filled in.
        afterDanger.requireView().click(R.id.btnPrimary)
        val code = shown<SignatureFragment>(home).requireView()
        // The code field arrives filled with the address's delivery code, so OK sends it as is,
        // and the state becomes 40.
        assertEquals("111111", text(code, R.id.tieCargoCode))
        code.click(R.id.buttonOk)
        screen = success(afterDanger, "در حال بارگیری").first
        assertEquals(40, address(11, 111).currentStatus)

        // Loading finishes with the signature drawn; the details show the uploaded image.
        screen.requireView().click(R.id.btnPrimary)
        val sign = shown<GetSignatureFragment>(home).requireView()
        // The drawn stroke gives the pad a signature to upload, after which the backend holds one
        // for the address's person.
        draw(sign.findViewById(R.id.signatureView))
        sign.click(R.id.buttonOk)
        screen = success(screen, "پایان بارگیری").first
        assertEquals(45, address(11, 111).currentStatus)
        assertNotNull(address(11, 111).person!!.signature)

        // At state 45 the primary button leads back to the cargo details.
        screen.requireView().click(R.id.btnPrimary)
        val details = shown<CargoesDetailFragment>(home)
        // The signature icon appears on the first destination row once the details have reloaded;
        // tapping it opens the preview.
        waitUntil { rows(details).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.ivSignature)?.visibility == View.VISIBLE }
        clickRow(rows(details), 0, R.id.ivSignature)
        waitUntil { details.requireView().findViewById<View>(R.id.clSignature).visibility == View.VISIBLE }
        // What came back from the stand-in is the JPEG the app uploaded.
        val image = File(app.cacheDir, "signature-111.jpg").readBytes()
        // The cached signature file must begin with FF D8, the JPEG start-of-image marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), image.take(2))
    }

    @Test
    fun unloadingWithAnotherSignerDeliversTheCargo() {
        // Loading is done through the API.
        logIn()
        // Moves address 111 through driving, loading start with code 111111 and signer 111, and
        // loading finished, so the unloading address is next.
        runBlocking {
            api.driving(11, 111)
            api.uploadStart(11, 111, "111111", Signer(111, null, null, null, null, null), "", "", "", "", "")
            api.uploadFinished(11, 111, null)
        }
        var screen = openAddress(11, 1)

        screen.requireView().click(R.id.btnPrimary)
        screen.requireView().findViewById<View>(R.id.warningUi).click(R.id.btnAgree)
        screen = success(screen, "در حال حرکت").first

        // Unloading starts: the signer changes, then the code is typed.
        screen.requireView().click(R.id.btnPrimary)
        // Changing the signer opens a form for the new person's name, family name, phone and
        // description.
        shown<SignatureFragment>(home).requireView().click(R.id.btnChangeSignature)
        val signer = shown<SignatureWithInformationFragment>(home).requireView()
        signer.findViewById<EditText>(R.id.tieName).setText("سعید")
        signer.findViewById<EditText>(R.id.tieFamilyName).setText("رحیمی")
        signer.findViewById<EditText>(R.id.tiePhone).setText("09127770000")
        signer.findViewById<EditText>(R.id.tieDescription).setText("انباردار")
        signer.click(R.id.buttonOk)
        var code: SignatureFragment? = null
        // After the form, a SignatureFragment shows again. The wait takes the instance that shows
        // the new signer's full name.
        waitUntil { code = shown<SignatureFragment>(home).takeIf { text(it.requireView(), R.id.txtPersonName) == "سعید رحیمی" }; code != null }
        // The code 111112 is typed for the unloading address.
        code!!.requireView().findViewById<EditText>(R.id.tieCargoCode).setText("111112")
        code!!.requireView().click(R.id.buttonOk)
        screen = success(screen, "در حال تخلیه").first
        // The backend stores the new signer as the address's person.
        val person = address(11, 112).person!!
        assertEquals("سعید رحیمی 09127770000", "${person.name} ${person.surname} ${person.mobile}")

        // Unloading finishes with the signature: the cargo is delivered and tracking stops.
        screen.requireView().click(R.id.btnPrimary)
        val sign = shown<GetSignatureFragment>(home).requireView()
        draw(sign.findViewById(R.id.signatureView))
        sign.click(R.id.buttonOk)
        success(screen, "پایان تخلیه")
        // Finishing unloading at the last address sets the cargo's state to 140.
        assertEquals(140, runBlocking { api.cargoDetails(hashMapOf("id" to 11L)).content!!.currentState })
        var stopped = false
        // Drains every recorded service start; the last one decides the result and must carry the
        // stop action.
        while (true) {
            val started = shadowOf(app).nextStartedService ?: break
            stopped = started.action == "ACTION_STOP_SERVICE"
        }
        assertTrue(stopped)
    }

    @Test
    fun addressOpensNavigationAndDials() {
        logIn()
        val screen = openAddress(11, 0).requireView()
        screen.click(R.id.btnNavigation)
        // The navigation button starts a geo view intent at the address's coordinates, and the
        // dial button starts a tel intent to its person's mobile.
        val navigation = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        assertEquals("geo:35.642,51.285?q=35.642,51.285", navigation.data.toString())

        screen.click(R.id.btnCallPersonMobile)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09123000001", dial.data.toString())
    }

    @Test
    fun drivingWaitsForTheLocationPermission() {
        // Overrides the grant made in fresh() for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        logIn()
        val screen = openAddress(11, 0)
        screen.requireView().click(R.id.btnPrimary)
        screen.requireView().findViewById<View>(R.id.warningUi).click(R.id.btnAgree)
        // Agreeing asks for fine location, and the address stays at 10 until the result arrives.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertEquals(10, address(11, 111).currentStatus)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric shows no permission dialog, so the grant is delivered by calling the
        // activity's result handler with the recorded request code. Driving then goes through.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        success(screen, "در حال حرکت")
        assertEquals(20, address(11, 111).currentStatus)
    }

    @Test
    fun aShortOrWrongDeliveryCodeIsRefused() {
        logIn()
        runBlocking { api.driving(11, 111) }
        val screen = openAddress(11, 0)
        screen.requireView().click(R.id.btnPrimary)
        val code = shown<SignatureFragment>(home)
        val field = code.requireView().findViewById<EditText>(R.id.tieCargoCode)

        // Five characters: refused on the screen, which stays.
        field.setText("11111")
        // Five characters are refused with a toast, and nothing is sent.
        code.requireView().click(R.id.buttonOk)
        assertEquals("لطفا کد شش رقمی تحویل را وارد کنید", ShadowToast.getTextOfLatestToast())
        // Idling runs any pending fragment transaction, so isAdded shows whether the code screen
        // was closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(code.isAdded)

        // A wrong code: the stand-in's reason shows on the address screen; the address stays.
        field.setText("999999")
        // Six wrong digits pass the length check and are sent. The backend's reason appears on the
        // address screen's error view, and the status stays at 20.
        code.requireView().click(R.id.buttonOk)
        val error = screen.requireView().findViewById<View>(R.id.errorUi)
        waitUntil { error.visibility == View.VISIBLE && text(error, R.id.txtErrorText) == "The delivery code is wrong" }
        assertEquals(20, address(11, 111).currentStatus)
    }
}
