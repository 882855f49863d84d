package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchActivityViewModel
import com.garraro.android.start.StartDriver
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The first screen's "search this area" job from the program's start against the stand-in server (a class of its own:
 * after it, a later start in the same test class showed an empty composed screen; the cause is not traced).
 */
class SearchThisAreaTest : FirstScreenTest() {

    @Test
    fun `searching the area the map was moved to lists that area's homes`() {
        val first = firstScreen()
        assertEquals(listOf("$749,000"), listPrices(first) { it.isNotEmpty() })
        // the map's camera callbacks, as the map reports a pan by the user's gesture to north Seattle
        val north = LatLngBounds(LatLng(47.66, -122.40), LatLng(47.70, -122.32))
        ViewModelProvider(first)[SearchActivityViewModel::class.java].run {
            onCameraMoveByGesture(north)
            onCameraVisibleBoundsChanged(north, true)
        }
        val area = ViewModelProvider(first)[SearchThisAreaViewModel::class.java]
        area.onUserModifiedMapVisibleArea(north)
        StartDriver.frames(30)
        // the "search this area" button's tap; homes.json: the two homes in that area
        area.onSearchThisAreaClick()
        assertEquals(listOf("$1,125,000", "$899,500"), listPrices(first) { it.size == 2 }.sorted())
    }
}
