/*
 * Holds an immutable snapshot of the form's fields. Error and disclaimer texts are held as string
 * resource ids rather than strings.
 */
package com.garraro.android.core.feature.rentalcontactbox.emailphoneform

import androidx.annotation.StringRes
import com.garraro.android.core.R

/**
 * Only `buildingName` is required. The defaults describe an empty, logged-out form with email
 * editing enabled.
 */
data class RentalContactEmailPhoneFormState(
    val buildingName: String,
    val email: String = "",
    @StringRes val emailErrorTextId: Int? = null,
    val phone: String = "",
    @StringRes val phoneErrorTextId: Int? = null,
    val isLoggedIn: Boolean = false,
    val emailEnabled: Boolean = true,
    @StringRes val disclaimerTextId: Int = R.string.rental_contact_logged_out_disclaimer
)
