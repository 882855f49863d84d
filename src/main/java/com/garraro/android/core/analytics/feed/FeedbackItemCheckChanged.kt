/*
 * Records a checkbox toggle in the feedback dialog, forwarding the caller's metadata map and
 * always flagging shouldSendToFA.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class FeedbackItemCheckChanged(private val metadataMap: Map<String, String>):
    (TrackingEventDataBuilder) -> Unit by {
    it.section("feedback_dialog")
    it.target("feedback_checkbox")
    it.params(metadataMap)
    it.shouldSendToFA(true)
}
