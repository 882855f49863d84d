/*
 * Records an impression in section "feedback_dropdown_menu" with no target, using the same item
 * metadata as the dropdown click and select events.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.feature.feed.ui.model.FeedbackItem

internal class FeedbackItemSpinnerOpenedImpression(
    private val feedbackItem: FeedbackItem
) : (TrackingEventDataBuilder) -> Unit by {
    it.section("feedback_dropdown_menu")
    it.params(feedbackItem.getItemAndSelectedOptionRiftMetadata())
}
