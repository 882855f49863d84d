/*
 * Reports a response error to the view model's onUnknownError as a Throwable built from the
 * error's message.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import com.garraro.android.domain.model.ResponseError

internal class ScfAboutYourselfBaseViewModelOnUnknownError(
  private val error: ResponseError,
  private val viewModel: ScfAboutYourselfBaseViewModel,
) : Function0<Unit> {
  override fun invoke(): Unit {
    val message: String? = error.message
    // When the message is null, the let block is skipped and the fallback reports its own fixed
    // message instead.
    message?.let { msg ->
      viewModel.onUnknownError(Throwable(msg))
    } ?: ScfAboutYourselfBaseViewModelOnUnknownErrorFallback(viewModel).invoke()
  }
}
