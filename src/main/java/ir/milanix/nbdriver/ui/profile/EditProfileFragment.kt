/*
 * Distinct private request codes for image picking, storage permission and camera results.
 */
package ir.milanix.nbdriver.ui.profile

private const val REQUEST_CODE_IMAGE_PICK = 1
private const val PERMISSIONS_EXTERNAL_STORAGE = 200
private const val CAMERA_REQUEST = 2
