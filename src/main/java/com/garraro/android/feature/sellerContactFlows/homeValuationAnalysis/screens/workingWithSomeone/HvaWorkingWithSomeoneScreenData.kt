/*
 * Immutable screen state for choosing one option from a list; the defaults give an empty,
 * unselected state with a disabled button.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

/**
 * A null selectedIndex means nothing is chosen, and ctaIsEnabled is set on its own rather than
 * derived from selectedIndex.
 */
data class HvaWorkingWithSomeoneScreenData(
    val address: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val ctaIsEnabled: Boolean = false,
    val isTablet: Boolean = false
)
