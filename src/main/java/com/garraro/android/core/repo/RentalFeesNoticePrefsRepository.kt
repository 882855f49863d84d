/*
 * Reads and writes one dismissed flag kept in a DataStore; isDismissed emits the flag whenever the
 * stored data changes, and setDismissed replaces it.
 */
package com.garraro.android.core.repo

import androidx.datastore.core.DataStore
import com.garraro.android.persistence.RentNoticePreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RentalFeesNoticePrefsRepository @Inject constructor(
    private val dataStore: DataStore<RentNoticePreferences>
) {
    val isDismissed: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs.dismissed
    }

    suspend fun setDismissed(dismissed: Boolean) {
        // toBuilder carries over every other stored field, so only dismissed changes.
        dataStore.updateData { prefs ->
            prefs.toBuilder()
                .setDismissed(dismissed)
                .build()
        }
    }
}
