/*
 * Tests the profile tab and the profile edit screen. openProfile logs in the complete seed driver
 * and fills prefs as login would; openIncompleteProfile logs in a second number and starts
 * MainActivity, which lands on the edit screen with isProfileCompleted false. enterPlaque drives
 * the plaque letter picker and the three plaque fields, then waits out the car lookup delay. pick
 * opens an AutoCompleteTextView drop-down through its end icon and clicks an entry in the popup
 * list, reached by reflection. Saves, uploads, deletes and logout are confirmed through
 * api.getProfile or a direct HTTP call, and navigation through the intents the activities start.
 */
package ir.milanix.nbdriver.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.MainActivity
import ir.milanix.nbdriver.ui.auth.MobileAuthFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

class ProfileTest : AppTest() {

    /** Logs in the complete seed driver as the login screens save it and opens the profile tab. */
    private fun openProfile(): Pair<HomeActivity, ProfileFragment> {
        val content = logIn()
        // Stored as the login screens do, since the profile's mobile field shows this value.
        prefs.phoneNumber = "09121111111"
        prefs.driverPoints = content.payload!!.user.point
        val home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile_graph
        return home to shown(home)
    }

    private fun openEditProfile(home: HomeActivity, profile: ProfileFragment): EditProfileFragment {
        // The edit button opens the edit screen, which loads the saved profile into its form.
        profile.requireView().findViewById<View>(R.id.btnEditProfile).performClick()
        val edit = shown<EditProfileFragment>(home)
        // The saved profile is loaded from the stand-in into the form.
        waitUntil { edit.binding.tieName.text.toString().isNotEmpty() }
        return edit
    }

    /** The edit screen an incomplete driver reaches from the app's start (splash -> edit profile). */
    private fun openIncompleteProfile(): Pair<FragmentActivity, EditProfileFragment> {
        // This number logs in the driver whose profile is incomplete, as the assertion below
        // checks.
        logIn("09122222222")
        // Started without an intent; the activity itself moves on to the edit screen for this
        // driver.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val edit = shown<EditProfileFragment>(main)
        assertFalse(edit.args.isProfileCompleted)
        return main to edit
    }

    /** Picks the plaque letter in SelectPlaqueFragment and types the plaque, by default the seed's free 45 ع 678 21. */
    private fun enterPlaque(
        activity: FragmentActivity, edit: EditProfileFragment, bigSection: String = "678",
        lookedUp: () -> Boolean = { edit.binding.tieCarCode.text.toString().isNotEmpty() }
    ) {
        edit.binding.btnPlaque.performClick()
        val picker = shown<SelectPlaqueFragment>(activity)
        // The row at index 20 must be the letter asserted below; row scrolls to it first.
        row(picker.requireView().findViewById(R.id.rvPlaque), 20).performClick()
        // The picker removes itself after a pick, so the wait ends once it is no longer added.
        waitUntil { !picker.isAdded }
        assertEquals("ع", edit.binding.btnPlaque.text.toString())
        edit.binding.tiePlaqueSmallSection.setText("45")
        edit.binding.tiePlaqueBigSectioon.setText(bigSection)
        edit.binding.tiePlaqueCitySection.setText("21")
        // The car is looked up two seconds after the plaque is complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // By default the wait ends when a car code is filled in; callers whose plaque matches no
        // car pass another condition.
        waitUntil(condition = lookedUp)
    }

