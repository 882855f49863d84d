package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

/**
 * State of [LeftInMortgageScreen].
 *
 * @property title Screen's title.
 * @property subtitle Screen's subtitle.
 * @property inputLabel Label of the amount input field.
 * @property inputPlaceholder Placeholder of the amount input field.
 * @property inputValue Current value of the amount input field.
 * @property hasInputError Whether the amount input field should show an error.
 * @property inputErrorMessage Error message to be shown when the input is invalid.
 * @property isButtonEnabled Whether the button is enabled.
 * @property progress Current progress of the refinance flow.
 */
data class LeftInMortgageScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val inputLabel: String = "",
    val inputPlaceholder: String = "",
    val inputValue: String = "",
    val hasInputError: Boolean = false,
    val inputErrorMessage: String = "",
    val isButtonEnabled: Boolean = true,
    val progress: Float = 0f,
    val inputEdited: Boolean = false,
)
