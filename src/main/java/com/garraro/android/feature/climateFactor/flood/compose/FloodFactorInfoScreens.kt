/*
 * Five Compose info screens explain parts of a flood-risk feature: a summary, a timeline, a FEMA
 * zone, insurance and an error message. Each one hands its title and the caller's onClose to
 * InfoScreen, which owns the frame and dismissal. Inside, body paragraphs sit in a Column with
 * spacing500 gaps. The link lines open URLs through the platform LocalUriHandler. Four private
 * previews render InfoScreen in BPRedfinTheme with placeholder text instead of the real bodies.
 */
package com.garraro.android.feature.climateFactor.flood.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.compose.annotatedLinkStringResource
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTextLink
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.screens.InfoScreen

/**
 * The summary screen shows one explanation paragraph plus one link line. Its only state is the URI
 * handler and the link URL, both read at the top of the function.
 */
@Composable
fun FloodFactorSummaryInfoScreen(
    onClose: () -> Unit
) {
    // The handler and the URL are read here, during composition, because CompositionLocal reads
    // and stringResource are composable calls and cannot run inside the onClick lambda. The lambda
    // only captures the values it needs.
    val uriHandler = LocalUriHandler.current
    val floodFactorInfoMoreLinkUrl = stringResource(id = R.string.ldp_flood_risk_flood_factor_info_dialog_more_link_url)

    InfoScreen(
        title = stringResource(id = R.string.ldp_flood_risk_flood_factor_title),
        onClose = onClose
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing500)) {
            Text(text = stringResource(id = R.string.ldp_flood_risk_flood_factor_info_dialog_explanation),
                style = bpFontBodyBase)
            // onClick ignores the character offset it receives, so a tap on any character of the
            // link text opens the same URL.
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.ldp_flood_risk_flood_factor_info_dialog_more_link)),
                style = bpFontBodyBase.copy(color = colorTextLink),
                onClick = { uriHandler.openUri(floodFactorInfoMoreLinkUrl) }
            )
        }
    }
}

/**
 * The timeline screen is plain text: three paragraphs with no links and no state.
 */
@Composable
fun FloodFactorTimelineInfoScreen(
    onClose: () -> Unit
) {
    InfoScreen(
        title = stringResource(id = R.string.ldp_flood_risk_title),
        onClose = onClose
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing500)) {
            Text(text = stringResource(id = R.string.ldp_flood_risk_info_flood_factor),
                style = bpFontBodyBase)
            Text(text = stringResource(id = R.string.ldp_flood_risk_info_fema_zone),
                style = bpFontBodyBase)
            Text(text = stringResource(id = R.string.ldp_flood_risk_info_flood_insurance),
                style = bpFontBodyBase)
        }
    }
}

/**
 * The FEMA screen has an explanation, a full-width link line and a footer. The footer's link
 * target comes from the annotations in its text rather than from a URL captured here.
 */
@Composable
fun FloodFactorFemaInfoScreen(
    onClose: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val femaZoneDialogMoreLinkUrl = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url)

    InfoScreen(
        title = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_title),
        onClose = onClose
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing500)) {
            Text(text = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_explanation),
                style = bpFontBodyBase)
            ClickableText(
                text = AnnotatedString(stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_more_link)),
                modifier = Modifier.fillMaxWidth(),
                style = bpFontBodyBase.copy(color = colorTextLink),
                onClick = { uriHandler.openUri(femaZoneDialogMoreLinkUrl) }
            )
            // The weight gives this spacer the column's leftover height, which pushes the footer
            // down when the column has bounded height and room to spare. spacedBy still adds a
            // spacing500 gap on each side of the spacer.
            Spacer(modifier = Modifier.weight(1f))
            val ldpFemaZoneDialogFooterLink = annotatedLinkStringResource(
                R.string.ldp_flood_risk_fema_zone_info_dialog_footer,
                R.string.ldp_flood_risk_fema_zone_info_dialog_footer_link_content,
                R.string.ldp_flood_risk_fema_zone_info_dialog_footer_url)

            // A tap only opens something if it lands inside a range annotated with the tag "URL".
            // For example, if the link spans characters 20 to 30, a tap at offset 25 returns that
            // annotation and opens its item. A tap at offset 5 returns an empty list, so
            // firstOrNull gives null and nothing happens.
            ClickableText(
                text = ldpFemaZoneDialogFooterLink,
                onClick = { offset ->
                    ldpFemaZoneDialogFooterLink
                        .getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()?.let { annotation ->
                            uriHandler.openUri(annotation.item)
                        }
                }
            )
        }
    }
}

/**
 * The insurance screen shows four paragraphs, and every one uses bpFontBodyBase, the standard-plan
 * heading included.
 */
@Composable
fun FloodFactorInsuranceInfoScreen(
    onClose: () -> Unit
) {
    InfoScreen(
        title = stringResource(id = R.string.ldp_flood_risk_insurance_title),
        onClose = onClose
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(spacing500)) {
            Text(text = stringResource(id = R.string.ldp_flood_risk_insurance_info_pop_up_intro),
                style = bpFontBodyBase)
            Text(text = stringResource(id = R.string.ldp_flood_risk_insurance_info_pop_up_summary),
                style = bpFontBodyBase)
            Text(text = stringResource(id = R.string.ldp_flood_risk_insurance_info_pop_up_standard_title),
                style = bpFontBodyBase)
            Text(text = stringResource(id = R.string.ldp_flood_risk_insurance_info_pop_up_standard_summary),
                style = bpFontBodyBase)
        }
    }
}

/**
 * The error screen reuses the summary's title and places its single message directly in
 * InfoScreen, without the spaced Column.
 */
@Composable
fun FloodFactorErrorScreen(
    onClose: () -> Unit
) {
    InfoScreen(
        title = stringResource(id = R.string.ldp_flood_risk_flood_factor_title),
        onClose = onClose
    ) {
        Text(
            text = stringResource(R.string.flood_factor_error_message),
            style = bpFontBodyBase
        )
    }
}

/**
 * The previews pass a no-op onClose and placeholder content. They show only the title and the
 * InfoScreen frame under the theme, not the real screen bodies.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleSummaryInfoScreen() {
    BPRedfinTheme {
        InfoScreen(
            title = stringResource(id = R.string.ldp_flood_risk_flood_factor_title),
            onClose = {  },
        ) {
            Text("Here is toe content view for preview.",
                style = bpFontBodyBase)
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleTimelineInfoScreen() {
    BPRedfinTheme {
        InfoScreen(
            title = stringResource(id = R.string.ldp_flood_risk_title),
            onClose = {  },
        ) {
            Text("Here is toe content view for preview.",
                style = bpFontBodyBase)
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleFemaInfoScreen() {
    BPRedfinTheme {
        InfoScreen(
            title = stringResource(id = R.string.ldp_flood_risk_fema_zone_info_dialog_title),
            onClose = {  },
        ) {
            Text("Here is toe content view for preview.",
                style = bpFontBodyBase)
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun SampleInsuranceInfoScreen() {
    BPRedfinTheme {
        InfoScreen(
            title = stringResource(id = R.string.ldp_flood_risk_insurance_title),
            onClose = {  },
        ) {
            Text("Here is toe content view for preview.",
                style = bpFontBodyBase)
        }
    }
}
