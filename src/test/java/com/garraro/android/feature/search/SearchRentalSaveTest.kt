package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.MapRentalSaveSearchConfirmationActivity
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.ui.R as SearchR
import com.garraro.android.feature.search.ui.filters.screen.activity.SearchFiltersActivity
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The first screen's "save the search" job for a rentals search, from the program's start against the stand-in
 * server: the filters' For rent mode, the save button, the rental save confirmation screen, and the rental saved
 * search on the server.
 */
class SearchRentalSaveTest : FirstScreenTest() {

    @Test
    fun `saving a rentals search of a picked place stores it on the server for the signed-in user`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Port").single())
        listPrices(first) { it.size == 2 }
        // the filters' search type: For rent, applied
        assertTrue(StartDriver.click(first.getString(R.string.filters_button_none_applied)))
        val filters = StartDriver.open(StartDriver.nextStarted(first, 10_000)!!) as SearchFiltersActivity
        val chosen = ViewModelProvider(filters)[SearchFiltersViewModel::class.java]
        fun ready() = chosen.state.value as? SearchFiltersState.Ready
        val forRent = awaitThat(::ready) { it != null }!!.searchTypeState.searchTypes.indexOf(SearchType.Rental)
        chosen.onSearchTypeClick(forRent)
        awaitThat(::ready) { it!!.searchTypeState.searchType == SearchType.Rental }
        chosen.onApplyButtonClick()
        assertTrue(awaitThat({ filters.isFinishing }) { it })
        // rentals.json: Portland's one rental building, $1,750 to $2,900 a month
        assertTrue(listPrices(first) { it.size == 1 }.single().contains("$1,750"))
        assertEquals(90001L, signIn("pat.reyes@example.test", "open-house-42").loginId)
        // the search bar's save button opens the rental confirmation screen
        shows(first) { first.getString(SearchR.string.saved_search_button_save) in it }
        assertTrue(StartDriver.click(first.getString(SearchR.string.saved_search_button_save)))
        val request = StartDriver.nextStarted(first)!!
        assertEquals(MapRentalSaveSearchConfirmationActivity::class.java.name, request.component!!.className)
        val confirmation = StartDriver.open(request)
        // a signed-in user's search is saved as the screen opens; the screen names its place
        shows(confirmation) { confirmation.getString(CoreR.string.save_search_saved_message) in it && "Portland, OR" in it }
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/api/v1/rentals/savedSearch") } }) { it }
        StartDriver.frames(30)
        assertTrue(StartDriver.tap(confirmation, confirmation.getString(CoreR.string.save_search_done_button)))
        awaitThat({ confirmation.isFinishing }) { it }
        val result = shadowOf(confirmation).resultIntent
        val id = (result.getSerializableExtra("EXTRA_RESULT") as MapRentalSaveSearchConfirmationActivity.Result).savedSearchId
        shadowOf(first).receiveResult(request, shadowOf(confirmation).resultCode, result)
        shows(first) { first.getString(SearchR.string.saved_search_button_edit) in it }
        // the server holds it under that id for the signed-in user, with the place of the search
        val saved = first.rentalSavedSearchUseCase.getRentalSavedSearch(id).test()
        val search = awaitThat({ saved.values() }) { it.isNotEmpty() }.single().savedSearch
        assertEquals(90001L, search.loginId)
        assertEquals("Portland, OR", search.name)
        assertTrue(search.query, "region_id=17151" in search.query)
    }
}
