/*
 * Builds a new hard-coded TourInsightDisplay on every call, with a fixed note, placeholder team
 * and author names, and the associate agent stub. No images are shown: imagePaths starts as an
 * empty mutable list and showImages is false.
 */
package com.garraro.android.feature.ldp.tour.compose

import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import java.util.Date

object StubbedTourInsightsAssociateProvider : () -> TourInsightDisplay {

    override fun invoke() = TourInsightDisplay(
        note = "Bright townhome with outdoor space wrapping around the front of the home by Bernardo Ave.  Convenient location within 5-10 min drive to an abundance of tech companies. Electric stove and front door along side of home.",
        updatedDate = Date(System.currentTimeMillis() - 259_200_000L),
        favoriteId = 123456789L,
        agentInfo = stubbedAssociateAgentInfoDisplayData,
        teamName = "teamName",
        authorName = "authorName",
        agentRoleName = "Redfin Associate agent",
        displayLevel = DisplayLevel.UNKNOWN,
        imagePaths = mutableListOf(),
        showImages = false,
        timeStamp = Date()
    )
}
