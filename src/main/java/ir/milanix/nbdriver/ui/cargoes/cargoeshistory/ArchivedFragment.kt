/*
 * Declares a file-private constant, FILTER_LIST_SIZE, set to 10.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

private const val FILTER_LIST_SIZE = 10
