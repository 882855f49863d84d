package com.garraro.android.feature.search

import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.SaveNewSearchActivity
import com.garraro.android.core.activity.SearchRegionActivity
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A new saved search's region box (SaveNewSearchActivity) from the program's start: it opens the region search
 * (SearchRegionActivity), where typing a place gives regions to pick, and the picked region shows in the box.
 */
class SaveNewSearchRegionTest : FirstScreenTest() {

    @Test
    fun `a region picked in the region search shows in the new saved search's region box`() {
        val first = firstScreen()
        // as the feed settings' "save new search" link opens it
        first.startActivity(SaveNewSearchActivity.IntentBuilder.forSaveNewSearch(first))
        val saveNew = StartDriver.open(StartDriver.nextStarted(first)!!) as SaveNewSearchActivity
        // the region box's tap opens the region search
        val placeholder = saveNew.getString(CoreR.string.search_region_location_placeholder)
        shows(saveNew) { placeholder in it }
        assertTrue(StartDriver.click(placeholder))
        val request = StartDriver.nextStarted(saveNew)!!
        assertEquals(SearchRegionActivity::class.java.name, request.component!!.className)
        val regionSearch = StartDriver.open(request) as SearchRegionActivity
        // typing a place (the search field's text change, as its handler gets it) gives its regions (regions.json); the
        // user taps Portland's row
        val regions = regionSearch.savedSearchTabsSearchRegionViewModelViewModel
        regions.onSearchTextChanged("Port")
        val rows = awaitThat({ regions.state.value.entities }) { it.isNotEmpty() }
        assertEquals(listOf("Portland"), rows.map { it.name })
        // the row's tap (its click handler)
        regions.onSearchResultClicked(rows.single())
        awaitThat({ regionSearch.isFinishing }) { it }
        shadowOf(saveNew).receiveResult(request, shadowOf(regionSearch).resultCode, shadowOf(regionSearch).resultIntent)
        // the box shows the picked region in place of its placeholder
        shows(saveNew) { "Portland" in it && placeholder !in it }
    }
}
