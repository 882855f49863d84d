/*
 * Renders a full-width tour call-to-action button whose label is a centered header line plus an
 * optional sub-text line below it. TourCtaUi picks one of two button styles by isBlueprint and
 * passes the TourCta to the matching private text composable. The two previews render both paths
 * inside the theme wrapper.
 */
package com.garraro.android.core.feature.tourCta.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.TourCta
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.blueprintButtonSublabel
import com.garraro.android.uikit.blueprint.blueprintTypography
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.component.BlueprintPrimaryButton
import com.garraro.android.uikit.compose.component.PrimaryButton

/**
 * The caller's modifier sizes the outer Box, while the button always gets its own full-width
 * modifier with either spacing0 or mediumPadding; onClick defaults to a no-op, which the previews
 * rely on.
 */
@Composable
fun TourCtaUi(tourCta: TourCta, modifier: Modifier = Modifier, isBlueprint: Boolean = false, onClick: () -> Unit = {}) {
    Box(modifier = modifier) {
        if (isBlueprint) {
            BlueprintPrimaryButton(onClick, modifier = Modifier
                .fillMaxWidth()
                .padding(spacing0)) {
                BlueprintTourCtaText(tourCta)
            }
        } else {
            // This style keeps the button at least 85dp tall whether or not a sub-text line is
            // present.
            PrimaryButton(content = { TourCtaText(tourCta) }, onClick = onClick, modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 85.dp)
                .padding(mediumPadding))
        }
    }
}

@Composable
private fun TourCtaText(cta: TourCta) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // buttonHeader is a string resource id resolved here, whereas buttonSubText is already a
        // plain string shown as is.
        Text(text = stringResource(cta.buttonHeader),
                color = colorThemeNonBPinBP.white,
                textAlign = TextAlign.Center,
                style = bpRedfinTypography().titleSmall)
        // When buttonSubText is null only the header is drawn, as in the first preview's stubbed
        // TourCta.
        cta.buttonSubText?.let {
            Text(text = it,
                    color = colorThemeNonBPinBP.white,
                    textAlign = TextAlign.Center,
                    style = bpRedfinTypography().labelSmall)
        }
    }
}

@Composable
private fun BlueprintTourCtaText(cta: TourCta) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because an explicit color parameter on Compose Text takes precedence over the style's
        // color, this header is drawn in colorThemeNonBPinBP.white, not in the
        // colorTextStaticLight set on the copied style.
        Text(
            text = stringResource(cta.buttonHeader),
            color = colorThemeNonBPinBP.white,
            textAlign = TextAlign.Center,
            style = blueprintTypography().labelLarge.copy(color = colorTheme.colorTextStaticLight)
        )
        cta.buttonSubText?.let {
            // With no color parameter here, the sub-label takes colorTextStaticLight from its
            // copied style.
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = blueprintButtonSublabel().copy(color = colorTheme.colorTextStaticLight)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleTourCtaUi() {
    BPRedfinTheme {
        Column {
            TourCtaUi(tourCta = stubbedTourCta)
            TourCtaUi(tourCta = TourCta(R.string.touring_schedule_tour, buttonSubText = "Air tour"))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleBlueprintTourCtaUi() {
    BPRedfinTheme {
        TourCtaUi(tourCta = TourCta(R.string.touring_schedule_tour, buttonSubText = "Air tour"), isBlueprint = true)
    }
}

/**
 * The stub is built only when a preview first reads it.
 */
private val stubbedTourCta by lazy {
    TourCta(buttonHeader = R.string.touring_schedule_tour)
}
