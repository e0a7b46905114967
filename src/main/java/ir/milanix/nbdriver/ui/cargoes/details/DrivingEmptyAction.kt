/*
 * Supplies a stateless no-op callback that DrivingObserver passes to handleSuccess.
 */
package ir.milanix.nbdriver.ui.cargoes.details

object DrivingEmptyAction : () -> Unit { override fun invoke() { } }
