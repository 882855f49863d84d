package com.garraro.android.core.repo.tourCheckout.partner

import androidx.datastore.core.DataStore
import com.garraro.android.core.util.safeUpdateData
import com.garraro.android.persistence.PtcFinancingCheckboxList
import com.garraro.android.persistence.PtcFinancingCheckboxPreference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A single shared instance keeps every caller on the same DataStore, since DataStore allows only
 * one active instance per file.
 */
@Singleton
class PartnerTourCheckoutRepository @Inject constructor(
    private val dataStore: DataStore<PtcFinancingCheckboxList>,
) {

    /**
     * Emits again on every change to the stored list. If duplicate entries exist for a loginId,
     * the first one wins.
     */
    fun getCheckboxStateForLoginId(loginId: Long): Flow<Boolean> {
        return dataStore.data.map { checkboxList ->
            val preference = checkboxList.checkboxListList.firstOrNull { it.loginId == loginId }
            // Checked by default when no preference is stored for this loginId
            preference?.isChecked ?: true
        }
    }

    /**
     * Afterwards the list holds exactly one entry for loginId, placed at the end of the list.
     */
    suspend fun setPtcFinancingCheckboxIsCheckedValueForLogin(loginId: Long, isChecked: Boolean) {
        dataStore.safeUpdateData { currentCheckboxList ->
            val list = currentCheckboxList.checkboxListList.toMutableList()
            // Delete all preferences for the given loginId so that
            // after this operation there is only one checkbox state value
            // corresponding to the given loginId
            list.removeAll { it.loginId == loginId }
            list.add(
                PtcFinancingCheckboxPreference
                    .newBuilder()
                    .setLoginId(loginId)
                    .setIsChecked(isChecked)
                    .build()
            )
            // The list must be cleared first; adding to the existing builder alone would append to
            // the old entries and bring back the removed duplicates.
            currentCheckboxList.toBuilder().clearCheckboxList().addAllCheckboxList(list).build()
        }
    }
}
