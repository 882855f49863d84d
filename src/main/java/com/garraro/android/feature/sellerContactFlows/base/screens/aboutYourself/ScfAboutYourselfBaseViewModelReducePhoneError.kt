/*
 * Wraps the view model's phone check as a String-to-nullable-Int function used when reducing
 * state.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
internal class ScfAboutYourselfBaseViewModelReducePhoneError(
  private val viewModel: ScfAboutYourselfBaseViewModel,
) : Function1<String, Int?> {
  /**
   * Forwards each value and returns getPhoneErrorTextId's answer as is, null included.
   */
  override fun invoke(value: String): Int? = viewModel.getPhoneErrorTextId(value)
}
