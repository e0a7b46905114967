package ir.milanix.nbdriver.ui.auth

/**
 * Request code of the RECEIVE_SMS permission asked by MobileAuthFragment, matched against its
 * permission results.
 */
val PERMISSIONS_RECEIVE_SMS = 100
