/*
 * Immutable snapshot of one multiple-choice screen's display data; defaults describe an empty
 * screen with no selection and a disabled button.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

public data class InterestedInScreenState(
    val title: String = "",
    val subtitle: String? = null,
    val errorTitle: String = "",
    val optionList: List<String> = listOf(),
    val selectedIndex: Int? = null,
    val isButtonEnabled: Boolean = false,
    val progress: Float = 0.0f,
    val showErrorDialog: Boolean = false,
)
