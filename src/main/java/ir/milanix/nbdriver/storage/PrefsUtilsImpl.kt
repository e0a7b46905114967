/*
 * Keeps the driver's session and profile in one SharedPreferences instance, with each value under
 * its own private key constant. setLoginContent spreads one login response across the token, name,
 * avatar and car keys. The single-value setters can later overwrite those keys one at a time.
 * Getters read values back with fixed defaults in place of null, isLogin derives login state from
 * the stored access token, and clearData wipes every key at once.
 */
package ir.milanix.nbdriver.storage

import android.content.SharedPreferences

import ir.milanix.nbdriver.models.auth.LoginContent

/**
 * These key strings are what is saved on disk; the constant names only label them in code.
 */
private const val DEVICE_ID = "DEVICE_ID"
private const val AskAgainLocationPermission = "AskAgainLocationPermission"
private const val PREFS_AUTH_ACCESSES_TOKEN = "AUTH_ACCESSES_TOKEN"
private const val PREFS_AUTH_REFRESH_TOKEN = "AUTH_REFRESH_TOKEN"
private const val PREFS_FIRST_NAME = "PREFS_FIRST_NAME"
private const val PREFS_LAST_NAME = "PREFS_LAST_NAME"
private const val PREFS_IMAGE = "PREFS_IMAGE"
/**
 * The stored key differs from its constant name; changing either plaque key string makes values
 * saved earlier unreadable.
 */
private const val PREFS_PLAQUE_TITLE = "PREFS_SPLIT_ONE"
private const val PREFS_PLAQUE_CITY = "PREFS_SPLIT_TWO"
private const val PREFS_TRUCK_OPTION = "PREFS_TRUCK_OPTION"
private const val PREFS_TRUCK_NAME = "PREFS_TRUCK_NAME"
private const val PREFS_AUTH_IS_COMPLETE_PROFILE = "PREFS_AUTH_IS_COMPLETE_PROFILE"
private const val PREFS_DRIVER_OWNER_TYPE = "PREFS_DRIVER_OWNER_TYPE"
private const val PREFS_DRIVER_RATE = "PREFS_DRIVER_RATE"
private const val PREFS_DRIVER_POINTS = "PREFS_DRIVER_POINTS"
private const val PREFS_PHONE_NUMBER = "PREFS_PHONE_NUMBER"
private const val PREFS_IS_READY_TO_WORK_SET = "PREFS_IS_READY_TO_WORK_SET"
private const val PREFS_TODAY = "PREFS_TODAY"
private const val PREFS_CDN_URL = "PREFS_CDN_URL"

/**
 * Every setter commits with apply(), so the new value is visible to the getters at once while the
 * disk write finishes in the background.
 */
class PrefsUtilsImpl(private val prefs: SharedPreferences) : PrefsUtils {

    override fun setDeviceId(deviceId: String) {
        prefs.edit().putString(DEVICE_ID, deviceId).apply()
    }

    override fun getDeviceId(): String {
        // A missing key gives an empty string, so callers never see null; the same rule holds for
        // every String getter in this class.
        return prefs.getString(DEVICE_ID, null) ?: ""
    }

    /**
     * Each field gets its own edit/apply pair. Keys not in the response (device id, points, phone,
     * CDN URL, profile flag, last date, location prompt flag) keep their previous values.
     */
    override fun setLoginContent(loginContent: LoginContent) {
        prefs.edit().putString(PREFS_AUTH_ACCESSES_TOKEN, loginContent.token).apply()
        prefs.edit().putString(PREFS_AUTH_REFRESH_TOKEN, loginContent.refreshToken).apply()
        // When payload or user is null, null is passed, which SharedPreferences treats as removing
        // the key, so getFirstName then returns an empty string.
        prefs.edit().putString(PREFS_FIRST_NAME, loginContent.payload?.user?.firstName).apply()
        prefs.edit().putString(PREFS_LAST_NAME, loginContent.payload?.user?.lastName).apply()
        // The == true test turns a null isReady into false, matching the default in
        // getReadyToWork.
        prefs.edit().putBoolean(PREFS_IS_READY_TO_WORK_SET, loginContent.payload?.carLogin?.isReady == true).apply()
        prefs.edit().putString(PREFS_IMAGE, loginContent.payload?.user?.avatar).apply()
        prefs.edit().putString(PREFS_PLAQUE_TITLE, loginContent.payload?.carLogin?.plaqueTitle).apply()
        prefs.edit().putString(PREFS_PLAQUE_CITY, loginContent.payload?.carLogin?.plaqueCity).apply()
        prefs.edit().putString(PREFS_TRUCK_OPTION, loginContent.payload?.carLogin?.categoryName).apply()
        prefs.edit().putString(PREFS_TRUCK_NAME, loginContent.payload?.carLogin?.typeName).apply()
        // A missing role is stored as -1, the same value getDriverOwnerType returns for an absent
        // key.
        prefs.edit().putInt(PREFS_DRIVER_OWNER_TYPE, loginContent.payload?.carLogin?.driverRole ?: -1).apply()
        // A missing rate is stored as -1f, but getDriverRate falls back to 0f only when the key
        // was never written. For example, after a login without a rating it returns -1.0, and
        // after clearData it returns 0.0.
        prefs.edit().putFloat(PREFS_DRIVER_RATE, loginContent.payload?.user?.rate ?: -1f).apply()
    }

