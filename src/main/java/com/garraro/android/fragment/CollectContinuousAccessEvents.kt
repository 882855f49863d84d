/*
 * Suspends while routing every continuous access event from the map view model to a collector
 * bound to this fragment.
 */
package com.garraro.android.fragment

internal suspend fun HomeSearchMapFragment.collectContinuousAccessEvents() {
    homeSearchMapViewModel.continuousAccessEvent.collect(ContinuousAccessEventCollector(this))
}
