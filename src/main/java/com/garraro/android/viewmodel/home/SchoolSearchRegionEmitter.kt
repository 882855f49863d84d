/*
 * Wraps a single Region in a one-element list and pushes it to the view model's event stream as a
 * ShowRegions event.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.core.model.Region

private class SchoolSearchRegionEmitter(private val viewModel: HomeSearchActivityViewModel) : (Region) -> Unit {
    override fun invoke(newRegion: Region) {
        viewModel._events.onNext(HomeSearchActivityViewModel.Event.ShowRegions(listOf(newRegion)))
    }
}
