package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

private object HandleLoadingViewNoOpClickListener : View.OnClickListener {

    /**
     * Empty, so taps on the loading view are taken and ignored.
     */
    override fun onClick(v: View?) {
    }
}
