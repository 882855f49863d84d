package com.garraro.android.feature.search

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.ui.multiRegion.compose.MULTI_REGION_TEXT_BOX_INPUT_TAG
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The jobs of the first screen ("Search, map and filters") from the program's start against the stand-in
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

    @Test
    fun `one Backspace in the empty search box removes the last of two picked regions`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        val search = ViewModelProvider(first)[MultiRegionSearchViewModel::class.java]
        val solr = ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java]
        val regions = { search.state.value.regions.map { it.name } }
        // two suggested places picked (their rows' taps), the second typed into the box opened again (the search icon)
        solr.onRowClick(suggest(first, "Port").single())
        awaitThat(regions) { it == listOf("Portland, OR") }
        val tacoma = awaitThat({
            when {
                !search.state.value.isExpanded -> StartDriver.click(first.getString(R.string.search_bar_hint))
                search.state.value.text != "Tac" -> StartDriver.type("Tac")
            }
            solr.autoCompleteState.entities.filterIsInstance<AutoCompleteRowEntity>().firstOrNull { it.name == "Tacoma" }
        }) { it != null }!!
        solr.onRowClick(tacoma)
        awaitThat(regions) { it.size == 2 }
        // the box opened again (the search icon), its text empty and its field focused
        awaitThat({
            if (!search.state.value.isExpanded) StartDriver.click(first.getString(R.string.search_bar_hint))
            StartDriver.composedNodes({ it.config.getOrNull(SemanticsProperties.TestTag) == MULTI_REGION_TEXT_BOX_INPUT_TAG },
                listOf(first.window.decorView)).singleOrNull()?.config?.getOrNull(SemanticsProperties.Focused)
        }) { it == true }
        assertEquals(listOf("Portland, OR", "Tacoma, WA"), regions())
        // one press of the keyboard's Backspace: down, and up a moment later
        first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        StartDriver.frames(5)
        first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        StartDriver.frames(30)
        assertEquals(listOf("Portland, OR"), regions())
    }

    @Test
    fun `a saved search's suggestion row keeps the first filter of its query`() {
        // a saved search's row holds its query: its regions (which the row takes out), then its filters
        val row = com.garraro.android.core.feature.solr.model.AutoCompleteRow(queryString = "region_id=16163&region_type=6&num_beds=3&min_price=500000")
        val search = com.garraro.android.core.model.searchparams.BrokerageSearchParameters(row.getQueryString(), null)
        assertEquals(3L, search.get(com.garraro.android.core.model.searchparams.SearchQueryParam.beds).min)
        assertEquals(listOf("16163_6"), row.getSavedSearchRegionIds())
    }
}
