/*
 * Shows the feed settings section only while the emitted filter summary contains non-whitespace
 * characters, hiding it otherwise.
 */
package com.garraro.android.core.activity

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class FeedSettingsSectionVisibilityCollector(private val activity: FeedActivity) : FlowCollector<String> {

    override suspend fun emit(filterSummary: String) {
        activity.binding.feedSettingsSection.isVisible = filterSummary.isNotBlank()
    }
}
