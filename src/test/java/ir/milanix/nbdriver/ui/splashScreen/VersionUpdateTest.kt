package ir.milanix.nbdriver.ui.splashScreen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import ir.milanix.nbdriver.AppTest
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.ui.MainActivity
import ir.milanix.nbdriver.ui.auth.MobileAuthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The splash finds a newer version than the app's 3.1.0 and shows the version screen. */
class VersionUpdateTest : AppTest() {

    /** Restarts the stand-in with a version 3.2.0 added to its seed and opens the version screen. */
    private fun versionScreen(required: Boolean): Pair<MainActivity, View> {
        val seed = JsonParser.parseString(
            BackendServer::class.java.getResource("/backend/seed.json")!!.readText()
        ).asJsonObject
        seed.getAsJsonArray("versions").add(
            JsonParser.parseString("""{"name": "3.2.0", "required": $required, "changes": ["one", "two"]}""")
        )
        // On the same port: the app's network chain, built in the test setup, keeps its base URL.
        val port = backend.port()
        backend.stop()
        backend = BackendServer.start(port, seed.toString())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = shown<VersionUpdateFragment>(activity).requireView()
        assertEquals("3.2.0", view.findViewById<TextView>(R.id.txtUpdateVersionName).text.toString())
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvChangeLogVersion).adapter!!.itemCount)
        return activity to view
    }

    @Test
    fun aRequiredUpdateClosesTheApp() {
        val (activity, view) = versionScreen(required = true)
        assertEquals("انصراف و خروج", view.findViewById<TextView>(R.id.btnPrimary).text.toString())
        view.findViewById<View>(R.id.btnPrimary).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOptionalUpdateGoesOnToLogin() {
        val (activity, view) = versionScreen(required = false)
        assertEquals("انصراف و ورود به برنامه", view.findViewById<TextView>(R.id.btnPrimary).text.toString())
        view.findViewById<View>(R.id.btnPrimary).performClick()
        shown<MobileAuthFragment>(activity)
        assertFalse(activity.isFinishing)
    }
}
