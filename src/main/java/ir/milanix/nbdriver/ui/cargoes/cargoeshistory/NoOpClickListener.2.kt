package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.view.View

/**
 * One shared instance; clicks are taken and nothing else happens.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // No Op
    }
}
