/*
 * Shows a listing's fraud-report section based on a FraudReportState. While loading it shows a
 * progress bar, when hidden it shows nothing, and once loaded it shows a sentence ending in a link
 * that opens a mail app with the address, subject and body already filled in. FraudReportUI picks
 * the branch, BPLoadedFraudReportUI builds the linked text and its click handler, and sendMail
 * builds and launches the send intent. The impression callback fires when the loaded content first
 * appears, and the click callback runs before the mail intent is started.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemDetails
import com.garraro.android.core.listingdetails.viewmodel.FraudReportState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear

@Composable
fun FraudReportUI(
    state: FraudReportState,
    fraudReportImpression: () -> Unit,
    fraudReportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when covers all three states handled here; Hidden emits no UI, so the section takes up
    // no space.
    when (state) {
        is FraudReportState.Loaded -> Box(modifier = Modifier.onFirstAppear { fraudReportImpression.invoke() }) {
            BPLoadedFraudReportUI(
                state = state,
                modifier = modifier,
                fraudReportClick = fraudReportClick
            )
        }

        FraudReportState.Loading -> BlueLinearProgressIndicator(
            modifier = modifier
                .padding(spacingLarge)
                .fillMaxWidth()
        )

        FraudReportState.Hidden -> {}
    }
}

@Composable
fun BPLoadedFraudReportUI(
    state: FraudReportState.Loaded,
    modifier: Modifier,
    fraudReportClick: () -> Unit
) {
    val context = LocalContext.current
    val message = stringResource(R.string.fraud_report_section_body)
    val contactText = stringResource(R.string.fraud_report_link)
    // The link text is appended to the body after a space, so it always appears in fullText and
    // can be matched as the clickable segment.
    val fullText = "$message $contactText"

    Column(
        modifier = modifier
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPHyperlinkText(
            modifier = modifier,
            fullText = fullText,
            clickableTexts = listOf(contactText),
            clickableTextColor = colorTheme.colorTextAccent,
            style = bpFontBodyBase(),
            clickableStyle = bpFontBodyBaseBold(),
            onClicked = {
                fraudReportClick()
                context.sendMail(
                    to = state.details.email,
                    subject = state.details.subject,
                    message = state.details.message
                )
            }
        )
    }
}

@Preview
@Composable
fun FraudReportUIPreview() {
    // Sample data for the preview only, rendered in the Loaded state.
    val state = FraudReportState.Loaded(
        details = FraudReportItemDetails(
            rentalId = "12345",
            buildingName = "Colina",
            email = "reportscam@listings.example",
            subject = "Fraud listing on Redfin - Colina",
            message = "Any message"
        )
    )
    BPRedfinTheme {
        FraudReportUI(
            state = state,
            fraudReportImpression = {},
            fraudReportClick = {}
        )
    }
}

/**
 * startActivity throws ActivityNotFoundException when no app handles the intent; it is caught here
 * and nothing is sent.
 */
fun Context.sendMail(to: String, subject: String, message: String) {
    val intent = Intent(Intent.ACTION_SEND)
    // The MIME type set here decides which installed apps match the ACTION_SEND intent.
    intent.type = "vnd.android.cursor.item/email"
    // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in one.
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, message)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app can handle the intent.
    }
}
