/*
 * Records a click on the feedback dropdown in the dialog; params come from
 * getItemAndSelectedOptionRiftMetadata, called each time the lambda runs.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.feature.feed.ui.model.FeedbackItem

internal class FeedbackItemSpinnerOpenedClick(
    private val feedbackItem: FeedbackItem
) : (TrackingEventDataBuilder) -> Unit by {
    it.section("feedback_dialog")
    it.target("feedback_dropdown_menu")
    it.params(feedbackItem.getItemAndSelectedOptionRiftMetadata())
}
