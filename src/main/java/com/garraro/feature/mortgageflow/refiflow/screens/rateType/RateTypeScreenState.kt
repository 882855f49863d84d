/*
 * Holds the rate-type screen's display values as one immutable value.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

/**
 * Defaults give a blank screen: no options, no selection, button disabled, dialogs hidden.
 */
data class RateTypeScreenState(
    val title: String = "",
    val subtitle: String = "",
    val errorTitle: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isButtonEnabled: Boolean = false,
    val progress: Float = 0f,
    val showErrorDialog: Boolean = false,
    val showAfbaDialog: Boolean = false,
)
