/*
 * Singleton zero-argument function that does nothing when invoked, usable wherever a () -> Unit
 * callback is required.
 */
package ir.milanix.nbdriver.ui.auth

internal  object MessageDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}
