/*
 * Builds a sample tour insight that uses the premier agent display data. It has a medium-length
 * note and is dated one day before the call; the other fields match the associate stub.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import java.util.ArrayList
import java.util.Date

private object StubbedTourInsightsPremierDataInit : Function0<TourInsightDisplay> {
    override fun invoke(): TourInsightDisplay {
        return TourInsightDisplay(
            note = "Solid renovation, good workmanship and above average materials used. Kitchen is small but smartly done with extra cabinets and counterspace. All the bedrooms are small.",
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
