/*
 * Immutable screen state that adds an address to the option list, selection and flags; trivial
 * sets selectedIndex to 0, not null.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon

data class ScfHowSoonScreenState(
    val address: String,
    val optionList: List<String>,
    val selectedIndex: Int?,
    val displayNoSelectionError: Boolean,
    val isTablet: Boolean = false,
    val isImproveInlineMessagingBouncerOn: Boolean = false
) {
    companion object {
        val trivial = ScfHowSoonScreenState("", emptyList(), 0, false)
    }
}
