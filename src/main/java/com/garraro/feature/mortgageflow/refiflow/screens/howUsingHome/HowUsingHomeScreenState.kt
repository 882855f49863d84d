/*
 * An immutable snapshot of what the screen shows. The defaults give empty text, no selection, zero
 * progress and no error.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

data class HowUsingHomeScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val errorTitle: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isButtonEnabled: Boolean = false,
    val progress: Float = 0.0f,
    val showErrorDialog: Boolean = false
)
