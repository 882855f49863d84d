package com.garraro.feature.acai.ui.viewModel

/**
 * Log tag whose value matches the SearchAssistantViewModel class name.
 */
private const val LOG_TAG = "SearchAssistantViewModel"
