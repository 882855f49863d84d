/*
 * Shows a tappable promotional banner card, but only when the view model's loaded state turns the
 * banner flag on. The view-model overload reads that state and passes the model's impression and
 * click handlers to the stateless overload. The stateless overload builds a three-part styled
 * slogan, reports one impression each time the card enters composition, and forwards taps. A
 * preview renders the stateless form with no-op callbacks.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.premier.premierBodyLinkOnDark
import com.garraro.android.uikit.premier.premierBodyLinkOnLight
import com.garraro.android.uikit.premier.premierColorBackgroundAccent1
import com.garraro.android.viewmodel.UiState

@Composable
fun PremierBannerUI(
    modifier: Modifier = Modifier,
    viewModel: PremierLdpViewModel,
) {
    val premierUiState: UiState<PremierLdpUseCase.State> = viewModel.premierUiState
    // The safe cast gives null for any state other than DataLoaded, and comparing with == true
    // also rejects a null flag, so loading and error states show nothing.
    if ((premierUiState as? UiState.DataLoaded<PremierLdpUseCase.State>)?.data?.premierBanner == true) {
        PremierBannerUI(
            modifier,
            viewModel::onBannerImpression,
            viewModel::onBannerClick,
        )
    }
}

@Composable
fun PremierBannerUI(
    modifier: Modifier = Modifier,
    onDisplay: () -> Unit,
    onClick: () -> Unit
) {
    // The slogan is joined from three string resources, with the middle one in the dark link
    // style. A space is added after the first part because the resources are joined with no
    // separator.
    val text = buildAnnotatedString {
        withStyle(premierBodyLinkOnLight.toSpanStyle()) {
            append(stringResource(id = R.string.aaq_premier_banner_slogan_beginning) + " ")
        }
        withStyle(premierBodyLinkOnDark.toSpanStyle()) {
            append(stringResource(id = R.string.aaq_premier_banner_redfin_premier))
        }
        withStyle(premierBodyLinkOnLight.toSpanStyle()) {
            append(stringResource(id = R.string.aaq_premier_banner_slogan_ending))
        }
    }
    // The click handler is added to the caller's modifier, so taps anywhere on the card reach
    // onClick.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(mediumCornerRadius),
    ) {
        // Keyed on Unit, so recomposition does not repeat the impression callback. It runs again
        // only if the card leaves composition and comes back.
        LaunchedEffect(key1 = Unit) {
            onDisplay()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(premierColorBackgroundAccent1)
                .padding(
                    horizontal = largeHorizontalPadding,
                    vertical = spacing400
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                style = redfinTypography.subtitle1
            )
        }
    }
}

@Preview
@Composable
private fun SamplePremierBannerUI() {
    RedfinTheme {
        PremierBannerUI(
            onDisplay = {},
            onClick = {}
        )
    }
}
