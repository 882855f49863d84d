/*
 * One lease-term row: a string resource id for the label plus its text value.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes

data class LeaseTermsPolicyItem(
    @StringRes val label: Int,
    val value: String
)
