/*
 * Passes the same sample number, rental phone label and empty click handler as the PhoneNumberText
 * sample to BPPhoneNumberText.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.R

@Composable
internal fun ComposableSingletonsRentalContactUiLambda6() {
    BPPhoneNumberText(
        phoneNumber = "4255551234",
        onClick = {},
        labelRes = R.string.rental_contact_phone_label,
    )
}
