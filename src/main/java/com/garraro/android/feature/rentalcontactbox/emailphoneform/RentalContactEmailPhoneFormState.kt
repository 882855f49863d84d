/*
 * Immutable snapshot of the contact form: entered email and phone, nullable error text resource
 * ids, and flags for the form's setup.
 */
package com.garraro.android.feature.rentalcontactbox.emailphoneform

data class RentalContactEmailPhoneFormState(
    val buildingName: String,
    val email: String = "",
    val emailErrorTextId: Int? = null,
    val phone: String = "",
    val phoneErrorTextId: Int? = null,
    val isLoggedIn: Boolean = false,
    val emailEnabled: Boolean = true,
    val isBlueprint: Boolean,
)
