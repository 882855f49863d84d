/*
 * Builds a new hard-coded TourInsightDisplay on every call with the premier agent stub. It uses
 * the same placeholder names, UNKNOWN display level and empty image setup as the associate insight
 * stub.
 */
package com.garraro.android.feature.ldp.tour.compose

import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import java.util.Date

object StubbedTourInsightsPremierProvider : () -> TourInsightDisplay {

    override fun invoke() = TourInsightDisplay(
        note = "Solid renovation, good workmanship and above average materials used. Kitchen is small but smartly done with extra cabinets and counterspace. All the bedrooms are small.",
        updatedDate = Date(System.currentTimeMillis() - 86_400_000L),
        favoriteId = 123456789L,
        agentInfo = stubbedPremierAgentInfoDisplayData,
        teamName = "teamName",
        authorName = "authorName",
        agentRoleName = "Redfin Premier agent · Broker",
        displayLevel = DisplayLevel.UNKNOWN,
        imagePaths = mutableListOf(),
        showImages = false,
        timeStamp = Date()
    )
}
