/*
 * Carries device, OS, app-version and notification settings in one record; only notificationToken
 * is mutable, so it can be set after construction.
 */
package ir.milanix.nbdriver.models.config

data class ConfigBody(
    val deviceModel: String,
    val osVersion: String,
    val manufacturer: String,
    val versionCode: String,
    val versionName: String,
    val osType: Int,
    val storeType: Int,
    var notificationToken: String,
    val notificationType: Int,
    val pushNotificationType: Int
)
