package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.filters.screen.activity.SearchFiltersActivity
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.StandInServer

/**
 * The first screen's filters job ("Search, map and filters") from the program's start against the stand-in
 * server: its filters button opens the filters screen, whose price, beds and home type choices, once applied, change
 * the homes that the first screen lists.
 */
class SearchFiltersTest : FirstScreenTest() {

    @Test
    fun `the filters chosen and applied change the homes listed`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        // homes.json: Portland's two homes, a 3-bed house and a 1-bed condo
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Port").single())
        assertEquals(listOf("$429,000", "$615,000"), listPrices(first) { it.size == 2 }.sorted())
        // the filters' choices, as their taps report them: at least $500K, 3 beds, houses; then the apply button
        val (filters, chosen) = openFilters(first)
        // (each choice is written to the filters' query before the next one is made, as taps come one by one)
        fun ready() = chosen.state.value as? SearchFiltersState.Ready
        val minPrice = awaitThat(::ready) { it != null }!!.priceState.minValues.indexOf("$500K")
        chosen.onSelectMinPrice(minPrice, "$500K")
        awaitThat(::ready) { it!!.priceState.minSelectedIndex == minPrice }
        chosen.onBedClick(4)
        awaitThat(::ready) { it!!.bedState.selectedIndices == setOf(4) }
        chosen.onPropertyTypeClick(0)
        awaitThat(::ready) { it!!.propertyTypeState.selectedPropertyTypeIndexes == setOf(0) }
        chosen.onApplyButtonClick()
        assertTrue(awaitThat({ filters.isFinishing }) { it })
        assertEquals(listOf("$615,000"), listPrices(first) { it == listOf("$615,000") })
    }

    /** The min stories menu starts at "1" (no "No min"), and picking 2 searches for 2, not the next value. */
    @Test
    fun `the min stories picked is the one searched`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        val (filters, chosen) = openFilters(first)
        fun ready() = chosen.state.value as? SearchFiltersState.Ready
        val menu = awaitThat(::ready) { it != null }!!.propertyDetailsState.storiesMinValues
        assertEquals("1", menu.first())
        chosen.onSelectMinStories(menu.indexOf("2"), "2")
        awaitThat(::ready) { it!!.propertyDetailsState.storiesMinSelectedIndex == menu.indexOf("2") }
        chosen.onApplyButtonClick()
        assertTrue(awaitThat({ filters.isFinishing }) { it })
        // the homes' search the first screen sends then asks for at least 2 stories
        val twoStories = Regex("gis-proto-mobile\\?(.*&)?min_stories=2(&|$)")
        assertTrue(awaitThat({ StandInServer.start().answered().any { twoStories.containsMatchIn(it) } }) { it })
    }

    /** The first screen's filters button opens the filters screen: the screen and its view model. */
    private fun openFilters(first: SearchActivity): Pair<SearchFiltersActivity, SearchFiltersViewModel> {
        assertTrue(StartDriver.click(first.getString(R.string.filters_button_none_applied)))
        val intent = StartDriver.nextStarted(first, 10_000)!!
        assertEquals(SearchFiltersActivity::class.java.name, intent.component!!.className)
        val filters = StartDriver.open(intent) as SearchFiltersActivity
        return filters to ViewModelProvider(filters)[SearchFiltersViewModel::class.java]
    }
}
