/*
 * Pairs a promotion's category label with the text shown for it.
 */
package com.garraro.android.listingdetails.viewmodel

data class Promotion(
    val category: String,
    val text: String,
)
