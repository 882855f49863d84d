/*
 * Keeps one composable lambda that renders FeedbackPopupContent with empty dismiss, report and
 * text-change handlers.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.runtime.Composable

@Suppress("kotlin:S100")
object `ComposableSingletons$FeedbackPopupKt` {
    private val lambda1 = @Composable {
        FeedbackPopupContent(
            onDismissRequest = { },
            onReportIssueClicked = {},
            onTextFieldTextChanged = {},
        )
    }
    /**
     * Returns the same stored lambda on every read.
     */
    internal val lambda_1: @Composable () -> Unit
        get() = lambda1
}
