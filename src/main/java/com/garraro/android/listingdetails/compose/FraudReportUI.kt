/*
 * Shows the fraud-report section of listing details, driven by a FraudReportState. Nothing is
 * drawn when it is hidden, and a progress bar is shown while it loads. Once loaded, it shows a
 * divider, a heading, body text, a tappable email address and an info icon that opens a tooltip.
 * Tapping the address first runs the click callback and then sends an ACTION_SEND mail intent
 * through sendMail. The impression callback runs once each time the loaded branch enters
 * composition.
 */
package com.garraro.android.listingdetails.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.FraudReportItemDetails
import com.garraro.android.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.listingdetails.viewmodel.FraudReportState
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.rdpFraudReportEmail
import com.garraro.android.uikit.blueprint.rdpFraudReportText
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.Tooltip
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding

/**
 * Binds the view model's state and tracking callbacks to the stateless overload below.
 */
@Composable
fun FraudReportUI(
    model: FraudReportItemViewModel = viewModel()
) = FraudReportUI(model.item, model::trackFraudReportImpression, model::trackFraudReportClick)

/**
 * Stateless overload: state and callbacks are passed in directly, so previews and tests can drive
 * it without a view model.
 */
@Composable
fun FraudReportUI(
    state: FraudReportState,
    fraudReportImpression: () -> Unit,
    fraudReportClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hidden emits nothing at all, so the section takes no space, not even the divider.
    when (state) {
        is FraudReportState.Hidden -> {}
        // The caller's modifier is applied before the large paddings, so the bar is inset on both
        // axes and then stretched to full width.
        FraudReportState.Loading -> BlueLinearProgressIndicator(
            modifier
                .padding(
                    horizontal = largeHorizontalPadding,
                    vertical = largeVerticalPadding
                )
                .fillMaxWidth()
        )

        is FraudReportState.Loaded -> {
            // Keyed on Unit, this effect runs once when the Loaded branch enters composition, and
            // a new Loaded value does not re-run it. Switching to Loading or Hidden and back to
            // Loaded removes and re-adds the effect, so the impression fires again.
            LaunchedEffect(Unit) {
                fraudReportImpression()
            }
            BPLoadedFraudReportUI(state, fraudReportClick, modifier)
        }
    }

}

/**
 * Layout for the loaded state; state.details supplies the address, subject and message used by the
 * mail intent.
 */
@Composable
fun BPLoadedFraudReportUI(
    state: FraudReportState.Loaded,
    fraudReportClick: () -> Unit,
    modifier: Modifier
) {
    // The divider sits outside the padded Column, so it spans the full width above the section.
    Divider()
    Column(
        modifier = modifier
            .padding(horizontal = spacing500, vertical = spacing700)
    ) {
        Text(
            text = stringResource(R.string.see_something_wrong),
            modifier = modifier.padding(bottom = spacing500),
            style = bpFontHeadlineSmall
        )
        Text(
            text = stringResource(R.string.fraud_report_section_body),
            modifier = modifier.padding(bottom = spacing500),
            style = rdpFraudReportText
        )
        Row(modifier = modifier) {
            // Both click handlers on the icon set this flag to true, and it is handed to Tooltip;
            // nothing in this function sets it back to false.
            val showTooltip = remember { mutableStateOf(false) }
            // Composition locals can only be read during composition, so the context is captured
            // here for use inside the click lambda.
            val context = LocalContext.current
            Text(
                text = state.details.email,
                style = rdpFraudReportEmail,
                modifier = modifier
                    .align(CenterVertically)
                    .clickable {
                        // The tracking callback runs before the intent is sent, so the click is
                        // recorded even when no mail app handles it.
                        fraudReportClick()
                        context.sendMail(
                            to = state.details.email,
                            subject = state.details.subject,
                            message = state.details.message
                        )
                    }
                    .testTag(INFO_ICON_TEST_TAG)
            )
            // A tap and a long press both open the tooltip; the Button role and click label
            // describe the icon to accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_svg), contentDescription = "",
                modifier = modifier
                    .align(CenterVertically)
                    .padding(start = 10.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(),
                        onClickLabel = "Show tooltip",
                        role = Role.Button,
                        onClick = { showTooltip.value = true },
                        onLongClick = { showTooltip.value = true },
                    ),
                tint = Color.Gray
            )
            // The MutableState itself is passed rather than its value, so Tooltip reads the
            // current visibility on each recomposition.
            Tooltip(showTooltip, alpha = 1f) {
                Text(
                    text = stringResource(R.string.fraud_tooltip_title),
                    modifier = modifier.padding(top = 10.dp),
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.fraud_tooltip_body),
                    modifier = modifier.padding(bottom = 10.dp)
                )
            }
        }
    }
}

/**
 * Preview with a sample Loaded state and no-op callbacks, so the loaded layout renders without a
 * view model.
 */
@Preview
@Composable
fun FraudReportUIPreview() {
    RedfinTheme {
        FraudReportUI(
            state = FraudReportState.Loaded(
                FraudReportItemDetails(
                    propertyId = "12345",
                    location = "Colina",
                    email = "reportscam@listings.example",
                    subject = "Fraud listing on Redfin - Colina",
                    message = "Any message"
                )
            ),
            fraudReportImpression = {},
            fraudReportClick = {}
        )
    }
}

/**
 * EXTRA_EMAIL expects an array of recipients, which is why the single address is wrapped in
 * arrayOf.
 */
fun Context.sendMail(to: String, subject: String, message: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        // This MIME type narrows the apps that can resolve the intent to those whose filters
        // declare it.
        type = "vnd.android.cursor.item/email"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, message)
    }
    // If no activity resolves the intent, the exception is swallowed and the tap has no visible
    // effect beyond the already-fired tracking call.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app can handle the intent.
    }
}

/**
 * Tag that UI tests use to find the node it is attached to.
 */
const val INFO_ICON_TEST_TAG = "infoIconTestTag"
