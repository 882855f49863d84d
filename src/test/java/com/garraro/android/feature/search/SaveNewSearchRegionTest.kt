package com.garraro.android.feature.search

import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.SaveNewSearchActivity
import com.garraro.android.core.activity.SaveNewSearchEditNotificationsActivity
import com.garraro.android.core.activity.SearchRegionActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.viewmodel.SaveNewSearchViewModel
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.start.StartDriver
import dagger.hilt.EntryPoints
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

    /** When the saved search's update fails, Next comes back (state Ready) for a retry, not a spinner for good. */
    @Test
    fun `a failed update of the new saved search gives the Next button back for a retry`() {
        val first = firstScreen()
        // saving needs a signed-in user: users.json's Ana, who has no saved search
        signIn("ana.cruz@example.test", "sun-porch-4")
        first.startActivity(SaveNewSearchActivity.IntentBuilder.forSaveNewSearch(first))
        val saveNew = StartDriver.open(StartDriver.nextStarted(first)!!) as SaveNewSearchActivity
        // Portland picked in the region search, as above
        val placeholder = saveNew.getString(CoreR.string.search_region_location_placeholder)
        shows(saveNew) { placeholder in it }
        assertTrue(StartDriver.click(placeholder))
        val request = StartDriver.nextStarted(saveNew)!!
        val regionSearch = StartDriver.open(request) as SearchRegionActivity
        val regions = regionSearch.savedSearchTabsSearchRegionViewModelViewModel
        regions.onSearchTextChanged("Port")
        regions.onSearchResultClicked(awaitThat({ regions.state.value.entities }) { it.isNotEmpty() }.single())
        awaitThat({ regionSearch.isFinishing }) { it }
        shadowOf(saveNew).receiveResult(request, shadowOf(regionSearch).resultCode, shadowOf(regionSearch).resultIntent)
        // Next makes the search on the stand-in and updates it with Portland; its alert settings open
        awaitThat({ saveNew.nextButtonEnabled.value }) { it }
        assertTrue(StartDriver.click(saveNew.getString(CoreR.string.saved_search_next)))
        assertEquals(SaveNewSearchEditNotificationsActivity::class.java.name, StartDriver.nextStarted(saveNew)!!.component!!.className)
        // signed out meanwhile, the user back here taps Next again (its click handler): the stand-in refuses the update
        val loggedOut = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginManager.logOut().test()
        awaitThat({ loggedOut.await(0, TimeUnit.MILLISECONDS) }) { it }
        saveNew.onNavigateToNextScreen()
        awaitThat({ ShadowToast.showedToast(SaveNewSearchActivity.SAVE_NEW_SEARCH_ERROR) }) { it }
        // after the error the button is enabled again, without its spinner, for a retry
        assertEquals(SaveNewSearchViewModel.State.Ready, saveNew.viewModel.state.value)
        assertTrue(saveNew.nextButtonEnabled.value && !saveNew.nextButtonLoading.value)
    }
}
