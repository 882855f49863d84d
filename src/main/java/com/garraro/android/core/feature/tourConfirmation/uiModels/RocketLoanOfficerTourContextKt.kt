/*
 * Converts a loan officer DTO into the Parcelable tour model. Missing name, image and email values
 * become empty strings, but the result is null when the phone number or license number is missing.
 */
@file:JvmName("RocketLoanOfficerTourContextKt")

package com.garraro.android.core.feature.tourConfirmation.uiModels

import com.garraro.android.core.model.tours.RocketLoanOfficerTourContextDTO

fun RocketLoanOfficerTourContextDTO.toModel(): RocketLoanOfficerTourContext? {
    val firstName: String = firstName ?: ""
    val lastName: String = lastName ?: ""
    val imageUrl: String = imageUrl ?: ""
    val fullName: String = fullName ?: ""
    val email: String = email ?: ""

    // Both lets must succeed for a model to be built. For example, a DTO with a phone number but a
    // null licenseNumber returns null rather than a model without a license.
    return phoneNumber?.let { phoneNumber ->
        licenseNumber?.let { licenseNumber ->
            RocketLoanOfficerTourContext(
                    firstName,
                    lastName,
                    phoneNumber,
                    imageUrl,
                    fullName,
                    email,
                    licenseNumber
            )
        }
    }
}
