/*
 * Forwards every continuous-access event from the list view model to a FavoriteUpdateCollector,
 * suspending while collecting.
 */
package com.garraro.android.core.fragment

internal class ContinuousAccessEventCollector(private val fragment: NewHomeSearchListFragment) {

  suspend fun collectEvents() {
    fragment.listViewModel.continuousAccessEvent.collect(FavoriteUpdateCollector(fragment))
  }
}
