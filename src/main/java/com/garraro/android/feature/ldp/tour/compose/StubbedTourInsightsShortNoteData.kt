/*
 * Builds a TourInsightDisplay sample with the same author, role and agent data as the longer stub.
 * It differs only in its two-word text and its creation date.
 */
package com.garraro.android.feature.ldp.tour.compose

import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import java.util.Date

internal object StubbedTourInsightsShortNoteData : () -> TourInsightDisplay {
    override fun invoke(): TourInsightDisplay {
        // createdTimestamp subtracts 1000·60·60·24 = 86,400,000 ms, one day, from the current
        // time. The note therefore reads as created a day before updatedTimestamp. That product
        // still fits in an Int.
        return TourInsightDisplay(
            text = "Solid renovation",
            createdTimestamp = Date(System.currentTimeMillis() - (1000 * 60 * 60 * 24)),
            authorId = 123456789,
            agentInfoDisplayData = stubbedPremierAgentInfoDisplayData,
            teamName = "teamName",
            authorName = "authorName",
            authorPropertyRole = "Redfin Premier agent \u00b7 Broker",
            displayLevel = DisplayLevel.UNKNOWN,
            photos = ArrayList(),
            isMapWorthy = false,
            updatedTimestamp = Date(),
        )
    }
}
