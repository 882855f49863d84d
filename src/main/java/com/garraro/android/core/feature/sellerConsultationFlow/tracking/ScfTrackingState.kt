/*
 * Per-flow tracking record; stagesReported is mutable, so data-class copies share one set.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

data class ScfTrackingState(
    val flowType: SellerFlowType,
    val propertyData: PropertyData,
    val trackingState: TrackingState = TrackingState.None,
    val stagesReported: MutableSet<String> = mutableSetOf(),
)
