/*
 * Wraps a FiltersScreenTrivialUiHandler as a Function1<Int, Unit> that forwards an Int to its
 * listing-type toggle.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Suppress(names = ["ktlint:standard:function-naming"])
private class ListingTypeCheckboxToggleRef(
  private val viewModel: FiltersScreenTrivialUiHandler,
) : Function1<Int, Unit> {
  /**
   * Forwards p1 as-is, with no range check here.
   */
  override operator fun invoke(p1: Int) = viewModel.onListingTypeCheckboxToggle(p1)
}
