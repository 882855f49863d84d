package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.spacerHeight

/**
 * The list price row is always shown. The payment, estimate and price-per-square-foot rows each
 * depend on their own flag or value.
 */
@Composable
private fun PriceInsightsRow(
    priceInsights: PriceInsights,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(title = stringResource(id = R.string.ldp_listing_info_price))

        Spacer(modifier = Modifier.size(spacerHeight))
        LineItem(
            header = stringResource(id = R.string.ldp_key_details_list_price),
            value = priceInsights.price
        )

        // Each spacer sits inside its condition, so a hidden row leaves no extra spacing.
        if (priceInsights.validEstimate) {
            Spacer(modifier = Modifier.size(spacerHeight))
            LineItem(
                header = stringResource(id = R.string.ldp_key_details_mo_payment),
                value = priceInsights.estimate,
                clickable = true,
                onClick = onMonthlyPaymentClick
            )
        }

        if (priceInsights.showMortgageEntryPoint) {
            Spacer(modifier = Modifier.size(mediumSmallSpacer))
            // The label is reused in the test tag, so the tag follows the localized label text.
            val redfinEstimate = stringResource(id = R.string.ldp_key_details_redfin_estimate)
            LineItem(
                header = redfinEstimate,
                value = priceInsights.redfinEstimate,
                testTag = stringResource(
                    id = R.string.ldp_key_details_value_test_tag_format,
                    redfinEstimate
                ),
                clickable = true,
                onClick = onRedfinEstimateClick
            )
        }

        // An empty or whitespace-only value hides the price-per-square-foot row.
        if (priceInsights.priceSqftFormatted.isNotBlank()) {
            Spacer(modifier = Modifier.size(mediumSmallSpacer))
            LineItem(
                header = stringResource(id = R.string.ldp_price_per_sqft_header),
                value = priceInsights.priceSqftFormatted
            )
        }
    }
}

@Composable
private fun HomeFacts(
    homeFacts: List<SelectedAmenitiesDisplay>? = emptyList()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list renders an empty column, the same as the default empty list.
        homeFacts?.forEach {
            val title = it.header
            val value = it.content

            // A fact missing its header or its content is dropped along with its spacer, so no
            // blank line or gap is left.
            if (title != null && value != null) {
                Spacer(modifier = Modifier.size(spacerHeight))
                LineItem(header = title, value = value)
            }
        }
    }
}

/**
 * Chooses what to show for time on Redfin from the display level.
 */
@Composable
private fun TimeOnRedfinItem(
    timeOnRedfin: DisplayLevelValue<Long?>,
    launchSignInScreen: () -> Unit
) {
    when (timeOnRedfin.level) {
        // Hidden levels and a null level render no row at all, so the layout has no gap for them.
        DisplayLevel.NO_DISPLAY,
        DisplayLevel.APPRAISER,
        DisplayLevel.SERVICE_PROVIDER,
        DisplayLevel.AGENT,
        null -> {
            stringResource(R.string.ldp_unknown_time_on_redfin)
        }
        DisplayLevel.ADMINS, DisplayLevel.VISIBLE -> {
            val time = DurationUtil.formatDurationString(
                timeOnRedfin.value,
                true,
                LocalContext.current
            ) ?: "—"

            LineItem(
                header = stringResource(id = R.string.ldp_on_redfin_header),
                value = time
            )
        }
        DisplayLevel.AUTH_VISIBLE -> {
            // Build a message that has a clickable section to sign in
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = link)) {
                        append(stringResource(R.string.signin_to_view_tor))
                    }
                },
                onClick = { launchSignInScreen() }
            )
        }
        // The verify prompt uses the same callback as the sign-in prompt; only the text differs.
        DisplayLevel.VER_VISIBLE -> {
            // Build a message that has a clickable section to sign in
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = link)) {
                        append(stringResource(R.string.verify_to_view_tor))
                    }
                },
                onClick = { launchSignInScreen() }
            )
        }
        else -> {}
    }
}
