/*
 * Singleton () -> Unit callback that does nothing when invoked.
 */
package ir.milanix.nbdriver.ui.home

object EmptyGpsDialogAction: () -> Unit {
    override fun invoke() {
        //No actions
    }
}
