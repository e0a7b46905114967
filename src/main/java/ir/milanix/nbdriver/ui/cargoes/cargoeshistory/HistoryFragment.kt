/*
 * Declares a list-size constant visible only inside this file.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

private const val FILTER_LIST_SIZE = 10
