package ir.milanix.nbdriver.ui.cargoes.allCargoes

/**
 * Distinct codes keep the two permission results apart.
 */
internal const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE: Int = 34
internal const val REQUEST_AROUND_PERMISSIONS_REQUEST_CODE: Int = 35
