/*
 * Draws the disclaimers section of a listing page from a DisclaimersItemViewModel. The stateful
 * entry point reads the model's state, applies the theme, and turns the model's Context-taking
 * link handlers into no-argument lambdas. The stateless overload shows a progress bar while
 * loading. Once loaded it stacks a section header, the large mortgage disclaimer, an optional MLS
 * block with its logo, the fair-housing block and an optional TREC block. Every link tap ends up
 * in a DisclaimersUIHandler method or one of the two TREC callbacks, and each is given the current
 * Context where the handler needs one.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.compose.RocketLargeDisclaimer
import com.garraro.android.core.compose.RocketLargeDisclaimerUiHandler
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.viewmodel.DisclaimerState
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItem
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.core.util.StringUtil
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.dpTrecDisclaimerText
import com.garraro.android.uikit.blueprint.rdpDisclaimerText
import com.garraro.android.uikit.blueprint.rdpFairHousingLink
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.LoadingShimmer
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * By default the model comes from the nearest ViewModelStoreOwner, and it also serves as the
 * uiHandler. Each TREC lambda is wrapped in remember keyed on the model and the Context. The
 * lambda therefore keeps the same identity across recompositions and is rebuilt only when either
 * key changes, so the child composables don't see a new parameter on every pass.
 */
@Composable
fun DisclaimersUI(model: DisclaimersItemViewModel = viewModel()) {
    val context = LocalContext.current
    BPRedfinTheme {
        DisclaimersUI(
            state = model.item,
            onTrecBrokerageInfoLinkClicked =
                remember(model, context) { { model.onTrecBrokerageInfoLinkClicked(context) } },
            onTrecConsumerProtectionLinkClicked =
                remember(model, context) { { model.onTrecConsumerProtectionLinkClicked(context) } },
            uiHandler = model,
        )
    }
}

/**
 * This overload takes the state and callbacks directly, which lets the previews drive it without a
 * view model. A Loaded state renders its disclaimer item. Loading renders a full-width linear
 * progress bar padded by spacing700 and nothing else, so no impression is reported during loading.
 */
@Composable
fun DisclaimersUI(
    state: DisclaimerState,
    modifier: Modifier = Modifier,
    onTrecBrokerageInfoLinkClicked: () -> Unit = {},
    onTrecConsumerProtectionLinkClicked: () -> Unit = {},
    uiHandler: DisclaimersUIHandler,
) {
    when (state) {
        is DisclaimerState.Loaded ->
            BPLoadedDisclaimersUI(
                state.disclaimer,
                modifier,
                onTrecBrokerageInfoLinkClicked,
                onTrecConsumerProtectionLinkClicked,
                uiHandler = uiHandler,
            )

        DisclaimerState.Loading ->
            BlueLinearProgressIndicator(modifier = modifier.padding(spacing700).fillMaxWidth())
    }
}

@Composable
fun BPLoadedDisclaimersUI(
    disclaimerItem: DisclaimersItem,
    modifier: Modifier,
    onTrecBrokerageInfoLinkClicked: () -> Unit = {},
    onTrecConsumerProtectionLinkClicked: () -> Unit = {},
    uiHandler: DisclaimersUIHandler,
) {
    // The impression callback sits on the loaded column's modifier through onFirstAppear. It is
    // only ever attached to the loaded layout, never to the loading indicator.
    Column(
        modifier =
            modifier
                .padding(horizontal = spacing500, vertical = spacing700)
                .fillMaxWidth()
                .onFirstAppear {
                    uiHandler.onImpression()
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LdpSectionHeader(
            text = stringResource(id = R.string.ldp_disclaimers_title),
        )
        Spacer(modifier = Modifier.height(spacingXSmall))
        RocketDisclaimerSection(uiHandler)
        Spacer(modifier = Modifier.height(spacingMedium))

        // The dividers are placed so they only ever sit between two rendered blocks. The MLS block
        // brings its own trailing divider, and the TREC block brings its own leading one. The
        // fair-housing block is always shown, so with both flags false it appears alone with no
        // divider.
        if (disclaimerItem.showMlsDisclaimer) {
            MlsDisclaimer(disclaimerItem, modifier)
            HorizontalDivider(
                modifier = Modifier.padding(vertical = spacingMedium),
                color = colorTheme.colorBorderDivider,
            )
        }

        RedfinFairHousingDisclaimer()

        if (disclaimerItem.showTrecDisclaimer) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = spacingMedium),
                color = colorTheme.colorBorderDivider,
            )

            TrecDisclaimer(
                onTrecBrokerageInfoLinkClicked = onTrecBrokerageInfoLinkClicked,
                onTrecConsumerProtectionLinkClicked = onTrecConsumerProtectionLinkClicked,
            )
        }
    }
}

