package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.view.View

/** Shared click listener that does nothing. */
/**
 * One shared instance; clicks are taken and nothing else happens.
 */
internal object NoOpClickListener : View.OnClickListener {
    /**
     * Being an object, one instance serves every view it is set on.
     */
    override fun onClick(view: View?) {
        // No Op
    }
}
