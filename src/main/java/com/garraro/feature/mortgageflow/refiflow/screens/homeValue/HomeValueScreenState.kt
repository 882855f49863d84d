/*
 * Immutable snapshot of what the home value screen shows; the defaults describe an empty,
 * error-free form with the button enabled and no progress.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

data class HomeValueScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val inputLabel: String = "",
    val inputPlaceholder: String = "",
    val inputValue: String = "",
    val hasInputError: Boolean = false,
    val inputErrorMessage: String = "",
    val isButtonEnabled: Boolean = true,
    val progress: Float = 0f
)
