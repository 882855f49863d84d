/*
 * Holds one immutable snapshot of a rentals tour checkout step: name, email and phone values with
 * optional Int error text ids, move-in dates, display flags, footer and loading and sign-in flags.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import java.time.LocalDate

/**
 * Only isBlueprint lacks a default, so every construction must pass it; an omitted
 * minimumMoveInDate is taken from LocalDate.now() at each construction, including copy() calls
 * that leave it out.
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
    val isBlueprint: Boolean,
)
