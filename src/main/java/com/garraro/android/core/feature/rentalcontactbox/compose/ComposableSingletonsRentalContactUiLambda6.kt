package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.R

@Composable
internal fun ComposableSingletonsRentalContactUiLambda6() {
    // Uses the same phone, label and no-op callback as the PhoneNumberText sample.
    BPPhoneNumberText(
        phone = "4255551234",
        onCallClick = {},
        labelResId = R.string.rental_contact_phone_label,
    )
}
