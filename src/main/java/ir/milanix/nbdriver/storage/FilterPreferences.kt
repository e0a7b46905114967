package ir.milanix.nbdriver.storage

/**
 * The stored list preferences; sortOrder holds a sort code such as "110".
 */
data class FilterPreferences(val sortOrder: String)
