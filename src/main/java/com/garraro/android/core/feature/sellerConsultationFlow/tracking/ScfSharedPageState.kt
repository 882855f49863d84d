/*
 * Holds the current session's property and flow type and derives from two feature switches whether
 * screen changes are tracked or rejected; it never yields Buffer.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer

data class ScfSharedPageState(
    val propertyData: PropertyData,
    val flowType: SellerFlowType,
    private val bouncer: Bouncer,
) {

    val trackingEventRouting: FlowTrackingDecision
        get() = when {
            !bouncer.isOn(Feature.ANDROID_SCF_EVENT_TRACKING) -> {
                FlowTrackingDecision.Reject
            }
            // Partner flows also need the partner switch; brokerage flows need only the general
            // one.
            flowType == SellerFlowType.PARTNER && !bouncer.isOn(Feature.ANDROID_SCF_EVENT_TRACKING_PARTNER) -> {
                FlowTrackingDecision.Reject
            }
            else -> {
                FlowTrackingDecision.Track
            }
        }
}
