/*
 * Renders the internet-provider section of a page from a UiState holding InternetDataInfo. The
 * view-model overload reads the state and hands it, with tracking callbacks, to a stateless
 * overload; the stateless overload draws content only once data is loaded. Loaded data shows
 * either a no-providers message or an intro with two inline links followed by one outlined card
 * per provider, then a disclaimer whose link opens a web page. Impressions are reported through
 * LaunchedEffect blocks: one for the page with the provider count, one for the empty case, and one
 * for each provider card.
 */
package com.garraro.android.core.feature.internetData.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.feature.internetData.viewModel.InternetDataViewModel
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.model.internetData.InternetProvider
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.caption400
import com.garraro.android.uikit.compose.ColorThemeNonBp
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumCornerRadius
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.redesignSecondary
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.subTextStyle
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.Pill

@Composable
fun InternetDataPageUI(
    internetDataViewModel: InternetDataViewModel,
    onInternetSpeedsClick: () -> Unit,
    onConnectionTypesClick: () -> Unit
) {
    val state = internetDataViewModel.state

    // Delegates to the stateless overload and routes each impression callback to its own
    // view-model tracking method, so the UI below never touches the view model.
    InternetDataPageUI(
        state,
        onInternetSpeedsClick,
        onConnectionTypesClick,
        onInternetDataDisplayed = { internetDataViewModel.trackInternetModalImpression(it) },
        onProviderCardDisplayed = { internetDataViewModel.trackProviderCardImpression(it) },
        onGhostTownDisplayed = { internetDataViewModel.trackGhostTownImpression() }
    )
}

@Composable
fun InternetDataPageUI(
    state: UiState<InternetDataInfo>,
    onInternetSpeedsClick: () -> Unit,
    onConnectionTypesClick: () -> Unit,
    onInternetDataDisplayed: (Int) -> Unit,
    onProviderCardDisplayed: (InternetProvider) -> Unit,
    onGhostTownDisplayed: () -> Unit
) {
    // Any state other than DataLoaded renders nothing here, not even the disclaimer.
    if (state is UiState.DataLoaded) {
        // Reported once, when the loaded data first enters the composition
        LaunchedEffect(Unit) {
            // Passes the provider count, for example 2 for the preview sample. Because the key is
            // Unit, a later DataLoaded with a different list does not report again while this
            // block stays in the composition.
            onInternetDataDisplayed(state.data.internetProvidersData.size)
        }
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(
                    start = mediumHorizontalPadding,
                    end = mediumHorizontalPadding,
                    top = largeVerticalPadding
                )
        ) {
            // An empty provider list takes the no-providers branch and logs its impression instead
            // of any provider-card impressions.
            if (state.data.internetProvidersData.isEmpty()) {
                // Fires when this branch enters the composition; if the list turns non-empty and
                // then empty again, it fires a second time.
                LaunchedEffect(Unit) {
                    onGhostTownDisplayed()
                }
                NoInternetProvidersAvailableUI()
            } else {
                InternetProvidersUI(
                    state.data.internetProvidersData,
                    onInternetSpeedsClick,
                    onConnectionTypesClick,
                    onProviderCardDisplayed = onProviderCardDisplayed
                )
            }

            // The spacers and disclaimer sit outside the if/else, so both the empty and non-empty
            // layouts end with the disclaimer.
            Spacer(modifier = Modifier.height(largeSpacerHeight))

            InternetDataDisclaimerUI()

            Spacer(modifier = Modifier.height(largeSpacerHeight))
        }
    }
}

@Composable
fun InternetDataDisclaimerUI() {
    // The clicked text is compared against this same string, so it must match the label passed in
    // clickableTexts exactly.
    val internetDisclaimerHyperlinkText = stringResource(R.string.internet_disclaimer_learn_more)
    val context = LocalContext.current

    val internetDisclaimer = stringResource(R.string.internet_disclaimer)

    val linkStrings = listOf(internetDisclaimerHyperlinkText)
    val linkTextStyle = caption400.copy(color = redesignSecondary, lineHeight = 20.sp)
    val clickableTextStyle = redfinTypography.subtitle1.copy(
        fontWeight = FontWeight.Bold,
    )

    val onClickLinkString: (String) -> Unit = { clickedString ->
        if (clickedString == internetDisclaimerHyperlinkText) {
            // Starting an ACTION_VIEW intent with an https URI hands the link to whatever app
            // handles web URLs.
            val url = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.homelistings.example/guides/internet-access")
            )
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // intent.
            context.startActivity(url)
        }
    }

    HyperlinkText(
        fullText = internetDisclaimer,
        clickableTexts = linkStrings,
        style = linkTextStyle,
        clickableStyle = clickableTextStyle,
        onClicked = onClickLinkString
    )
}

