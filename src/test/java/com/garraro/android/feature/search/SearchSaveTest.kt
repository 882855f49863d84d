package com.garraro.android.feature.search

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.MapSaveSearchConfirmationActivity
import com.garraro.android.core.model.RegionId
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.ui.R as SearchR
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The first screen's "save the search" job from the program's start against the stand-in server: its save button,
 * the save confirmation screen, and the saved search on the server.
 */
class SearchSaveTest : FirstScreenTest() {

    @Test
    fun `saving the search of a picked place stores it on the server under that place`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Port").single())
        listPrices(first) { it.size == 2 }
        // saving needs a signed-in user: users.json's, signed in by the app's email and password sign-in
        assertEquals(90001L, signIn("pat.reyes@example.test", "open-house-42").loginId)
        // the search bar's save button, then the confirmation screen that it opens
        shows(first) { first.getString(SearchR.string.saved_search_button_save) in it }
        assertTrue(StartDriver.click(first.getString(SearchR.string.saved_search_button_save)))
        val request = StartDriver.nextStarted(first)!!
        assertEquals(MapSaveSearchConfirmationActivity::class.java.name, request.component!!.className)
        val confirmation = StartDriver.open(request)
        // a signed-in user's search is saved as the screen opens; its Done button closes it with the saved search's id
        shows(confirmation) { confirmation.getString(CoreR.string.save_search_saved_message) in it }
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/api-save-search") } }) { it }
        StartDriver.frames(30)
        assertTrue(StartDriver.click(confirmation.getString(CoreR.string.save_search_done_button)))
        awaitThat({ confirmation.isFinishing }) { it }
        val result = shadowOf(confirmation).resultIntent
        val id = (result.getSerializableExtra("EXTRA_RESULT") as MapSaveSearchConfirmationActivity.Result).savedSearchId
        shadowOf(first).receiveResult(request, shadowOf(confirmation).resultCode, result)
        // the first screen's button now edits that saved search, which the server holds under the place's name
        shows(first) { first.getString(SearchR.string.saved_search_button_edit) in it }
        val saved = first.savedSearchUseCase.getSavedSearch(id).test()
        val search = awaitThat({ saved.values() }) { it.isNotEmpty() }.single()
        // the saved search's name is the default one of its place (the app's name of the region: "Portland, OR")
        assertEquals("Portland, OR", search.getName())
        assertEquals(listOf(RegionId(17151, 6)), search.searchParameters!!.regions!!.map { it.id })
    }

    @Test
    fun `the search around the phone is saved though no address is found for it`() {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        signIn("pat.reyes@example.test", "open-house-42")
        // Robolectric's geocoder finds no address for the map's center: the search is saved without one
        shows(first) { first.getString(SearchR.string.saved_search_button_save) in it }
        assertTrue(StartDriver.click(first.getString(SearchR.string.saved_search_button_save)))
        val request = StartDriver.nextStarted(first)!!
        assertEquals(MapSaveSearchConfirmationActivity::class.java.name, request.component!!.className)
        StartDriver.open(request)
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/do/api-save-search") } }) { it }
    }

    @Test
    fun `closing the notifications sheet that a finished onboarding shows leaves the save button enabled`() {
        val first = firstScreen()
        // the search screen as the app onboarding, finished by a signed-out user, opens it: its notifications sheet shows
        val screen = StartDriver.open(Intent(first, SearchActivity::class.java).putExtra("EXTRA_ONBOARDING_EXIT_TYPE", "FINISHED")
            .putExtra("EXTRA_SHOULD_SHOW_SAVE_SEARCH_PROMPT", true).putExtra("EXTRA_SHOULD_SHOW_SEARCH_READY", true))
        val display = ViewModelProvider(screen as SearchActivity)[SearchDisplayViewModel::class.java]
        val ready = { display.state.value as? SearchDisplayState.Ready }
        awaitThat({ ready()?.onboardingNotificationSheet?.isVisible }) { it == true }
        // the user taps outside the sheet (its scrim), which closes it
        awaitThat({ StartDriver.click(screen.getString(androidx.compose.ui.R.string.close_sheet)) }) { it }
        awaitThat({ ready()?.onboardingNotificationSheet?.isVisible }) { it == false }
        assertEquals(true, ready()?.isSaveSearchButtonEnabled)
    }
}
