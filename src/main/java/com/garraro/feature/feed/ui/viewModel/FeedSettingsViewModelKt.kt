/*
 * Declares a file-private log tag with the same text as the tag in FeedSettingsViewModel.kt.
 */
package com.garraro.feature.feed.ui.viewModel

private const val LOG_TAG = "FeedSettingsViewModel"
