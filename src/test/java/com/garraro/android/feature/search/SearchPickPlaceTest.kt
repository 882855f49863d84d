package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Picking a suggested place and sorting its homes, a job of the first screen ("Search, map and filters") from the program's start against the stand-in
 * server (stubs/server/data): driven through the screen's own composed UI where Robolectric lets it, else through
 * the app's objects that the UI draws from. The map is a stand-in that never draws: the list holds the homes.
 */
class SearchPickPlaceTest : FirstScreenTest() {

    @Test
    fun `picking a suggested place lists its homes, and the sort orders them`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        // the suggestion row's tap; homes.json: Portland's two homes
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Port").single())
        assertEquals(listOf("$429,000", "$615,000"), listPrices(first) { it.size == 2 }.sorted())
        // the sort menu's choices, as their taps report them; each changes the shown order (the recommended order of
        // homes.json is high to low), so a sort is done before the next one is picked
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val labels = (list.state.value as SearchListState.Ready).sortLabels
        list.onSortMenuSelectItem(labels.indexOf(first.getString(R.string.search_list_sort_price_low_to_high)))
        assertEquals(listOf("$429,000", "$615,000"), listPrices(first) { it == listOf("$429,000", "$615,000") })
        list.onSortMenuSelectItem(labels.indexOf(first.getString(R.string.search_list_sort_price_high_to_low)))
        assertEquals(listOf("$615,000", "$429,000"), listPrices(first) { it == listOf("$615,000", "$429,000") })
    }
}
