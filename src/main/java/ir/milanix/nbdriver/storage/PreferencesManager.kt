package ir.milanix.nbdriver.storage

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

private const val PREFERENCES_NAME = "user_preferences"
private const val SORT_ORDER = "sort_order"
/**
 * Same code as CargoesSendData's default sortOrder (newest first).
 */
private const val DEFAULT_SORT_ORDER = "110"

/**
 * Keeps the list preferences in their own SharedPreferences file and publishes the current value
 * through preferencesFlow, which emits again after each update.
 */
@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val filterPreferences = MutableStateFlow(
        FilterPreferences(prefs.getString(SORT_ORDER, null) ?: DEFAULT_SORT_ORDER)
    )

    val preferencesFlow: Flow<FilterPreferences> = filterPreferences

    suspend fun updateSortOrder(sortOrder: String) {
        prefs.edit().putString(SORT_ORDER, sortOrder).apply()
        filterPreferences.value = FilterPreferences(sortOrder)
    }
}