@Composable
private fun MlsDisclaimer(
    item: DisclaimersItem,
    modifier: Modifier,
) {
    // The logo is drawn only when the URL is neither null nor empty.
    item.logoUrl.takeIf { !it.isNullOrEmpty() }?.let { MlsDisclaimerLogo(it, modifier) }
    // The formatter's result is turned into a String with toString, so the Text below receives
    // plain text.
    val mlsDisclaimer =
        StringUtil.formatDisclaimerText(item.mlsDisclaimerPlainText).toString()
    Text(
        text = mlsDisclaimer,
        color = colorTheme.colorTextSecondary,
        style = bpFontBodyXS(),
    )
}

@Composable
private fun MlsDisclaimerLogo(
    logoUrl: String,
    modifier: Modifier,
) {
    // The painter's state flow is collected as Compose state, and the when branches on each new
    // value. While loading, a shimmer of size1300 reserves space. On success, the image is drawn
    // size1300 wide with FillWidth scaling and bottom padding. Any other painter state falls into
    // the empty branch and draws nothing, so a failed load leaves no placeholder behind.
    val painter = rememberAsyncImagePainter(model = logoUrl)
    when (val state = painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Loading -> {
            LoadingShimmer(modifier.size(size1300), isLoading = true) {}
        }

        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = null,
                modifier =
                    modifier
                        .width(size1300)
                        .padding(bottom = spacing400),
                alignment = Alignment.BottomStart,
                contentScale = ContentScale.FillWidth,
            )
        }

        else -> {
        }
    }
}

