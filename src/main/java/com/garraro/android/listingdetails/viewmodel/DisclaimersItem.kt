package com.garraro.android.listingdetails.viewmodel

/**
 * Disclaimer - Data class for UI to consume disclaimers data returned from API
 *  - mlsDisclaimerPlainText is the disclaimer text to show
 *  - logoUrl is the optional logo shown with the disclaimer
 */
data class DisclaimersItem(
    val showInFooter: Boolean? = false,
    val mlsDisclaimerPlainText: String,
    val logoUrl: String? = ""
)
