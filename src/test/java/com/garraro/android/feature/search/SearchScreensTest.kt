package com.garraro.android.feature.search

import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The jobs of the first screen (issue 7, "Search, map and filters") from the program's start against the stand-in
 * server (stubs/server/data): driven through the screen's own composed UI where Robolectric lets it, else through
 * the app's objects that the UI draws from. The map is a stand-in that never draws: the list holds the homes.
 */
class SearchScreensTest : FirstScreenTest() {

    @Test
    fun `the first screen lists the homes around the phone with their prices, and typing a place suggests places`() {
        val first = firstScreen()
        // the list that the screen draws (its SearchListViewModel): homes.json has one home in the map's first view
        // around the phone (downtown Seattle)
        assertEquals(listOf("$749,000"), listPrices(first) { it.isNotEmpty() })
        // the search box: tapped and typed into; its suggestions come from regions.json
        assertEquals(listOf("Portland"), suggest(first, "Port").map { it.name })
    }
}
