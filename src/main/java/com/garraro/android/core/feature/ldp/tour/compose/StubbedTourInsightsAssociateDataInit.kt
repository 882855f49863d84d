/*
 * Builds a sample tour insight that uses the associate agent display data. It has a long note, an
 * empty bullet list, an unknown display level and a date three days before the moment of the call.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import java.util.ArrayList
import java.util.Date

private object StubbedTourInsightsAssociateDataInit : Function0<TourInsightDisplay> {
    override fun invoke(): TourInsightDisplay {
        return TourInsightDisplay(
            note = "Bright townhome with outdoor space wrapping around the front of the home by Bernardo Ave.  Convenient location within 5-10 min drive to an abundance of tech companies. Electric stove and front door along side of home.",
            date = Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 3),
            visitDate = 123456789L,
            agentInfo = stubbedAssociateAgentInfoDisplayData,
            teamName = "teamName",
            authorName = "authorName",
            agentRoleName = "Redfin Associate agent",
            authorDisplayLevel = DisplayLevel.UNKNOWN,
            bulletTypes = ArrayList(),
            previousVisitor = false,
            previousVisitDate = Date(),
        )
    }
}
