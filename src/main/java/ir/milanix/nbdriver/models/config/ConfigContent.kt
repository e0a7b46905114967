/*
 * Holds a configuration response covering update flags, tokens, a CDN URL, change notes, stores
 * and business categories, and is java.io.Serializable.
 */
package ir.milanix.nbdriver.models.config

import com.google.gson.annotations.SerializedName

import ir.milanix.nbdriver.models.auth.BusinessCategories

import java.io.Serializable

/**
 * The JSON key stores fills the StoresContent property through SerializedName.
 */
data class ConfigContent(
    val authenticated: Boolean,
    val requiredUpdate: Boolean,
    val updateAvailable: Boolean,
    val updateVersionName: String,
    val mapboxToken: String?,
    val cdnUrl: String,
    val changes: List<String>,
    @SerializedName("stores")
    val StoresContent: List<StoresContent>?,
    val businessCategories: List<BusinessCategories>
) : Serializable
