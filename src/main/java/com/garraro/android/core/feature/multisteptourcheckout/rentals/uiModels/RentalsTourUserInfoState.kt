/*
 * Holds the immutable form state for a rental tour checkout step: contact fields with their error
 * text ids, the preferred move-in date, field visibility, sign-in and loading flags, and the
 * footer. Changes are made by copying it with new values.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import java.time.LocalDate

/**
 * Defaults apply per instance, so minimumMoveInDate reads the system clock each time it is
 * omitted.
 */
data class RentalsTourUserInfoState(
    val firstName: String = "",
    val firstNameErrorTextId: Int? = null,
    val lastName: String = "",
    val lastNameErrorTextId: Int? = null,
    val emailAddress: String = "",
    val emailErrorTextId: Int? = null,
    val phoneNumber: String = "",
    val phoneErrorTextId: Int? = null,
    val preferredMoveInDate: LocalDate? = null,
    val preferredMoveInDateStr: String? = null,
    val minimumMoveInDate: LocalDate = LocalDate.now(),
    val disclaimer: String = "",
    val displayNameFields: Boolean = true,
    val displayEmailField: Boolean = true,
    val footer: TourCheckoutFooter = defaultFooter,
    val isSignedIn: Boolean = false,
    val alreadyLoaded: Boolean = false,
    val isLoggedOutUsingKnownEmail: Boolean = false,
    val isLoading: Boolean = false,
    val isZillowRentalListing: Boolean = false,
    val moveInDateRequiredHintDisplayed: Boolean = false
    )
