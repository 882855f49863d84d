package com.garraro.feature.feed.ui.viewModel

/**
 * Tag for log output from this file; private to it.
 */
private const val LOG_TAG = "FeedActivityViewModel"
