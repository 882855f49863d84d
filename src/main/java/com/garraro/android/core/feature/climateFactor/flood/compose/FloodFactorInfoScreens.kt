/*
 * Builds the flood-factor info screens as composables that each hand a title, the caller's onClose
 * and a body to InfoScreen. Every title, text, emoji and URL comes from string resources, so
 * wording and links change in resources rather than here. The summary and FEMA zone screens open
 * links through LocalUriHandler, with click lambdas cached by remember. The timeline and insurance
 * screens stack three FloodEmojiListItem rows each. The private Sample functions at the end wrap
 * each screen in the theme with a no-op close callback.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.garraro.android.core.R
import com.garraro.android.core.compose.annotatedLinkStringResource
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.screens.InfoScreen

@Composable
fun FloodFactorSummaryInfoScreen(onClose: () -> Unit) {
    // Read from the composition, so the link lambdas below use whatever handler the hosting
    // environment provides.
    val uriHandler = LocalUriHandler.current
    // Resolved here, outside the click lambda, because stringResource is composable and can't be
    // called from onClick; the value also serves as a remember key.
    val moreUrl =
        stringResource(R.string.ldp_flood_risk_flood_factor_info_dialog_more_link_url)
    InfoScreen(
        title = stringResource(R.string.ldp_flood_risk_flood_factor_title),
        onClose = onClose,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing500),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.ldp_flood_risk_flood_factor_info_dialog_explanation),
                style = bpFontBodyBase()
            )
            // The whole string is one plain AnnotatedString in link color, and the lambda ignores
            // the tap offset ClickableText passes, so a tap anywhere on the text opens moreUrl.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.ldp_flood_risk_flood_factor_info_dialog_more_link)),
                style = bpFontBodyBase().copy(
                    color = colorTheme.colorTextLink
                ),
                onClick = remember(uriHandler, moreUrl) {
                    {
                        // remember keyed on uriHandler and moreUrl keeps the same lambda across
                        // recompositions and builds a new one only when either key changes.
                        uriHandler.openUri(moreUrl)
                    }
                }
            )
        }
    }
}

@Composable
fun FloodFactorTimelineInfoScreen(onClose: () -> Unit) {
    InfoScreen(
        title = stringResource(R.string.ldp_flood_risk_title),
        onClose = onClose,
    ) {
        // Three rows in fixed order: timing, depth, then probability, each taking its title,
        // content and emoji from the matching resource ids.
        FloodEmojiListItem(
            title = stringResource(
                R.string.ldp_flood_risk_timing_scale_title
            ),
            content = stringResource(
                R.string.ldp_flood_risk_timing_scale_content
            ),
            emoji = stringResource(
                R.string.ldp_flood_risk_timing_scale_emoji
            )
        )
        FloodEmojiListItem(
            title = stringResource(
                R.string.ldp_flood_risk_depth_scale_title
            ),
            content = stringResource(
                R.string.ldp_flood_risk_depth_scale_content
            ),
            emoji = stringResource(
                R.string.ldp_flood_risk_depth_scale_emoji
            )
        )
        FloodEmojiListItem(
            title = stringResource(
                R.string.ldp_flood_risk_flood_probability_scale_title
            ),
            content = stringResource(
                R.string.ldp_flood_risk_flood_probability_scale_content
            ),
            emoji = stringResource(
                R.string.ldp_flood_risk_flood_probability_scale_emoji
            )
        )
    }
}

@Composable
fun FloodFactorFemaInfoScreen(onClose: () -> Unit) {
    // Same setup as the summary screen: the URL is resolved in composition so the remembered click
    // lambda can use it and key on it.
    val uriHandler = LocalUriHandler.current
    val moreUrl =
        stringResource(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url)
    InfoScreen(
        title = stringResource(R.string.ldp_flood_risk_fema_zone_info_dialog_title),
        onClose = onClose,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing500),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.ldp_flood_risk_fema_zone_info_dialog_explanation),
                style = bpFontBodyBase()
            )
            // Unlike the summary link, this one fills the width, and since the lambda ignores the
            // offset, a tap past the end of the text on that row also opens the URL.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link)),
                modifier = Modifier.fillMaxWidth(),
                style = bpFontBodyBase().copy(
                    color = colorTheme.colorTextLink
                ),
                onClick = remember(uriHandler, moreUrl) {
                    {
                        uriHandler.openUri(moreUrl)
                    }
                }
            )
            // weight(1f) gives this spacer the Column's leftover height, so when the Column has
            // spare room the footer sits below it.
            Spacer(Modifier.weight(1f))
            // Built from three resource ids; the click handler below expects the result to carry a
            // string annotation tagged "URL" over the linked span.
            val annotatedString = annotatedLinkStringResource(
                textId = R.string.ldp_flood_risk_fema_zone_info_dialog_footer,
                linkId = R.string.ldp_flood_risk_fema_zone_info_dialog_footer_link_content,
                urlId = R.string.ldp_flood_risk_fema_zone_info_dialog_footer_url,
            )
            // getStringAnnotations with start and end both at the tapped offset returns the
            // annotations that cover that character. A tap outside the linked span finds none, so
            // firstOrNull gives null and nothing opens. The lambda is remembered on the string and
            // the handler.
            ClickableText(
                text = annotatedString,
                onClick = remember(annotatedString, uriHandler) {
                    { offset ->
                        annotatedString
                            .getStringAnnotations("URL", offset, offset)
                            .firstOrNull()?.let {
                                uriHandler.openUri(it.item)
                            }
                    }
                }
            )
        }
    }
}

@Composable
fun FloodFactorInsuranceInfoScreen(onClose: () -> Unit) {
    InfoScreen(
        title = stringResource(R.string.ldp_flood_risk_insurance_title),
        onClose = onClose
    ) {
        // Three rows in normal, high and very high order, each taking title, content and emoji
        // from the resource set for that level.
        FloodEmojiListItem(
            title = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_title_normal
            ),
            content = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_content_normal
            ),
            emoji = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_emoji_normal
            )
        )
        FloodEmojiListItem(
            title = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_title_high
            ),
            content = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_content_high
            ),
            emoji = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_emoji_high
            )
        )
        FloodEmojiListItem(
            title = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_title_very_high
            ),
            content = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_content_very_high
            ),
            emoji = stringResource(
                R.string.ldp_flood_risk_insurance_estimate_dialog_emoji_very_high
            )
        )
    }
}

@Composable
fun FloodFactorErrorScreen(onClose: () -> Unit) {
    // Reuses the summary screen's title but shows only a plain text body with no links.
    InfoScreen(
        title = stringResource(R.string.ldp_flood_risk_flood_factor_title),
        onClose = onClose,
    ) {
        Text(stringResource(R.string.ldp_flood_insurance_not_available_text))
    }
}

/* region Previews */

@Composable
private fun SampleSummaryInfoScreen() {
    // Each sample wraps one screen in the theme and passes an empty trailing lambda as onClose, so
    // closing does nothing.
    BPRedfinTheme {
        FloodFactorSummaryInfoScreen {}
    }
}

@Composable
private fun SampleTimelineInfoScreen() {
    BPRedfinTheme {
        FloodFactorTimelineInfoScreen {}
    }
}

@Composable
private fun SampleFemaInfoScreen() {
    BPRedfinTheme {
        FloodFactorFemaInfoScreen {}
    }
}

@Composable
private fun SampleInsuranceInfoScreen() {
    BPRedfinTheme {
        FloodFactorInsuranceInfoScreen {}
    }
}

/* endregion */
