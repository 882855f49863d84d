/*
 * Keeps one fixed composable that draws the notifications section with both flags true, instant
 * email frequency and three no-op actions.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EmailFrequency

object `ComposableSingletons$NotificationsSectionKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        NotificationsSection(true, true, EmailFrequency.INSTANTLY, {}, {}, {})
    }
}
