/*
 * Passes onUnknownError a Throwable with a fixed message, for response errors that carry none.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

internal class ScfAboutYourselfBaseViewModelOnUnknownErrorFallback(
  private val viewModel: ScfAboutYourselfBaseViewModel,
) : Function0<Unit> {
  override fun invoke(): Unit {
    viewModel.onUnknownError(Throwable("Unknown error."))
  }
}
