/*
 * Renders a clickable Premier promotional card on the listing details page, shown only when the
 * loaded Premier state asks for it. Three overloads form a chain. The wrapper-view-model version
 * unwraps its inner PremierLdpViewModel. That version checks the loaded state and binds the
 * impression and click handlers. The last one draws the card with a three-part styled slogan. A
 * preview renders the leaf overload once for each theme value that DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.redfinTypographyBP
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.premier.premierBodyLinkOnDark
import com.garraro.android.uikit.premier.premierBodyLinkOnLight
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Wrapper to retrieve the viewModel (will create a new one).
 */
@Composable
fun PremierBannerUI(
    modifier: Modifier = Modifier,
    model: PremierBannerWrapperViewModel = viewModel()
) {
    val premierUiState = model.viewModel.premierUiState
    // The safe cast yields null for any state that is not DataLoaded, such as loading or error, so
    // nothing is drawn until data arrives.
    val state = (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.data

    // Comparing with true treats a null state and a false flag alike, so either case composes
    // nothing.
    if (state?.premierBanner == true) {
        PremierBannerUI(
            modifier = modifier,
            viewModel = model.viewModel
        )
    }
}

@Composable
fun PremierBannerUI(
    modifier: Modifier = Modifier,
    viewModel: PremierLdpViewModel
) {
    val premierUiState = viewModel.premierUiState
    val state = (premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.data

    // The same gate is repeated here because this overload can also be called directly with a view
    // model, not only through the wrapper.
    if (state?.premierBanner == true) {
        PremierBannerUI(
            modifier = modifier,
            onDisplay = viewModel::onBannerImpression,
            onClick = viewModel::onBannerClick
        )
    }
}

@Composable
fun PremierBannerUI(
    modifier: Modifier = Modifier,
    onDisplay: () -> Unit,
    onClick: () -> Unit
) {
    // The slogan is three runs from string resources: the beginning plus a space, the Premier name
    // in the on-dark link style, then the ending in the on-light style.
    val text = buildAnnotatedString {
        withStyle(premierBodyLinkOnLight().toSpanStyle()) {
            append("${stringResource(id = R.string.aaq_premier_banner_slogan_beginning)} ")
        }

        withStyle(premierBodyLinkOnDark().toSpanStyle()) {
            append(stringResource(id = R.string.aaq_premier_banner_redfin_premier))
        }

        withStyle(premierBodyLinkOnLight().toSpanStyle()) {
            append(stringResource(id = R.string.aaq_premier_banner_slogan_ending))
        }
    }
    Card(
        modifier = modifier
            .clickable { onClick() }
            .onFirstAppear { onDisplay() },
        shape = RoundedCornerShape(mediumCornerRadius)
    ) {
        // The Box fills the card's width with the Premier accent colour, so the background covers
        // the whole rounded card.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorThemePremier.premierColorSurfacePremierAccent1)
                .padding(
                    horizontal = largeHorizontalPadding,
                    vertical = spacing400
                )
        ) {
            Text(
                text = text,
                style = redfinTypographyBP().titleLarge,
            )
        }
    }
}

@Preview
@Composable
private fun SamplePremierBannerUI(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean
) {
    // The theme wrapper lets colours and typography resolve for each darkTheme value, and the
    // empty lambdas keep the preview free of side effects.
    BPRedfinTheme(darkTheme = darkTheme) {
        PremierBannerUI(
            onDisplay = {},
            onClick = {}
        )
    }
}
