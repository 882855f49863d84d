/*
 * Holds disclaimer flags and text, which default to false or empty; showInFooter and logoUrl also
 * accept null.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class DisclaimersItem(
    val showInFooter: Boolean? = false,
    val showMlsDisclaimer: Boolean = false,
    val mlsDisclaimerPlainText: String = "",
    val logoUrl: String? = "",
    val showTrecDisclaimer: Boolean = false,
)
