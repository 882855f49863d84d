/*
 * Receives continuous-access events and passes each favorite update's changed property to the
 * fragment's handler.
 */
package com.garraro.android.core.fragment

import com.garraro.android.core.viewmodel.home.NewHomeSearchListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteUpdateCollector(private val fragment: NewHomeSearchListFragment) :
  FlowCollector<NewHomeSearchListViewModel.ContinuousAccessEvent> {

  /**
   * The when is an expression with no else branch, so any new event type must get its own branch
   * here.
   */
  override suspend fun emit(value: NewHomeSearchListViewModel.ContinuousAccessEvent) =
    when (value) {
      is NewHomeSearchListViewModel.ContinuousAccessEvent.FavoriteUpdated -> fragment.handleFavoriteUpdated(value.updatedFavoriteProperty)
    }
}
