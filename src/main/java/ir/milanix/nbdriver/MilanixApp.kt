/*
 * Sets up app-wide services once per process: it stores the device id, hands NotificationService
 * its own preferences for push tokens, starts the file downloader, applies a default font to every
 * inflated view through ViewPump, and starts AppMetrica analytics with automatic activity
 * tracking.
 */
package ir.milanix.nbdriver

import android.content.res.Configuration
import com.downloader.PRDownloader
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import ir.milanix.nbdriver.di.AppModule
import ir.milanix.nbdriver.firebase.NotificationService
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.util.Utils
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class MilanixApp : Hilt_MilanixApp() {

    private val SUPPORTED_LOCALES = listOf(Locale("en", "US"), Locale("fa", "IR"))

    @Inject
    lateinit var prefsUtils: PrefsUtils

    override fun onCreate() {
        // This call must come first, because Hilt fills the lateinit prefsUtils during it and
        // reading the field earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        prefsUtils.deviceId = Utils.getAndroidId(this)
        // The push token store ("FBT"): NotificationService saves each new token there and the
        // splash sends it with the config call. Kept apart from the login, so a logout keeps it.
        NotificationService.sharedPref = AppModule.provideSharedPreferences(this)
        PRDownloader.initialize(this)
        // Calligraphy intercepts view inflation and applies the font at R.string.fontPath unless a
        // view names its own font through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.fontPath))
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build())

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withLogs()
            .build()
        // Analytics must be activated before auto-tracking is enabled.
        YandexMetrica.activate(applicationContext,config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
