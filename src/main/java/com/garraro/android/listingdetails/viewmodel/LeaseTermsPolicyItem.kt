/*
 * Pairs a string resource id for the label with its display text.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.StringRes

data class LeaseTermsPolicyItem(
        @StringRes val label: Int,
        val value: String
)
