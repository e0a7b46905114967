package ir.milanix.nbdriver.ui.cargoes.specialcargoes

/**
 * Per its name, one past the maximum, so 0 until 41 stops at 40.
 */
private const val PRICE_MAX_NUMBER_PLUS_ONE = 41
