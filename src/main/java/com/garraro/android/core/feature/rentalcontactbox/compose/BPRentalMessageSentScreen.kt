/*
 * Shows the confirmation after a rental message is sent: a headline, an optional tappable phone
 * number, and a sentence that carries the submission date. The caller supplies the date text and
 * decides what a tap on the phone number does.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall

@Composable
fun BPRentalMessageSentScreen(
    phoneNumber: String?,
    submissionDate: String,
    onPropertyPhoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so full width and medium padding on every side are added
    // on top of whatever it sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.rental_message_sent_title),
            style = bpFontHeadlineXS(),
            textAlign = TextAlign.Center,
        )
        // A null number drops both the phone line and its small spacer, leaving only the medium
        // gap under the headline.
        if (phoneNumber != null) {
            Spacer(modifier = Modifier.height(spacingSmall))
            InlinePhoneNumberText(
                phoneNumber = phoneNumber,
                onClick = onPropertyPhoneClick,
            )
        }
        Spacer(modifier = Modifier.height(spacingMedium))
        // The submission date is inserted into the resource's format string exactly as passed; it
        // is not formatted here.
        Text(
            text = stringResource(
                R.string.rental_message_sent_confirmation,
                submissionDate,
            ),
            style = bpFontBodyBase(),
            textAlign = TextAlign.Start,
        )
    }
}
