/*
 * A Parcelable address choice made of the search text, whether a non-autocomplete result was
 * picked, and an optional property id.
 */
package com.garraro.android.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressSelected(
    val searchQuery: String = "",
    val selectedNonAutoCompleteResult: Boolean = false,
    val propertyId: Long? = null,
) : Parcelable
