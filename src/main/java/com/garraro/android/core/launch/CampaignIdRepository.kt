/*
 * Persists a campaign id with its save time in a DataStore and hands it back only within thirty
 * days of that save; storage errors are logged, not thrown.
 */
package com.garraro.android.core.launch

import androidx.datastore.core.DataStore
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.DeepLinkInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CampaignIdRepository @Inject constructor(
    private val dataStore: DataStore<DeepLinkInfo>
) {
    suspend fun saveCampaignId(value: String?) {
        try {
            // Each save stamps the current time, so saving again restarts the thirty-day window.
            dataStore.updateData {
                it.toBuilder()
                    .setValue(value)
                    .setTimestampMs(System.currentTimeMillis())
                    .build()
            }
        } catch (ex: Exception) {
            Logger.exception(ex)
        }
    }

    suspend fun getValidCampaignId(): String? {
        return try {
            val state = dataStore.data.first()
            val now = System.currentTimeMillis()
            // The check is strict, so an id exactly thirty days old is still returned.
            if (now - state.timestampMs > THIRTY_DAYS_MS) {
                null
            } else {
                state.value
            }
        } catch (ex: Exception) {
            Logger.exception(ex)
            null
        }
    }

    companion object {
        private const val THIRTY_DAYS_MS = 30L * 24 * 60 * 60 * 1000
    }
}
