package com.garraro.android.core.viewmodel.feed.tune

/**
 * Tag for this view model's log entries.
 */
private const val LOG_TAG = "TuneRecommendationsViewModel"
