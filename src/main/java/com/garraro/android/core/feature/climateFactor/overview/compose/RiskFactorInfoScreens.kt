/*
 * Builds the risk factor info screen: a titled InfoScreen with an explanation paragraph and a
 * bold, link-coloured line. Tapping that line opens a learn-more URL through the platform URI
 * handler. The close callback goes straight to InfoScreen. A preview renders the screen with a
 * no-op close.
 */
package com.garraro.android.core.feature.climateFactor.overview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.screens.InfoScreen

@Composable
internal fun RiskFactorSummaryInfoScreen(onClose: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    // Read from string resources during composition, so the URL can differ per locale.
    val moreUrl = stringResource(id = R.string.ldp_climate_factor_info_dialog_learn_more_link_url)

    InfoScreen(
        title = stringResource(id = R.string.ldp_climate_factor_risk_factor_heading),
        onClose = onClose
    ) {
        // Children are stacked with spacing500 between them and aligned to the start edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing500),
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(id = R.string.ldp_climate_factor_info_dialog_explanation), style = bpFontBodyBase())
            // The click lambda ignores the tapped character offset, so a tap anywhere on the text
            // opens the link. Remembering it keyed on the handler and the URL keeps the same
            // instance across recompositions until either of them changes.
            ClickableText(
                text = AnnotatedString(
                    text = stringResource(id = R.string.ldp_climate_factor_info_dialog_learn_more_link)
                ),
                style = bpFontBodyBaseBold().copy(colorTheme.colorTextLink),
                onClick = remember (uriHandler, moreUrl) {
                    {
                        uriHandler.openUri(uri = moreUrl)
                    }
                }
            )
        }
    }
}

@RedfinPreviews
@Composable
private fun SampleSummaryInfoScreen() = BPRedfinTheme {
    // Uses an empty close lambda, since a preview has no activity to finish.
    RiskFactorSummaryInfoScreen { }
}
