/*
 * Four enum constants naming screens of the rental contact box.
 */
package com.garraro.android.core.feature.rentalcontactbox

enum class RentalContactBoxScreen {
    SELECT_DATE_FORM, NAME_FORM, EMAIL_PHONE_FORM, CONFIRMATION
}
