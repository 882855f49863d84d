/*
 * A no-argument callable that, when invoked, sets the last app review prompt time on the view
 * model to now.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.viewmodel.AppReviewViewModel

internal class UpdateReviewPromptTimeAction(private val receiver: AppReviewViewModel) : () -> Unit {
    override operator fun invoke() = receiver.updateTimeOfLastReviewPromptToNow()
}
