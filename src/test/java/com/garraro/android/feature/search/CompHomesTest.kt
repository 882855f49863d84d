package com.garraro.android.feature.search

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.viewpager.widget.ViewPager
import com.garraro.android.R
import com.garraro.android.core.activity.CompHomesSearchResultsActivity
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EstimateState
import com.garraro.android.core.util.avm.EstimateSectionMapViewHelper
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.StartDriver
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A home's comparable homes (CompHomesSearchResultsActivity) from the program's start against the stand-in
 * server: the estimate section of a home that the first screen lists gets the home's comparables from the server, and
 * its map, tapped, opens them in the comparable homes' results, which list them with their prices.
 */
@Config(shadows = [PlayServicesMapsOnDevice.MapFragments::class, PlayServicesMapsOnDevice.EmptyFrames::class])
class CompHomesTest : FirstScreenTest() {

    @Test
    fun `a listed home's estimate map opens its comparable homes with their prices`() {
        val first = firstScreen()
        // the first screen's list: the home downtown (homes.json: 412 Pine St, $749,000)
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        val home = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
            .single().home
        // its details' estimate section, whose view model the details get for the home they hold ("homeData")
        val extras = MutableCreationExtras(first.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("homeData" to home))
        }
        val estimate = ViewModelProvider(first.viewModelStore, first.defaultViewModelProviderFactory, extras)
            .get("estimate:${home.propertyId}", EstimateItemViewModel::class.java)
        val loaded = awaitThat({ estimate.item }) { it is EstimateState.Loaded } as EstimateState.Loaded
        // the section's map, as EstimateLoadedUI sets it up, tapped (its map click opens the full-screen comps)
        EstimateSectionMapViewHelper(MapView(first), loaded.data?.comparables, loaded.home, first, first,
            loaded.trackingController, ViewPager(first), false).openFullScreenMapView()
        val intent = StartDriver.nextStarted(first, 10_000)!!
        assertEquals(CompHomesSearchResultsActivity::class.java.name, intent.component!!.className)
        val comps = StartDriver.open(intent)
        // its menu's list item, which mirrors the hidden search bar's list/map toggle; homes.json: the other homes of
        // Seattle, beside the home itself
        val menu = android.widget.PopupMenu(comps, comps.window.decorView).menu
        comps.onCreateOptionsMenu(menu)
        comps.onPrepareOptionsMenu(menu)
        assertEquals(comps.getString(R.string.search_bar_list), menu.findItem(R.id.search_results_list_menu).title.toString())
        assertTrue(menu.performIdentifierAction(R.id.search_results_list_menu, 0))
        shows(comps) { listOf("$749,000", "$1,125,000", "$899,500").all(it::contains) }
    }
}
