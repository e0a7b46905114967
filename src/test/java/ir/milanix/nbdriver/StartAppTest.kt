/*
 * Launches whatever activity the package's launcher intent names and checks where a driver lands.
 * Without a login the mobile-number fragment appears. After logIn the launcher forwards to
 * HomeActivity, which has five bottom tabs with the all-cargoes tab selected. The first test can
 * also write the rendered screen to a PNG and its visible texts to a text file, using native
 * graphics on a fixed 360x640dp xhdpi screen.
 */
package ir.milanix.nbdriver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.auth.MobileAuthFragment
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app from its launcher. Also the README's start command: it writes what the first screen shows
 * to the files named by the system property start.out (a PNG and a text file).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest : AppTest() {

    /**
     * Resolving the class from the launcher intent tests the manifest's launcher entry rather than
     * a hard-coded activity.
     */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume and makes it visible, so
        // layout and fragment transactions begin.
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    @Test
    fun newDriverReachesTheLoginScreen() {
        val activity = launch() as androidx.fragment.app.FragmentActivity
        shown<MobileAuthFragment>(activity)
        writeScreen(activity)
    }

    @Test
    fun loggedInDriverReachesTheHomeTabs() {
        logIn()
        val activity = launch()
        lateinit var next: android.content.Intent
        // Robolectric only records the started intent, so the test waits for it and then builds
        // HomeActivity itself from that intent.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.nav_all_cargoes_graph, tabs.selectedItemId)
        shown<AllCargoesFragment>(home)
    }

    private fun writeScreen(activity: Activity) {
        // Nothing is written when the property is missing or empty.
        val out = System.getProperty("start.out")?.takeIf { it.isNotEmpty() } ?: return
        val root = activity.window.decorView
        // Waits until layout has given the decor view a size, because createBitmap throws for a
        // zero width or height.
        waitUntil { root.width > 0 }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("$out.png").apply { parentFile?.mkdirs() }.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        File("$out.txt").writeText(texts(root).joinToString("\n"))
    }

    /**
     * Walks depth-first in child order, skipping any view that is not VISIBLE along with its
     * subtree, and dropping null or blank texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
