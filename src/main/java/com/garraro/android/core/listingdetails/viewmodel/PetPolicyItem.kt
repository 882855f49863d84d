/*
 * One labelled row of a pet policy: string resource label, text value.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes

data class PetPolicyItem(@StringRes val label: Int, val value: String)
