package ir.milanix.nbdriver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import ir.milanix.nbdriver.di.RetrofitModule
import ir.milanix.nbdriver.di.RoomModule
import ir.milanix.nbdriver.remote.RemoteService
import ir.milanix.nbdriver.remote.interceptor.HttpInterceptor
import ir.milanix.nbdriver.repository.AuthRepository
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.storage.PrefsUtilsImpl
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment
import ir.milanix.nbdriver.util.Utils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app under Robolectric against a fresh backend stand-in for each test, on this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var backend: BackendServer

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The preferences the app's own PrefsUtils reads, as RetrofitModule builds it. */
    val prefs: PrefsUtils get() = PrefsUtilsImpl(PreferenceManager.getDefaultSharedPreferences(app))

    /** The app's network chain, built as the kept component builds it. */
    val api: RemoteService
        get() = RetrofitModule.provideBlogService(
            RetrofitModule.provideRetrofit(
                RetrofitModule.provideGsonBuilder(),
                RetrofitModule.provideOkHttpClient(HttpInterceptor(prefs, EventBus.getDefault()))
            )
        )

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty("nbdriver.baseUrl", backend.url())
        // A device has an Android id, which the app sends as DeviceId; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        prefs.deviceId = Utils.getAndroidId(app)
        // Robolectric hands a bound connection the binder registered here; the home screen binds the
        // location service.
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundOnlyLocationService::class.java), service.onBind(Intent())
        )
    }

    /** A new process starts with the screens' first-time flags set; they outlive one test here. */
    @Before
    fun resetFirstTimeFlags() {
        AllCargoesFragment.firstTime = true
        HistoryFragment.firstTime = true
        ArchivedFragment.firstTime = true
        SpecialCargoFragment.firstTime = true
        MessagesFragment.firstTime = true
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Runs the main looper until [condition] holds, while the app's background calls go on. */
    fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached")
            Thread.sleep(20)
        }
    }

    /** Signs up and logs in through the app's AuthRepository and saves it as the login screen does. */
    fun logIn(mobile: String = "09121111111") = runBlocking {
        val repository = AuthRepository(api, RoomModule.provideBlogDb(app).myDao)
        val code = repository.signUpSendCode(mobile).data!!.content!!.smsCode!!
        val content = repository.login(code).data!!.content!!
        prefs.profileCompleted = content.payload?.user?.isCompleteProfile ?: false
        prefs.setLoginContent(content)
        prefs.phoneNumber = mobile
        content.payload?.let { prefs.driverPoints = it.user.point }
        content
    }

    fun launchHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Waits for the shown fragment of type [T] in [activity] and returns it. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        var found: T? = null
        waitUntil {
            found = fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** Lays [list] out so that its rows exist, and clicks the view [id] in row [position]. */
    fun clickRow(list: RecyclerView, position: Int, id: Int) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 2000, 4000)
        list.scrollToPosition(position)
        list.layout(0, 0, 2000, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }
}
