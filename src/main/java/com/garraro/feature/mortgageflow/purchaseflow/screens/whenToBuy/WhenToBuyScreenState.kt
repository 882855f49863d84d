/*
 * Holds the immutable state for a when-to-buy question: texts, answer options, the chosen index,
 * button enablement, progress and which dialogs show.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

data class WhenToBuyScreenState(
    val title: String = "",
    val subtitle: String = "",
    val errorTitle: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isButtonEnabled: Boolean = false,
    val progress: Float = 0f,
    val showErrorDialog: Boolean = false,
    val showAfbaDialog: Boolean = false
)
