/*
 * Immutable snapshot the screen renders from; every field except displayNoSelectionError has a
 * default, so callers must always pass that flag.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone

data class HvaWorkingWithSomeoneScreenData(
    val displayNoSelectionError: Boolean,
    val address: String = "",
    val optionList: List<String> = listOf(),
    val selectedIndex: Int? = null,
    val isTablet: Boolean = false,
    val isImproveInlineMessagingBouncerOn: Boolean = false,
)
