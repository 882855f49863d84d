/*
 * Opens a home's full-screen map the way a listing's mini map does: it takes the first home of the
 * first screen's list, builds the same bundle aimed at the location tab, starts
 * FullScreenMapActivity from the first screen, then checks its title and the map fragment inside
 * its location tab before recording the screen. Robolectric's native graphics mode runs it, and
 * this class's shadows add map fragments and empty frames to those FirstScreenTest sets.
 */
package com.garraro.android.feature.search

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.fragment.LocationTabFragment
import com.garraro.android.core.util.MapHelper
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.StartDriver
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A home's full-screen map, opened from the program's start as a listing's mini map opens it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesMapsOnDevice.MapFragments::class, PlayServicesMapsOnDevice.EmptyFrames::class])
class FullScreenMapTest : FirstScreenTest() {

    @Test
    fun `a listed home's full-screen map shows its address and its location tab with the map`() {
        val first = firstScreen()
        // The same list view model the first screen shows, read from its state.
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        // The wait ends only on a Ready state with homes; first() takes the list's head.
        val home = awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
            .first().home
        // the listing's mini map (MinimapItemViewModel.onMapClicked) opens it on its location tab with this bundle
        val visibility = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).visibilityHelper
        // The address comes through MapHelper and the app's own visibility helper, not a fixed
        // string, so the bundle holds what the app derives for this home.
        val bundle = FullScreenMapActivity.IntentBuilder.buildBundle(
            home, null, null, MapHelper(visibility).getAddressStringForGoogleMaps(home, null), FullScreenMapActivity.LOCATION_TAB,
        )
        // Started from the first screen, so nextStarted(first) below can take this intent back.
        first.startActivity(FullScreenMapActivity.IntentBuilder.buildIntent(first, bundle))
        // The cast fails the test if the intent opened another activity.
        val map = StartDriver.open(StartDriver.nextStarted(first)!!) as FullScreenMapActivity

        // titled by the home's street (homes.json: the home around the phone in downtown Seattle), on its tabs
        shows(map) { map.getString(R.string.fullscreen_map_location_tab) in it }
        // Only the street is expected in the title, with no city, state or price.
        assertEquals("412 Pine St", map.title)
        // The tab may come after its label shows; the wait ends once it exists and has a view, so
        // its child fragments can be searched.
        val tab = awaitThat({ map.supportFragmentManager.fragments.filterIsInstance<LocationTabFragment>().firstOrNull() }) { it?.view != null }
        // The map lives among the tab's own child fragments; as? turns a fragment of another type
        // into null, which assertNotNull rejects.
        assertNotNull(tab!!.childFragmentManager.findFragmentById(R.id.location_tab_google_map) as? SupportMapFragment)
        // Recorded under the activity's name, only after every check above has passed.
        StartDriver.record(map as FragmentActivity, "FullScreenMapActivity")
    }
}
