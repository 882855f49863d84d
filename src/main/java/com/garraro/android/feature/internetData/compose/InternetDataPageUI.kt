/*
 * Renders an internet-service section from a UiState holding a provider list, and reports clicks
 * and impressions through callbacks. The view-model overload passes its state and tracking methods
 * to the stateless overload. That overload shows either one no-provider message or an intro
 * paragraph with two tappable phrases followed by one outlined card per provider. Both branches
 * end with a disclaimer whose anchor opens a web page. Impression callbacks run inside
 * LaunchedEffect blocks keyed on Unit, so each fires when its part enters composition rather than
 * on every recomposition.
 */
package com.garraro.android.feature.internetData.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.garraro.android.R
import com.garraro.android.feature.internetData.viewModel.InternetDataViewModel
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.model.internetData.InternetProvider
import com.garraro.android.uikit.compose.borderPrimary
import com.garraro.android.uikit.compose.caption400
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.redesignSecondary
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subTextStyle
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.transparent
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.Pill
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState

/**
 * Entry point for callers holding a view model; binding its state and tracking methods as function
 * references lets the stateless overload below be previewed with plain lambdas.
 */
@Composable
fun InternetDataPageUI(
    internetDataViewModel: InternetDataViewModel,
    onInternetSpeedsClick: () -> Unit,
    onConnectionTypesClick: () -> Unit
) {
    // The three method references map by position to the data-displayed, provider-card and
    // empty-list callbacks, so their order must match the stateless signature.
    InternetDataPageUI(
        internetDataViewModel.state,
        onInternetSpeedsClick,
        onConnectionTypesClick,
        internetDataViewModel::trackInternetModalImpression,
        internetDataViewModel::trackProviderCardImpression,
        internetDataViewModel::trackGhostTownImpression
    )
}

/**
 * Stateless overload; any state other than UiState.DataLoaded renders nothing, so loading or
 * failed states leave the area empty.
 */
@Composable
fun InternetDataPageUI(
    state: UiState<InternetDataInfo>,
    onInternetSpeedsClick: () -> Unit,
    onConnectionTypesClick: () -> Unit,
    onInternetDataDisplayed: (internetProviderCount: Int) -> Unit,
    onProviderCardDisplayed: (InternetProvider) -> Unit,
    onGhostTownDisplayed: () -> Unit
) {
    if (state is UiState.DataLoaded) {
        // Reports the provider count once when the loaded content enters composition; with a Unit
        // key it does not re-run on recomposition, but leaving DataLoaded and returning re-enters
        // the block and fires it again.
        LaunchedEffect(Unit) {
            onInternetDataDisplayed(state.data.internetProvidersData.size)
        }

        // The column scrolls its own content, and its padding has no bottom value because the
        // trailing spacer supplies the bottom gap.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(start = mediumHorizontalPadding, top = largeVerticalPadding, end = mediumHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With zero providers the message and the empty-list impression replace the intro and
            // cards; the count callback above still fires, with 0.
            if (state.data.internetProvidersData.isEmpty()) {
                LaunchedEffect(Unit) {
                    onGhostTownDisplayed()
                }
                NoInternetProvidersAvailableUI()
            } else {
                InternetProvidersUI(
                    state.data.internetProvidersData,
                    onInternetSpeedsClick,
                    onConnectionTypesClick,
                    onProviderCardDisplayed
                )
            }

            // Spacers on both sides of the disclaimer separate it from the list above and from the
            // end of the scrolled content.
            Spacer(Modifier.height(largeSpacerHeight))

            InternetDataDisclaimerUI()

            Spacer(Modifier.height(largeSpacerHeight))
        }
    }
}

/**
 * The five empty lambdas after the state fill the two click callbacks and three impression
 * callbacks.
 */
@Preview
@Composable
fun InternetDataPageUIPreview() {
    RedfinTheme {
        InternetDataPageUI(
            UiState
                .DataLoaded(
                    InternetDataInfo(
                        internetProvidersData = internetProvidersSample
                    )
                ),{}, {}, {}, {}, {}
        )
    }
}

/**
 * Disclaimer paragraph with one linked phrase; tapping it starts an ACTION_VIEW intent for a fixed
 * web address using the current composition's context.
 */
@Composable
fun InternetDataDisclaimerUI() {
    // The same resolved string both marks the link and is compared against tapped text, so the two
    // always agree with the current resource.
    val learnMoreAnchor = stringResource(R.string.internet_disclaimer_learn_more)
    val context = LocalContext.current
    // The listener acts only when the tapped text equals the anchor; any other value is ignored.
    HyperlinkText(
        fullText = stringResource(R.string.internet_disclaimer),
        hyperlinks = listOf(learnMoreAnchor),
        style = caption400.copy(color = redesignSecondary, lineHeight = 20.sp),
        linkTextStyle = redfinTypography.subtitle1.copy(fontWeight = FontWeight.W700),
        linkInteractionListener = {
            if (it == learnMoreAnchor)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.homes.example/guides/internet-access"),
                    )
                )
        }
    )
}

