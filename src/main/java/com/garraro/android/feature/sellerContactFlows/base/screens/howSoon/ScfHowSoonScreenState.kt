/*
 * Holds what the how-soon screen renders: the address, the option labels, the chosen option if
 * any, whether the CTA is enabled, whether a no-selection error shows, and the tablet layout flag.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.howSoon

data class ScfHowSoonScreenState(
    val address: String,
    val optionList: List<String>,
    val selectedIndex: Int?,
    val ctaIsEnabled: Boolean,
    val displayNoSelectionError: Boolean,
    val isTablet: Boolean = false
) {
    companion object {
        /**
         * Placeholder state with an empty address and no options, the CTA disabled and no error,
         * leaving isTablet at its false default.
         */
        val trivial = ScfHowSoonScreenState(
            address = "",
            optionList = emptyList(),
            selectedIndex = 0,
            ctaIsEnabled = false,
            displayNoSelectionError = false
        )
    }
}
