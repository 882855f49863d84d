/*
 * Adapts the view model's last-name check to a String-to-nullable-Int function for the initial
 * state.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
internal class ScfAboutYourselfBaseViewModelGetInitialStateLastNameError(
  private val viewModel: ScfAboutYourselfBaseViewModel,
) : Function1<String, Int?> {
  /**
   * Returns getLastNameErrorTextId's result unchanged, null included, without extra checks.
   */
  override fun invoke(value: String): Int? = viewModel.getLastNameErrorTextId(value)
}
