/*
 * Pairs a string resource id label with its plain text value.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes

data class ParkingPolicyItem(
    @StringRes val label: Int,
    val value: String
)
