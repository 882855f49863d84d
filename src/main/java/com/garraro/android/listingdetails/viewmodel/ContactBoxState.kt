/*
 * Contact box display state: loading, hidden, or loaded with a title resource, tour and phone
 * flags and an optional snackbar error.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.StringRes

sealed class ContactBoxState : ListingDetailsItem {

    object Loading : ContactBoxState()

    data class Loaded(
        @StringRes val titleId: Int,
        val hasTourAvailability: Boolean,
        val hasPhone: Boolean,
        val errorSnackBar: String? = null
    ) : ContactBoxState()

    object Hidden : ContactBoxState()
}
