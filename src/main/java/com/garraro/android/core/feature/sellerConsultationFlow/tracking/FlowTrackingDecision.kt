package com.garraro.android.core.feature.sellerConsultationFlow.tracking

/**
 * Represents the decision of whether to track a specific Seller Consultation Flow interaction event.
 *
 * @see FlowTrackingDecision.Track
 * @see FlowTrackingDecision.Buffer
 * @see FlowTrackingDecision.Reject
 */
sealed class FlowTrackingDecision {
    /**
     * Indicates that the event should be processed and recorded immediately.
     */
    data object Track : FlowTrackingDecision()

    /**
     * Indicates that the event should be held and recorded later.
     */
    data object Buffer : FlowTrackingDecision()

    /**
     * Indicates that the event should be ignored without recording.
     */
    data object Reject : FlowTrackingDecision()
}