    /** Opens the drop-down of [layout] by its arrow and taps [name] in the list it shows. */
    private fun pick(layout: TextInputLayout, name: String) {
        // The drop-down stays disabled until its entries are ready, and clicking it before then
        // would not open the list.
        waitUntil { layout.isEnabled }
        val field = layout.editText as AutoCompleteTextView
        layout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // The popup is held in the private field mPopup, read by reflection because its list view
        // is the only way to click an entry.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        // Throws if no entry equals name, so a typo fails here and not with a wrong pick.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == name }
        val list = popup.listView!!
        // performItemClick follows the same item-click path as a tap, so the field's text is set
        // and its listener runs.
        list.performItemClick(field.adapter.getView(position, null, list), position, 0)
        assertEquals(name, field.text.toString())
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 2000, 4000)
        // Scrolling and then laying out a second time binds the target row even when it lies
        // beyond the 4000 px height.
        list.scrollToPosition(position)
        list.layout(0, 0, 2000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(fragment: Fragment, id: Int) =
        fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsTheSavedDriver() {
        val (_, profile) = openProfile()
        assertEquals("علی رضایی", text(profile, R.id.txtPersonalInfoName))
        assertEquals("09121111111", text(profile, R.id.txtMobile))
        assertEquals("120", text(profile, R.id.txtCustomerClubScore))
        assertEquals("12", text(profile, R.id.txtCarPlaque2Number))
        assertEquals("ع", text(profile, R.id.txtCarPlaqueLetter))
        assertEquals("345", text(profile, R.id.txtCarPlaque3Number))
        assertEquals("67", text(profile, R.id.tilPlaqueCitySection))
    }

    @Test
    fun plaquePickedFindsItsCar() {
        val (main, edit) = openIncompleteProfile()
        enterPlaque(main, edit)
        // The stand-in knows the car of this plaque: its code, category and type fill the form.
        assertEquals("4410087", edit.binding.tieCarCode.text.toString())
        assertTrue(edit.binding.spCarTypeTextView.text.toString().isNotEmpty())
        assertTrue(edit.binding.spCarOptionTextView.text.toString().isNotEmpty())
    }

    @Test
    fun profileEditIsSavedAndReloaded() {
        val (home, profile) = openProfile()
        val edit = openEditProfile(home, profile)
        assertEquals("0012345679", edit.binding.tieNationalCode.text.toString())
        // Switching to not ready is the only change before saving.
        edit.binding.btnNotReady.performClick()
        edit.binding.btnSave.performClick()
        // Saved: the screen goes back to the profile, and the stand-in has the change.
        waitUntil { !edit.isAdded }
        assertFalse(runBlocking { api.getProfile() }.content!!.carProfile!!.isReady)

        val reloaded = openEditProfile(home, shown(home))
        // The chosen readiness button is the one with a color filter; the other has none.
        assertNotNull(reloaded.binding.ivNotReady.colorFilter)
        assertNull(reloaded.binding.ivReady.colorFilter)

        // A new national code alone is a change as well.
        reloaded.binding.tieNationalCode.setText("0012345687")
        reloaded.binding.btnSave.performClick()
        waitUntil { !reloaded.isAdded }
        assertEquals("0012345687", runBlocking { api.getProfile() }.content!!.info.nationalCode)
    }

    @Test
    fun firstProfileIsSavedAndAnEmptyNameIsRefused() {
        val (main, edit) = openIncompleteProfile()
        // No car has this plaque: category and type are picked from their lists, the first one twice.
        waitUntil { edit.binding.spCarTypeTextView.adapter != null }
        val categories = edit.binding.spCarTypeTextView.adapter
        enterPlaque(main, edit, bigSection = "679") { edit.binding.spCarTypeTextView.adapter !== categories }
        // The second category pick replaces the first; the saved car must carry the later category
        // and the type picked under it.
        pick(edit.binding.spCarCategory, "کامیون")
        pick(edit.binding.spCarCategory, "وانت")
        pick(edit.binding.spCarType, "وانت پیکان")
        with(edit.binding) {
            tieFamilyName.setText("کریمی")
            btnMale.performClick()
            btnFirstDriver.performClick()
            btnReady.performClick()
            cbConfirm.isChecked = true
            btnSave.performClick()
        }
        // Idling lets the save click's validation run before its result is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // An empty name sets this error on the name layout, and nothing reaches the server, whose
        // first name stays empty.
        assertEquals(app.getString(R.string.enter_name), edit.binding.tilName.error)
        assertEquals("", runBlocking { api.getProfile() }.content!!.info.firstName)

        edit.binding.tieName.setText("حسن")
        edit.binding.btnSave.performClick()
        lateinit var next: Intent
        // A successful first save starts HomeActivity from the main activity.
        waitUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val car = runBlocking { api.getProfile() }.content!!.carProfile!!
        // The ids saved for the picked category and type, read back from the server.
        assertEquals(3 to 32, car.categoryId to car.typeId)

        // The profile tab shows the saved driver and the edit screen reloads it from the stand-in.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // HomeActivity is built from the intent the save started, and then the profile tab is
        // opened.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile_graph
        val profile = shown<ProfileFragment>(home)
        assertEquals("حسن کریمی", text(profile, R.id.txtPersonalInfoName))
        val reloaded = openEditProfile(home, profile)
        assertEquals("کریمی", reloaded.binding.tieFamilyName.text.toString())
        assertEquals("ع", reloaded.binding.btnPlaque.text.toString())
    }

    @Test
    fun unchangedProfileIsNotSent() {
        val (home, profile) = openProfile()
        val edit = openEditProfile(home, profile)
        // Kept so the token after the click can be compared with it.
        val token = prefs.token
        // Nothing changed: save sends nothing (a save hands out a new token) and the screen stays.
        edit.binding.btnSave.performClick()
        // One second of idling gives a request time to be sent and answered; an unchanged token
        // shows none was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(token, prefs.token)
        assertTrue(edit.isAdded)
    }

    // The picked image is decoded for the screen, which needs the native graphics.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun profileImageIsUploadedAndDeleted() {
        val (home, profile) = openProfile()
        val edit = openEditProfile(home, profile)
        // Storage permissions are granted so the gallery pick goes ahead.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        edit.binding.ivDriverPicture.performClick()
        edit.binding.btnPickFromGallery.performClick()

        // The cropper stand-in hands back a cropped image in the cache dir.
        val crop = shadowOf(home).nextStartedActivityForResult
        // The gallery pick starts the cropper activity for a result; the class name confirms which
        // screen was started.
        assertEquals("com.theartofdev.edmodo.cropper.CropImageActivity", crop.intent.component!!.className)
        val file = File(app.cacheDir, "cropped.jpg")
        file.outputStream().use {
            // A real 30 by 30 JPEG is written so the image can be decoded for the screen.
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The cropped file comes back under the result extra the cropper uses for its URI.
        shadowOf(home).receiveResult(
            crop.intent, Activity.RESULT_OK,
            Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", Uri.fromFile(file))
        )
        // The upload is done when prefs holds an image value, which must equal the one the server
        // stores.
        waitUntil { prefs.image.isNotEmpty() }
        assertEquals(prefs.image, runBlocking { api.getProfile() }.content!!.info.image)

        // Deleting empties the image in prefs and leaves none on the server.
        edit.binding.btnDeleteImage.performClick()
        waitUntil { prefs.image.isEmpty() }
        assertNull(runBlocking { api.getProfile() }.content!!.info.image)
    }

    @Test
    fun specialFacilitiesAreListedAndASiteOpens() {
        val (home, profile) = openProfile()
        profile.requireView().findViewById<View>(R.id.btnSpecials).performClick()
        val facilities = shown<SpecialFacilitiesFragment>(home)
        val list = facilities.requireView().findViewById<RecyclerView>(R.id.rvSpecialFacilities)
        // Nine facilities are listed; tapping row 2 starts an ACTION_VIEW intent for a web page.
        waitUntil { list.adapter?.itemCount == 9 }
        row(list, 2).performClick()
        val site = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://www.nspay.ir/", site.dataString)
    }

    @Test
    fun logOutEndsAtTheLoginScreen() {
        val (home, profile) = openProfile()
        // The old token is kept to try it against the server after logout.
        val token = prefs.token
        profile.requireView().findViewById<View>(R.id.btExit).performClick()
        lateinit var next: Intent
        waitUntil { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Logout starts MainActivity and finishes home.
        assertTrue(home.isFinishing)
        assertEquals("", prefs.token)
        // The token is cleared, while the device id stays set.
        assertNotEquals("", prefs.deviceId)
        // The stand-in no longer takes the session's token.
        val call = okhttp3.Request.Builder().url(backend.url() + "v1.1/profile/profile")
            .header("DeviceId", prefs.deviceId).header("Authorization", "Bearer $token").build()
        // A plain OkHttpClient sends only the two headers set here, so the 401 comes from the old
        // token alone.
        assertEquals(401, okhttp3.OkHttpClient().newCall(call).execute().use { it.code })

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // MainActivity, built from the logout intent, opens on the mobile login screen.
        shown<MobileAuthFragment>(main)
    }
}
