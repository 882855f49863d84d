/*
 * Reports whether a map home card is currently presented for at least one property.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.feature.search.data.homeCard.logic.GetPresentedHomeCardPropertyId

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class MapHomeCardIsPresented @Inject constructor(
    private val getPresentedHomeCardPropertyId: GetPresentedHomeCardPropertyId,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // An empty flow, a null first value, a null id list or an empty id list each give false.
        getPresentedHomeCardPropertyId().firstOrNull()?.propertyIdsInMarker?.isNotEmpty() == true
    }
}