@Composable
private fun RocketDisclaimerSection(handler: DisclaimersUIHandler) {
    // RocketLargeDisclaimerUiHandler exposes four no-argument link callbacks. This adapter
    // forwards each one to the matching DisclaimersUIHandler method, adding the Context that this
    // composition currently supplies.
    val context = LocalContext.current
    RocketLargeDisclaimer(
        uiHandler =
            object : RocketLargeDisclaimerUiHandler {
                override fun onAfbaLinkClicked() {
                    handler.onAfbaLinkClicked(context)
                }

                override fun onRocketMortgageLinkClicked() {
                    handler.onRocketMortgageLinkClicked(context)
                }

                override fun onNmlsConsumerAccessLinkClicked() {
                    handler.onNmlsConsumerAccessLinkClicked(context)
                }

                override fun onRocketLegalDisclosuresLinkClicked() {
                    handler.onRocketLegalDisclosuresLinkClicked(context)
                }
            },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun RedfinFairHousingDisclaimer(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember has no keys here, so the ACTION_VIEW intent for the fixed policy page is built once
    // and reused while this composable stays in the composition.
    val uri = "https://www.acme.example/about/fair-housing-policy"
    val intent =
        remember {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        }

    // The tint with colorIconPrimary makes the drawable follow the theme's icon color, so it
    // adapts between the light and dark previews.
    Image(
        painter = painterResource(id = R.drawable.fheo_logo),
        contentDescription = "",
        modifier =
            modifier
                .padding(bottom = spacing400)
                .size(size1300),
        colorFilter = ColorFilter.tint(colorTheme.colorIconPrimary),
    )
    Text(
        text = stringResource(id = R.string.fheo_disclaimer_body),
        modifier = modifier.padding(bottom = spacing400),
        style = rdpDisclaimerText(),
    )
    // Only this link text is clickable. Tapping it starts an activity for the remembered view
    // intent through the current Context.
    Text(
        modifier =
            modifier.clickable { context.startActivity(intent) },
        text = stringResource(R.string.fheo_disclaimer_link),
        style = rdpFairHousingLink(),
    )
}

@Composable
fun TrecDisclaimer(
    modifier: Modifier = Modifier,
    onTrecBrokerageInfoLinkClicked: () -> Unit = {},
    onTrecConsumerProtectionLinkClicked: () -> Unit = {},
) {
    // Both substrings must appear exactly as written inside trec_disclaimers for BPHyperlinkText
    // to make them clickable. They are also compared by equality with the string passed back in
    // onClicked. For example, tapping the broker substring matches the first branch and calls
    // onTrecBrokerageInfoLinkClicked. Any other value falls through the empty else and is ignored.
    val textBeforeBrokerLink = stringResource(R.string.trec_broker_substring)
    val textBeforeCustomerNotice = stringResource(R.string.trec_customer_notice_substring)
    // The link color is taken from rdpFairHousingLink, so the TREC links share the fair-housing
    // link's color and clickable style.
    BPHyperlinkText(
        modifier =
            modifier.testTag("DisclaimersUITestTags.TREC_HYPERLINK"),
        fullText = stringResource(R.string.trec_disclaimers),
        clickableTexts =
            listOf(
                textBeforeBrokerLink,
                textBeforeCustomerNotice,
            ),
        clickableTextColor = rdpFairHousingLink().color,
        style = dpTrecDisclaimerText(),
        clickableStyle = rdpFairHousingLink(),
        // Routes the tapped link text to its callback.
        onClicked = { clickedString ->
            when (clickedString) {
                textBeforeBrokerLink -> {
                    onTrecBrokerageInfoLinkClicked()
                }

                textBeforeCustomerNotice -> {
                    onTrecConsumerProtectionLinkClicked()
                }

                else -> {
                }
            }
        },
    )
}

/**
 * Renders a Loaded state with the MLS text and logo once for each isDark value from
 * DarkModeProvider. It passes the trivial handler, so link taps and impressions do nothing in the
 * preview.
 */
@Preview
@Composable
fun PreviewDisclaimersUI(
    @PreviewParameter(DarkModeProvider::class) isDark: Boolean,
) {
    val item =
        DisclaimersItem(
            showMlsDisclaimer = true,
            mlsDisclaimerPlainText =
                "All information is deemed reliable but not guaranteed. Acme and its affiliates " +
                    "may receive compensation if you contact a rental property or sign a lease",
            logoUrl =
                "https://trunkimages.acmetest.example/v437.2.0/images/logos/fmls_disclaimer_new.png",
        )

    BPRedfinTheme(isDark) {
        Surface(color = colorTheme.colorBackgroundPrimary) {
            DisclaimersUI(
                state = DisclaimerState.Loaded(item),
                uiHandler = DisclaimersUIHandler.trivial,
            )
        }
    }
}

/**
 * This preview matches the one above except that it also sets showTrecDisclaimer. It exercises the
 * divider before the TREC block and the hyperlinked TREC text.
 */
@Preview
@Composable
fun PreviewRdpDisclaimersUI(
    @PreviewParameter(DarkModeProvider::class) isDark: Boolean,
) {
    val item =
        DisclaimersItem(
            showMlsDisclaimer = true,
            showTrecDisclaimer = true,
            mlsDisclaimerPlainText =
                "All information is deemed reliable but not guaranteed. Acme and its affiliates " +
                    "may receive compensation if you contact a rental property or sign a lease",
            logoUrl =
                "https://trunkimages.acmetest.example/v437.2.0/images/logos/fmls_disclaimer_new.png",
        )
    BPRedfinTheme(isDark) {
        Surface(color = colorTheme.colorBackgroundPrimary) {
            DisclaimersUI(
                state = DisclaimerState.Loaded(item),
                uiHandler = DisclaimersUIHandler.trivial,
            )
        }
    }
}