@Composable
fun InternetProvidersUI(
    internetProviders: List<InternetProvider>,
    onInternetSpeedsClick: () -> Unit,
    onConnectionTypesClick: () -> Unit,
    onProviderCardDisplayed: (InternetProvider) -> Unit
) {
    // Both labels are resolved once and reused both as the clickable texts and in the comparison
    // below, so the two always agree.
    val internetSpeedsClickableString = stringResource(R.string.internet_speeds_clickable)
    val connectionTypesClickableString = stringResource(R.string.connection_types_clickable)
    Column {
        val internetProvidersText = stringResource(R.string.internet_providers_intro)
        val linkStrings = listOf(internetSpeedsClickableString, connectionTypesClickableString)
        val linkTextStyle = redfinTypography.subtitle1
        val clickableTextStyle = redfinTypography.subtitle1.copy(
            fontWeight = FontWeight.Bold,
        )
        // Dispatches by exact string equality; if both resources held the same text, only the
        // internet-speeds branch would ever run, and any other clicked text is ignored.
        val onClickLinkString: (String) -> Unit = { clickedString ->
            if (clickedString == internetSpeedsClickableString) {
                onInternetSpeedsClick()
            } else if (clickedString == connectionTypesClickableString) {
                onConnectionTypesClick()
            }
        }
        HyperlinkText(
            fullText = internetProvidersText,
            clickableTexts = linkStrings,
            style = linkTextStyle,
            clickableStyle = clickableTextStyle,
            onClicked = onClickLinkString
        )
        Spacer(modifier = Modifier.height(spacerHeight))
        // Each LaunchedEffect here is identified by its position in the loop, so every provider is
        // reported once when its slot first composes; the sample yields two calls.
        internetProviders.forEach { internetProvider ->
            LaunchedEffect(Unit) {
                onProviderCardDisplayed(internetProvider)
            }
            // The spacer comes before each card, so the first card is separated from the intro by
            // both spacerHeight and mediumSpacerHeight.
            Spacer(modifier = Modifier.height(mediumSpacerHeight))
            InternetProviderCardUI(internetProvider)
        }
    }
}

@Composable
fun InternetProviderCardUI(internetProvider: InternetProvider) {
    // Transparent background, a 1 dp border and zero elevation give an outlined card rather than a
    // raised one.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(mediumCornerRadius),
        backgroundColor = ColorThemeNonBp.transparent,
        border = BorderStroke(1.dp, color = ColorThemeNonBp.color400),
        elevation = 0.dp
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(mediumSpacerHeight)
        ) {
            Text(
                internetProvider.providerName,
                style = redfinTypography.body1
            )
            Spacer(modifier = Modifier.height(spacerHeight))
            Text(
                text = stringResource(R.string.internet_speed_up_to),
                style = redfinTypography.body1.copy(
                    color = redesignSecondary,
                    fontSize = 12.sp
                )
            )
            Row {
                // speedInMbps fills the format argument of the resource, for example 2000 for the
                // first sample provider.
                Text(
                    text = stringResource(R.string.internet_speed_mpbs, internetProvider.speedInMbps),
                    style = redfinTypography.subtitle2.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.width(tinySpacerWidth))
                // Shows the provider's own speedSummary beside the speed, in the secondary colour
                // and sub-text style.
                Text(
                    text = stringResource(R.string.internet_speed_summary, internetProvider.speedSummary),
                    style = subTextStyle.copy(color = redesignSecondary)
                )
            }
            Spacer(modifier = Modifier.height(spacerHeight))
            TechnologiesPill(internetProvider.supportedTechnologies)
        }
    }
}

@Composable
fun TechnologiesPill(technologies: List<String>) {
    // FlowRow wraps pills onto new lines when they exceed the card width, keeping tinySpacerWidth
    // gaps both between pills and between rows.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(tinySpacerWidth),
        verticalArrangement = Arrangement.spacedBy(tinySpacerWidth)
    ) {
        // No de-duplication is applied: the first sample provider renders six pills, two of them
        // reading Satellite.
        technologies.forEach { technology ->
            Pill(
                text = technology,
                textStyle = redfinTypography.caption.copy(
                    color = ColorThemeNonBp.subtext,
                    fontWeight = FontWeight.SemiBold
                ),
                backgroundColor = ColorThemeNonBp.transparent,
                border = BorderStroke(
                    1.dp,
                    color = ColorThemeNonBp.subtext
                )
            )
        }
    }
}

@Composable
fun NoInternetProvidersAvailableUI() {
    Text(
        text = stringResource(R.string.internet_providers_not_available),
        style = redfinTypography.subtitle1
    )
}

/**
 * Preview of the empty-list message on its own, rendered without the BPRedfinTheme wrapper used by
 * the other previews.
 */
@Preview(device = Devices.NEXUS_5, showBackground = true, showSystemUi = true)
@Composable
private fun NoInternetProvidersAvailableUIPreview() {
    NoInternetProvidersAvailableUI()
}

@Preview(device = Devices.NEXUS_5, showBackground = true, showSystemUi = true)
@Composable
private fun InternetProvidersUIPreview() {
    val internetProviders = internetProvidersSample
    BPRedfinTheme {
        Column(modifier = Modifier.padding(mediumSpacerHeight)) {
            // No-op callbacks fill the two link handlers and the card-impression callback.
            InternetProvidersUI(
                internetProviders,
                {},
                {},
                {}
            )
        }
    }
}

@Preview(device = Devices.NEXUS_5, showBackground = true, showSystemUi = true)
@Composable
fun InternetDataPageUIPreview() {
    BPRedfinTheme {
        // Only internetProvidersData is read by the page; the speedSummary passed here is not
        // displayed anywhere in this code.
        val internetDataInfo = InternetDataInfo(
            speedSummary = "Fast",
            internetProvidersData = internetProvidersSample
        )
        val state = UiState.DataLoaded(internetDataInfo)
        // The five no-op lambdas fill, in order, the two link callbacks and the page,
        // provider-card and no-providers impression callbacks.
        InternetDataPageUI(
            state,
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * Shared sample data for the previews: one provider with many technologies, to exercise FlowRow
 * wrapping, and one with a single technology.
 */
private val internetProvidersSample = listOf<InternetProvider>(
    InternetProvider(
        providerName = "AT&T",
        speedInMbps = 2000,
        speedSummary = "Fast",
        speedDescription = "Speed description",
        supportedTechnologies = listOf("Fiber", "IPBB", "Fixed Wireless", "Cable", "Satellite", "Satellite")
    ),
    InternetProvider(
        providerName = "Xfinity",
        speedInMbps = 400,
        speedSummary = "Fast",
        speedDescription = "Speed description",
        supportedTechnologies = listOf("Cable")
    )
)
