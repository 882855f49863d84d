package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

/**
 * Instantly: per-alert email mode
 * Daily:     email frequency daily summary
 */
enum class EmailFrequency {
    /**
     * Ready always carries a frequency, even while email notifications are off.
     */
    INSTANTLY,
    DAILY
}
