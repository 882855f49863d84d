/*
 * Callable that stamps the view model's last review-prompt time with the current time.
 */
package com.garraro.android.activity

import com.garraro.android.core.viewmodel.AppReviewViewModel

internal class AppReviewPromptUpdater(private val viewModel : AppReviewViewModel) : () -> Unit{
	override fun invoke() = viewModel.updateTimeOfLastReviewPromptToNow()

}
