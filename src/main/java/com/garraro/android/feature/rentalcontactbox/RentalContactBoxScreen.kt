/*
 * Lists the four screens of the rental contact box, in declared order.
 */
package com.garraro.android.feature.rentalcontactbox

enum class RentalContactBoxScreen {
    SELECT_DATE_FORM,
    NAME_FORM,
    EMAIL_PHONE_FORM,
    CONFIRMATION
}
