/*
 * Immutable snapshot the screen renders. Its defaults give an empty question with no options, no
 * selection, zero progress and no error.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

data class AreYouVeteranScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val errorTitle: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isButtonEnabled: Boolean = false,
    val progress: Float = 0f,
    val showErrorDialog: Boolean = false,
)
