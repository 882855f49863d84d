/*
 * Builds the same premier tour insight as the one-day-old premier stub, with the same note, agent
 * and role. The only difference is that its date is fixed at Date(0) instead of being computed
 * relative to the current time.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import java.util.ArrayList
import java.util.Date

private object StubbedTourInsightsPremierDataOldInit : Function0<TourInsightDisplay> {
    override fun invoke(): TourInsightDisplay {
        return TourInsightDisplay(
            note = "Solid renovation, good workmanship and above average materials used. Kitchen is small but smartly done with extra cabinets and counterspace. All the bedrooms are small.",
            date = Date(0),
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
