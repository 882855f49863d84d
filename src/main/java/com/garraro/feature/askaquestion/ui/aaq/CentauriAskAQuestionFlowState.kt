package com.garraro.feature.askaquestion.ui.aaq

/**
 * High-level state of the Ask a Question flow.
 */
data class CentauriAskAQuestionFlowState(
    val isInitialized: Boolean = false,
)
