/*
 * Builds a fixed TourInsightDisplay sample with a three-sentence note, placeholder author and team
 * names, no photos and the shared stubbedPremierAgentInfoDisplayData. Each call to invoke returns
 * a new instance.
 */
package com.garraro.android.feature.ldp.tour.compose

import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import java.util.Date

internal object StubbedTourInsightsPremierDataOld : () -> TourInsightDisplay {
    /**
     * createdTimestamp is Date(0), the 1970 epoch, while updatedTimestamp is the time of the call.
     * The two dates therefore always lie decades apart.
     */
    override fun invoke(): TourInsightDisplay {
        return TourInsightDisplay(
            text =
                "Solid renovation, good workmanship and above average materials used. " +
                    "Kitchen is small but smartly done with extra cabinets and counterspace. " +
                    "All the bedrooms are small.",
            createdTimestamp = Date(0),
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
