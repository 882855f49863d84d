package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

/**
 * Immutable state model representing every visual element of the How Much Cash screen.
 *
 * @property title Screen heading
 * @property subtitle Optional subheading copy
 * @property inputLabel Label above the input field
 * @property inputPlaceholder Hint text when input is empty
 * @property inputValue Current string ready for display
 * @property hasInputError True when the input has a validation error to show
 * @property inputErrorMessage Error message for the input
 * @property isButtonEnabled Whether the button is enabled
 * @property progress Progress bar fill value
 */
data class HowMuchCashScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val inputLabel: String = "",
    val inputPlaceholder: String = "",
    val inputValue: String = "",
    val hasInputError: Boolean = false,
    val inputErrorMessage: String = "",
    val isButtonEnabled: Boolean = true,
    val progress: Float = 0f,
    val isInputFocused: Boolean = false,
)
