/*
 * Screen snapshot; isLoaded stays false until the Load intent runs.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation

data class CentauriAskAQuestionConfirmationScreenState(
    val isLoaded: Boolean = false
)