    override fun setToken(token: String) {
        prefs.edit().putString(PREFS_AUTH_ACCESSES_TOKEN, token).apply()
    }

    override fun getToken(): String {
        return prefs.getString(PREFS_AUTH_ACCESSES_TOKEN, null) ?: ""
    }

    override fun setRefreshToken(refreshToken: String) {
        prefs.edit().putString(PREFS_AUTH_REFRESH_TOKEN, refreshToken).apply()
    }

    override fun getRefreshToken(): String {
        return prefs.getString(PREFS_AUTH_REFRESH_TOKEN, null) ?: ""
    }

    override fun setFirstName(firstName: String) {
        prefs.edit().putString(PREFS_FIRST_NAME, firstName).apply()
    }

    override fun getFirstName(): String {
        return prefs.getString(PREFS_FIRST_NAME, null) ?: ""
    }

    override fun setLastName(lastName: String) {
        prefs.edit().putString(PREFS_LAST_NAME, lastName).apply()
    }

    override fun getLastName(): String {
        return prefs.getString(PREFS_LAST_NAME, null) ?: ""
    }

    override fun setReadyToWork(isReady: Boolean) {
        prefs.edit().putBoolean(PREFS_IS_READY_TO_WORK_SET, isReady).apply()
    }

    override fun getReadyToWork(): Boolean {
        return prefs.getBoolean(PREFS_IS_READY_TO_WORK_SET, false)
    }

    override fun setImage(image: String) {
        prefs.edit().putString(PREFS_IMAGE, image).apply()
    }

    override fun getImage(): String {
        return prefs.getString(PREFS_IMAGE, null) ?: ""
    }

    override fun setPlaqueTitle(plaqueTitle: String) {
        prefs.edit().putString(PREFS_PLAQUE_TITLE, plaqueTitle).apply()
    }

    override fun getPlaqueTitle(): String {
        return prefs.getString(PREFS_PLAQUE_TITLE, null) ?: ""
    }

    override fun setPlaqueCity(plaqueCity: String) {
        prefs.edit().putString(PREFS_PLAQUE_CITY, plaqueCity).apply()
    }

    override fun getPlaqueCity(): String {
        return prefs.getString(PREFS_PLAQUE_CITY, null) ?: ""
    }

    override fun setTruckCategory(truckCategory: String) {
        prefs.edit().putString(PREFS_TRUCK_OPTION, truckCategory).apply()
    }

    override fun getTruckCategory(): String {
        return prefs.getString(PREFS_TRUCK_OPTION, null) ?: ""
    }

    override fun setTruckType(truckType: String) {
        prefs.edit().putString(PREFS_TRUCK_NAME, truckType).apply()
    }

    override fun getTruckType(): String {
        return prefs.getString(PREFS_TRUCK_NAME, null) ?: ""
    }

    override fun setDriverOwnerType(ownerType: Int) {
        prefs.edit().putInt(PREFS_DRIVER_OWNER_TYPE, ownerType).apply()
    }

    override fun getDriverOwnerType(): Int {
        return prefs.getInt(PREFS_DRIVER_OWNER_TYPE,-1)
    }

    override fun setDriverRate(rate: Float) {
        prefs.edit().putFloat(PREFS_DRIVER_RATE, rate).apply()
    }

    override fun getDriverRate(): Float {
        return prefs.getFloat(PREFS_DRIVER_RATE, 0f)
    }

    override fun setDriverPoints(points: Long) {
        prefs.edit().putLong(PREFS_DRIVER_POINTS, points).apply()
    }

    override fun getDriverPoints(): Long {
        return prefs.getLong(PREFS_DRIVER_POINTS, 0L)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        prefs.edit().putString(PREFS_PHONE_NUMBER, phoneNumber).apply()
    }

    override fun getPhoneNumber(): String {
        return prefs.getString(PREFS_PHONE_NUMBER, null) ?: ""
    }

    override fun setCdnUrl(cdnUrl: String) {
        prefs.edit().putString(PREFS_CDN_URL, cdnUrl).apply()
    }

    override fun getCdnUrl(): String {
        return prefs.getString(PREFS_CDN_URL, null) ?: ""
    }

    /**
     * This only checks that a non-empty access token is stored, so it turns false after clearData
     * or setToken("").
     */
    override fun isLogin(): Boolean {
        return getToken() != ""
    }

    override fun setAskAgainLocationPermission(isReady: Boolean) {
        prefs.edit().putBoolean(AskAgainLocationPermission, isReady).apply()
    }

    override fun getAskAgainLocationPermission(): Boolean {
        return prefs.getBoolean(AskAgainLocationPermission, false)
    }

    override fun setProfileCompleted(isCompleted: Boolean) {
        prefs.edit().putBoolean(PREFS_AUTH_IS_COMPLETE_PROFILE, isCompleted).apply()
    }

    override fun getProfileCompleted(): Boolean {
        return prefs.getBoolean(PREFS_AUTH_IS_COMPLETE_PROFILE, false)
    }

    override fun setLastDate(lastDate: String) {
        prefs.edit().putString(PREFS_TODAY, lastDate).apply()
    }

    override fun getLastDate(): String {
        return prefs.getString(PREFS_TODAY, null) ?: ""
    }

    /**
     * Removes every key, including the device id and the location prompt flag, not just the
     * session fields.
     */
    override fun clearData() {
        prefs.edit().clear().apply()
    }

}
