/*
 * Inflates ActivityMainBinding, hides the action bar and drives an offline banner from
 * ConnectionLiveData. Field injection for this activity happens in Hilt_MainActivity.onCreate,
 * which the first line of onCreate runs before any view work.
 */
package ir.milanix.nbdriver.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.ActivityMainBinding
import ir.milanix.nbdriver.util.networkCapabilities.ConnectionLiveData

/**
 * The launcher. It hosts the login graph (splash, version check, mobile number, SMS code, contact
 * us, profile editing) in nav_host_fragment_main and shows a banner while offline.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    private var connectionLiveData: ConnectionLiveData? = null

    override fun attachBaseContext(newBase: Context) {
        // Applies the app font that MilanixApp sets up through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null-safe because the theme may supply no action bar.
        supportActionBar?.hide()

        connectionLiveData = ConnectionLiveData(this)
        // Observed with the activity as owner, so the banner only changes while the activity is at
        // least started, and the observer is dropped on destroy.
        connectionLiveData!!.observe(this) { isNetworkAvailable ->
            setUpIsNetworkAvailableView(isNetworkAvailable)
        }
    }

    /**
     * true hides both the banner and its text. false sets the logoRed colour and the message, then
     * shows both, and does this again on every offline update.
     */
    private fun setUpIsNetworkAvailableView(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            binding.isNetworkAvailable.visibility = View.GONE
            binding.txtIsNetworkAvailable.visibility = View.GONE
        } else {
            binding.isNetworkAvailable.setBackgroundColor(ContextCompat.getColor(this, R.color.logoRed))
            binding.txtIsNetworkAvailable.text = "اینترنت قطع است"
            binding.isNetworkAvailable.visibility = View.VISIBLE
            binding.txtIsNetworkAvailable.visibility = View.VISIBLE
        }
    }
}
