/*
 * A parcelable holder for an address choice, which defaults to an empty query and no property.
 */
package com.garraro.android.core.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressSelected(
    val searchQuery: String = "",
    val selectedNonAutoCompleteResult: Boolean = false,
    val propertyId: Long? = null
) : Parcelable
