/*
 * A closed set of page events: a wrapped screen change, or acquired home data that bundles
 * property data, flow type and a CoroutineScope.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import kotlinx.coroutines.CoroutineScope

sealed class ScfPageEvent {
    data class ScreenChange(val screenChange: ScfScreenChange) : ScfPageEvent()

    data class HomeDataAcquired(
        val propertyData: PropertyData,
        val flowType: SellerFlowType,
        val viewModelScope: CoroutineScope
    ) : ScfPageEvent()
}
