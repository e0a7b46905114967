package ir.milanix.nbdriver.ui.cargoes.details

/**
 * Top-level and private, so only code in this file can read it.
 */
private val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34
