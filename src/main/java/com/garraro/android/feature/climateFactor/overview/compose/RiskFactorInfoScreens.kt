/*
 * Renders the climate risk factor info screen. InfoScreen supplies the header and close action,
 * and its body stacks an explanation paragraph above a bold, link-coloured text that opens a URL
 * read from string resources. The close callback is passed straight through, and a preview wraps
 * the screen in the theme with a no-op close.
 */
package com.garraro.android.feature.climateFactor.overview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTextLink
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.screens.InfoScreen

@Composable
fun RiskFactorSummaryInfoScreen(onClose: () -> Unit) {
    // Read during composition so the non-composable click lambda can open the link later.
    val uriHandler = LocalUriHandler.current
    // Resolved here because stringResource is composable and cannot be called inside the click
    // handler.
    val moreUrl = stringResource(R.string.ldp_climate_factor_info_dialog_learn_more_link_url)
    InfoScreen(
        onClose = onClose,
        header = stringResource(R.string.ldp_climate_factor_risk_factor_heading)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing500),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.ldp_climate_factor_info_dialog_explanation),
                style = bpFontBodyBase,
            )
            // The AnnotatedString carries no URL annotations, so a tap anywhere on the text opens
            // moreUrl whatever the offset.
            ClickableText(
                text = AnnotatedString(
                    text = stringResource(R.string.ldp_climate_factor_info_dialog_learn_more_link)
                ),
                style = bpFontBodyBaseBold.copy(
                    color = colorTextLink
                )
            ) {
                uriHandler.openUri(moreUrl)
            }
        }
    }
}

/**
 * Preview only: the empty onClose makes the close action do nothing.
 */
@Composable
@Preview
private fun SampleSummaryInfoScreen() {
    BPRedfinTheme {
        RiskFactorSummaryInfoScreen(
            onClose = {},
        )
    }
}
