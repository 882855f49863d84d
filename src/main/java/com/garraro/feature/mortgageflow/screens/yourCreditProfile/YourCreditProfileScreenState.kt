/*
 * Holds everything the credit-profile screen renders. The defaults describe a blank screen with no
 * options, no selection, zero progress and no error.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

data class YourCreditProfileScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isButtonEnabled: Boolean = false,
    val progress: Float = 0f,
    val showErrorDialog: Boolean = false,
    val errorTitle: String = ""
)
