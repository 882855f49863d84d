/*
 * Carries the text for one property history entry; the price can be flagged restricted, and the
 * transaction can be null.
 */
package com.garraro.android.viewmodel.home

data class PropertyHistoryDisplayData(
    val price: String,
    val isPriceRestricted: Boolean,
    val displayDate: String,
    val mainDescription: String,
    val subDescription: String,
    val transaction: String?
)
