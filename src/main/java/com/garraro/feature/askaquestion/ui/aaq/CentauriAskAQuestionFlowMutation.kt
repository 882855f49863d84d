package com.garraro.feature.askaquestion.ui.aaq

/**
 * All state mutations for the Ask a Question flow.
 */
sealed class CentauriAskAQuestionFlowMutation
