package ir.milanix.nbdriver.ui.auth

/**
 * File-private, so only code in this file can match permission results against it.
 */
private val PERMISSIONS_RECEIVE_SMS = 100