/**
 * Intro paragraph with two tappable phrases, then the provider cards in list order, each preceded
 * by a spacer.
 */
@Composable
fun InternetProvidersUI(
    internetProviders: List<InternetProvider>,
    onInternetSpeedsClick: () -> Unit,
    onConnectionTypesClick: () -> Unit,
    onProviderCardDisplayed: (InternetProvider) -> Unit
) {
    // Both phrases serve as hyperlink markers and as the when branches below; if the two resources
    // held identical text, the speeds branch would match first every time.
    val speedsClickableText = stringResource(R.string.internet_speeds_clickable)
    val typeClickableText = stringResource(R.string.connection_types_clickable)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HyperlinkText(
            fullText = stringResource(R.string.internet_providers_intro),
            hyperlinks = listOf(speedsClickableText, typeClickableText),
            style = redfinTypography.subtitle1,
            linkTextStyle = redfinTypography.subtitle1.copy(fontWeight = FontWeight.W700),
            linkInteractionListener = {
                when (it) {
                    speedsClickableText -> onInternetSpeedsClick()
                    typeClickableText -> onConnectionTypesClick()
                }
            }
        )

        Spacer(Modifier.height(spacerHeight))

        for (provider in internetProviders) {
            // One effect per card, keyed on Unit, fires when that loop position first composes.
            // Loop items carry no explicit key, so effects follow position: a different provider
            // arriving at an existing index does not fire again.
            LaunchedEffect(Unit) { onProviderCardDisplayed(provider) }
            Spacer(Modifier.height(mediumSpacerHeight))
            InternetProviderCardUI(provider)
        }
    }
}

@Preview
@Composable
private fun InternetProvidersUIPreview() {
    RedfinTheme {
        InternetProvidersUI(
            internetProvidersSample,
            {}, {}, {}
        )
    }
}

/**
 * Transparent background, a one-dp border and zero elevation make the card an outline. It shows
 * the name, a caption label, then speed and summary on one row, then technology pills.
 */
@Composable
fun InternetProviderCardUI(
    internetProvider: InternetProvider
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(mediumCornerRadius),
        backgroundColor = transparent,
        border = BorderStroke(1.dp, borderPrimary),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(mediumSpacerHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = internetProvider.providerName,
                style = redfinTypography.body1
            )

            Spacer(Modifier.height(spacerHeight))

            Text(
                text = stringResource(R.string.internet_speed_up_to),
                style = redfinTypography.body1.copy(color = redesignSecondary, fontSize = 12.sp)
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The speed and summary are inserted as format arguments into string resources.
                // For example, a speed of 400 yields the resource text with 400 in place of its
                // placeholder.
                Text(
                    text = stringResource(R.string.internet_speed_mpbs, internetProvider.speedInMbps),
                    style = redfinTypography.subtitle2.copy(fontWeight = FontWeight.W700)
                )
                Spacer(Modifier.width(tinySpacerWidth))
                Text(
                    text = stringResource(R.string.internet_speed_summary, internetProvider.speedSummary),
                    style = subTextStyle.copy(color = redesignSecondary)
                )
            }

            Spacer(Modifier.height(spacerHeight))

            TechnologiesPill(internetProvider.supportedTechnologies)
        }
    }
}

/**
 * Lays out one outlined pill per string, wrapping to new lines as width runs out, with the same
 * small gap between pills and between lines. Repeated strings each get their own pill, and an
 * empty list renders an empty row.
 */
@Composable
fun TechnologiesPill(technologies: List<String>) {
    FlowRow(
        crossAxisSpacing = tinySpacerWidth,
        mainAxisSpacing = tinySpacerWidth
    ) {
        for (tech in technologies) {
            Pill(
                text = tech,
                backgroundColor = transparent,
                style = redfinTypography.caption.copy(color = subtext, fontWeight = FontWeight.SemiBold),
                borderStroke = BorderStroke(1.dp, subtext),
            )
        }
    }
}

/**
 * Message shown in place of the intro and cards when the provider list is empty.
 */
@Composable
fun NoInternetProvidersAvailableUI() {
    Text(
        text = stringResource(R.string.internet_providers_not_available),
        style = redfinTypography.subtitle1
    )
}

/**
 * Renders the message without the theme wrapper used by the other previews.
 */
@Preview
@Composable
private fun NoInternetProvidersAvailableUIPreview() {
    NoInternetProvidersAvailableUI()
}

/**
 * Preview-only data with two providers, each built by position from a name, an integer speed, two
 * text fields and a technology list. The longer list in the first entry shows the pill row
 * wrapping.
 */
private val internetProvidersSample = listOf(
    InternetProvider(
        "AT&T",
        2000,
        "Fast",
        "Speed description",
        listOf("Fiber", "IPBB", "Fixed Wireless", "Cable", "Satellite", "Satellite")
    ),
    InternetProvider(
        "Xfinity",
        400,
        "Fast",
        "Speed description",
        listOf("Cable")
    )
)
