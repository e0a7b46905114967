/*
 * Publishes whether any internet-capable network is up by tracking the set of networks a
 * ConnectivityManager callback reports. onActive clears that set, seeds the value and registers
 * the callback, and onInactive unregisters it, so each active period starts from an empty set.
 */
package ir.milanix.nbdriver.util.networkCapabilities

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * True while at least one network with internet capability is available. It listens only while
 * it has active observers.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Guarded by synchronized blocks because the callbacks run off the main thread, which is also
     * why they use postValue.
     */
    private val networks = HashSet<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            synchronized(networks) { networks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one of two networks leaves one, so the value stays true; only losing the last
            // posts false.
            val isAvailable = synchronized(networks) {
                networks.remove(network)
                networks.isNotEmpty()
            }
            postValue(isAvailable)
        }
    }

    override fun onActive() {
        synchronized(networks) { networks.clear() }
        // Set directly on the main thread. The seed only checks for an active network, not for its
        // internet capability.
        value = connectivityManager.activeNetwork != null
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
