/*
 * Shows the feed settings section only while the emitted text is not blank; empty or
 * whitespace-only strings hide it.
 */
package com.garraro.feature.feed.ui.activity

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class FiltersSectionVisibilityCollector(
    private val activity: FeedActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val section = activity.binding.feedSettingsSection
        section.isVisible = value.isNotBlank()
    }
}
