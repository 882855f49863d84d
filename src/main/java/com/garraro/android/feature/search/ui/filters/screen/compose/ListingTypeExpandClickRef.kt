/*
 * Wraps a FiltersScreenTrivialUiHandler as a no-argument Function0<Unit> that fires its
 * listing-type expand click.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Suppress(names = ["ktlint:standard:function-naming"])
private class ListingTypeExpandClickRef(
  private val viewModel: FiltersScreenTrivialUiHandler,
) : Function0<Unit> {
  /**
   * Each invocation calls the handler exactly once.
   */
  override operator fun invoke() = viewModel.onListingTypeExpandClick()
}
