/*
 * Builds a premier tour insight whose note is just two words. Every other field matches the
 * one-day-old premier stub, including the date relative to the moment of the call.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import java.util.ArrayList
import java.util.Date

private object StubbedTourInsightsShortNoteDataInit : Function0<TourInsightDisplay> {
    override fun invoke(): TourInsightDisplay {
        return TourInsightDisplay(
            note = "Solid renovation",
            date = Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24),
            visitDate = 123456789L,
            agentInfo = stubbedPremierAgentInfoDisplayData,
            teamName = "teamName",
            authorName = "authorName",
            agentRoleName = "Redfin Premier agent \u00b7 Broker",
            bulletTypes = ArrayList(),
            authorDisplayLevel = DisplayLevel.UNKNOWN,
            previousVisitor = false,
            previousVisitDate = Date(),
        )
    }
}
