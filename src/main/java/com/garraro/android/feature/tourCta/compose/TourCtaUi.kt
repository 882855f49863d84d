/*
 * Renders the tour call-to-action button and connects it to view and click reporting. The
 * view-model overload of TourCtaUi reads showTourCtaButton and uiStateTourCta, reports a view
 * through the rift controller when loaded data is present, and on click reports the click before
 * handing the loaded currentExistingTour to the caller. It draws through the stateless overload,
 * which picks one of two button styles and the matching text layout. Two previews show the
 * stateless overload with a fixed header.
 */
package com.garraro.android.feature.tourCta.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.tourCta.TourCtaRiftController
import com.garraro.android.feature.tourCta.TourCtaViewModel
import com.garraro.android.feature.tourCta.uiModels.CurrentExistingTour
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.uikit.blueprint.blueprintButtonSublabel
import com.garraro.android.uikit.blueprint.blueprintTypography
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BlueprintPrimaryButton
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Preview-only fixture built from just the header string resource; lazy so it is created only when
 * a preview first reads it.
 */
private val stubbedTourCta by lazy {
    TourCta(
        R.string.touring_schedule_tour
    )
}

@Composable
fun TourCtaUi(
    tourCtaViewModel: TourCtaViewModel,
    tourCtaRiftController: TourCtaRiftController,
    onButtonClick: (currentExistingTour: CurrentExistingTour) -> Unit
) {
    // Returning here skips both the effect and the button, so a hidden CTA never reports a view.
    if (!tourCtaViewModel.showTourCtaButton) return

    val uiStateTourCta = tourCtaViewModel.uiStateTourCta

    // Report a view each time distinct loaded data is shown
    LaunchedEffect(tourCtaViewModel.uiStateTourCta) {
        snapshotFlow { uiStateTourCta }.
            distinctUntilChanged().
            collect { tourCtaUiState ->
                (tourCtaUiState as? UiState.DataLoaded)?.let {
                    // The same isPartnerService flag is passed to onViewed here and to onClicked
                    // below, so view and click reports match.
                    tourCtaRiftController.onViewed(it.data.isPartnerService)
                }
            }
    }

    (uiStateTourCta as? UiState.DataLoaded)?.let { tourCtaUiState ->
        TourCtaUi(
            tourCta = tourCtaUiState.data,
            onButtonClick = { 
                tourCtaRiftController.onClicked(tourCtaUiState.data.isPartnerService)
                onButtonClick(tourCtaUiState.data.currentExistingTour)
            }
        )
    }
}

/**
 * Stateless overload: it draws only and reports nothing itself. Clicks go to onButtonClick, which
 * defaults to a no-op for previews.
 */
@Composable
fun TourCtaUi(
    tourCta: TourCta,
    modifier: Modifier = Modifier,
    blueprint: Boolean = false,
    onButtonClick: () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // blueprint true selects the blueprint button with spacing0 padding. false selects the
        // primary button with mediumPadding and an 85 dp minimum height.
        if (blueprint) {
            BlueprintPrimaryButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing0),
                content = { BlueprintTourCtaText(cta = tourCta) },
            )
        } else {
            PrimaryButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 85.dp)
                    .padding(mediumPadding),
                content = { TourCtaText(cta = tourCta) },
            )
        }
    }
}

@Composable
private fun TourCtaText(
    cta: TourCta
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = cta.buttonHeader),
            color = white,
            textAlign = TextAlign.Center,
            style = redfinTypography.subtitle2
        )
        // The subtext line appears only when buttonSubText is non-null, so a header-only CTA is a
        // single line.
        cta.buttonSubText?.let {
            Text(
                text = it,
                color = white,
                textAlign = TextAlign.Center,
                style = redfinTypography.caption
            )
        }
    }
}

@Composable
private fun BlueprintTourCtaText(
    cta: TourCta
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = cta.buttonHeader),
            color = white,
            textAlign = TextAlign.Center,
            style = blueprintTypography.button
        )
        // Unlike the header, no color is passed here, so the sublabel's color comes from
        // blueprintButtonSublabel or the Text default.
        cta.buttonSubText?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = blueprintButtonSublabel
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleTourCtaUi() {
    // The app theme supplies the styles the buttons and text read.
    RedfinTheme {
        TourCtaUi(tourCta = stubbedTourCta)
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleBlueprintTourCtaUi() {
    RedfinTheme {
        // Same fixture as the previous preview, drawn in the blueprint style.
        TourCtaUi(tourCta = stubbedTourCta, blueprint = true)
    }
}
