/*
 * Shows the phone number text for a sample ten-digit number with the rental phone label and a
 * click handler that does nothing.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.R

@Composable
internal fun ComposableSingletonsRentalContactUiLambda5() {
    PhoneNumberText(
        phoneNumber = "4255551234",
        onClick = {},
        labelRes = R.string.rental_contact_phone_label,
    )
}
