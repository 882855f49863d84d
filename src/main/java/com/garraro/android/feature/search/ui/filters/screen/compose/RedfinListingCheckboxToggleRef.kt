/*
 * Wraps a FiltersScreenTrivialUiHandler as a Function1<Boolean, Unit> that forwards a checked
 * state to its listing checkbox toggle.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler

@Suppress(names = ["ktlint:standard:function-naming"])
private class RedfinListingCheckboxToggleRef(
  private val viewModel: FiltersScreenTrivialUiHandler,
) : Function1<Boolean, Unit> {
  /**
   * Passes p1 through unchanged.
   */
  override operator fun invoke(p1: Boolean) = viewModel.onRedfinListingCheckboxToggle(p1)
}
