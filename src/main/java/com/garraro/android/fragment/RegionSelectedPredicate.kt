/*
 * Lets every activity view model event through except the region clear that is flagged not to
 * trigger a region search.
 */
package com.garraro.android.fragment

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel

import io.reactivex.rxjava3.functions.Predicate

object RegionSelectedPredicate : Predicate<HomeSearchActivityViewModel.Event> {
    override fun test(it: HomeSearchActivityViewModel.Event) =
        it !is HomeSearchActivityViewModel.Event.RegionModified.ClearRegionsAndDoNotTriggerRegionSearch
}
