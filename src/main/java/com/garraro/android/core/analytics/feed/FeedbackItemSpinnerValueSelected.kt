/*
 * Records a "select_button" click inside "feedback_dropdown_menu"; the item metadata is read from
 * feedbackItem each time the lambda runs, not at construction.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.feature.feed.ui.model.FeedbackItem

internal class FeedbackItemSpinnerValueSelected(private val feedbackItem: FeedbackItem):
    (TrackingEventDataBuilder) -> Unit by {
    it.section("feedback_dropdown_menu")
    it.target("select_button")
    it.params(feedbackItem.getItemAndSelectedOptionRiftMetadata())
}
