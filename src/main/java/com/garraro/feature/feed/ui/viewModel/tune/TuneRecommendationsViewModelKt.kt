/*
 * Defines a log tag string visible only within this file.
 */
package com.garraro.feature.feed.ui.viewModel.tune

private const val LOG_TAG: String = "TuneRecommendationsViewModel"
