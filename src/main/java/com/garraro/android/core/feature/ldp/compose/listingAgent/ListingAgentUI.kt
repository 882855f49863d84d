/*
 * Renders the listing agent section of a listing details screen and turns view-model contact
 * effects into activity launches. The public composable gets an intent provider through a Hilt
 * entry point, collects the view model's effects while it stays composed, and hands drawing to a
 * stateless overload that takes the loaded state and two callbacks. That overload lays out a
 * header, the agent photo beside the name and brokerage logo, and a full-width contact button. The
 * brokerage area chooses between a bundled tinted logo, agency text, or a remote SVG logo with
 * placeholder, shimmer and text fallbacks.
 */
package com.garraro.android.core.feature.ldp.compose.listingAgent

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.garraro.android.core.R
import com.garraro.android.core.compose.centauri.AgentPhoto
import com.garraro.android.core.dagger.SvgImageLoaderEntryPoint
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.feature.ldp.compose.ldpSectionHeaderFontStyle
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentEffect
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentState
import com.garraro.android.core.model.AdditionalBrokerageInfo
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXMedium
import com.garraro.android.uikit.compose.component.LoadingShimmer
import com.garraro.android.uikit.compose.ext.onFirstAppear
import dagger.hilt.android.EntryPointAccessors

private object ListingAgentUI {

    /**
     * Fixed size shared by the bundled logo and by the empty and loading placeholders of the
     * remote logo, so all of them fill the same 140 by 20 dp area.
     */
    object BrokerageLogo {
        val height = 20.dp
        val width = 140.dp
    }
}

@Composable
internal fun ListingAgentUI(viewModel: ListingAgentItemViewModel, state: ListingAgentState.Loaded) {
    // The composable's own context is kept for launching intents and finding the hosting activity,
    // while the application context is only used to reach the Hilt entry point.
    val context = LocalContext.current
    val applicationContext = context.applicationContext
    // Looked up again on every recomposition, but the effect collector below keeps the provider
    // captured in the composition where it started.
    val provider = EntryPointAccessors.fromApplication(
        applicationContext,
        ListingAgentEffectHandlerEntryPoint::class.java
    ).centauriAskAQuestionIntentProvider()
    // Keyed on Unit, the collector starts once when this composable enters composition and is
    // cancelled when it leaves, so recomposing with a new state does not restart it.
    LaunchedEffect(key1 = Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is ListingAgentEffect.LaunchContactFlow -> {
                    // Only early-access contacts forward the effect's inquiry source, agent id and
                    // property id; any other contact passes 0, null and 0L in their place.
                    val launchIntent = provider.getLaunchIntent(
                        context = context,
                        listingId = effect.listingId,
                        inquirySource = if (effect.isEarlyAccess) {
                            effect.inquirySource
                        } else {
                            0
                        },
                        agentId = if (effect.isEarlyAccess) effect.agentId else null,
                        propertyId = if (effect.isEarlyAccess) effect.propertyId else 0L
                    )
                    // Early-access launches use startActivityForResult with request code 15 when
                    // the context resolves to an activity; the elvis branch runs only when
                    // getActivity returns null, because the run block otherwise yields Unit, and
                    // then falls back to a plain start.
                    if (effect.isEarlyAccess) {
                        context.getActivity()?.run {
                            startActivityForResult(
                                launchIntent,
                                15
                            )
                        } ?: run {
                            context.startActivity(launchIntent)
                        }
                    } else {
                        // Contacts that are not early access start directly from the context and
                        // receive no result.
                        context.startActivity(launchIntent)
                    }
                }
            }
        }
    }
    // Rendering goes to the stateless overload, with the view model's handlers passed as method
    // references.
    ListingAgentUI(
        loaded = state,
        onContactAgentClick = viewModel::onContactAgentClick,
        onAboutListingAgentImpression = viewModel::onAboutListingAgentImpression
    )
}

@Composable
private fun ListingAgentUI(
    loaded: ListingAgentState.Loaded,
    onContactAgentClick: () -> Unit,
    onAboutListingAgentImpression: () -> Unit
) {
    // The impression callback is attached through onFirstAppear on the whole section column rather
    // than being called during composition.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
            .onFirstAppear { onAboutListingAgentImpression() },
        verticalArrangement = Arrangement.spacedBy(spacingLarge)
    ) {
        LdpSectionHeader(text = stringResource(R.string.centauri_listing_agent))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The photo URL can be null, as in the preview, and is handed to AgentPhoto unchanged.
            AgentPhoto(loaded.centauriAgentState.agentPhotoUrl)

            Spacer(modifier = Modifier.size(spacingMedium))
            AgentInfoColumn(loaded)
        }

        BPSecondaryButton(
            text = stringResource(R.string.centauri_contact_agent_button_text),
            onClick = onContactAgentClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun AgentInfoColumn(loaded: ListingAgentState.Loaded) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacingXMedium)
    ) {
        Text(text = loaded.centauriAgentState.agentName, style = ldpSectionHeaderFontStyle)

        BrokerageLogo(loaded)
    }
}

@Composable
private fun BrokerageLogo(loaded: ListingAgentState.Loaded) {
    // When isRedfin is set, the bundled logo is drawn in the fixed logo box and tinted with the
    // brand color using SrcIn, which keeps the logo's shape but replaces its colors.
    if (loaded.centauriAgentState.isRedfin) {
        Image(
            painter = painterResource(R.drawable.redfin_logo_default_no_tagline),
            modifier = Modifier.size(ListingAgentUI.BrokerageLogo.width, ListingAgentUI.BrokerageLogo.height),
            contentDescription = null,
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(
                colorTheme.colorUiBrand,
                BlendMode.SrcIn
            )
        )
        // The early return skips every remote-logo path below.
        return
    }
    val additionalBrokerageInfo = loaded.additionalBrokerageInfo
    val brokerageLogoUrl = additionalBrokerageInfo?.brokerageLogoUrl
    // A missing info object and a missing logo URL are handled the same way: both show the agency
    // name as text.
    if (brokerageLogoUrl == null) {
        Text(
            text = loaded.centauriAgentState.agentAgency,
            style = bpFontBodyBase()
        )
    } else {
        // The composable's context builds the image request, and the application context reaches
        // the Hilt entry point that supplies the SVG-capable image loader.
        val context = LocalContext.current
        val applicationContext = LocalContext.current.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            SvgImageLoaderEntryPoint::class.java
        )
        val imageLoader = entryPoint.svgImageLoader()
        // In dark theme the logo is recolored solid white with SrcIn; in light theme no filter is
        // applied and the logo keeps its own colors.
        val colorFilter = when {
            isSystemInDarkTheme() -> ColorFilter.tint(Color.White, BlendMode.SrcIn)
            else -> null
        }
        // Crossfade is turned off, so the switch from the shimmer to the loaded logo happens at
        // once.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(brokerageLogoUrl)
                .crossfade(false)
                .build(),
            imageLoader = imageLoader
        )

        // Collecting the painter's state flow makes each load transition recompose this branch,
        // and each of the four states draws its own content.
        when (painter.state.collectAsState().value) {
            is AsyncImagePainter.State.Empty -> {
                // Before the request starts, an empty box of the logo size holds the space so the
                // row does not shift once loading begins.
                Box(modifier = Modifier.size(ListingAgentUI.BrokerageLogo.width, ListingAgentUI.BrokerageLogo.height))
            }

            is AsyncImagePainter.State.Error -> {
                // A failed load falls back to the same agency text used when there is no URL.
                Text(
                    text = loaded.centauriAgentState.agentAgency,
                    style = bpFontBodyBase()
                )
            }

            is AsyncImagePainter.State.Loading -> {
                // The shimmer takes the fixed logo size and has no inner content.
                LoadingShimmer(
                    modifier = Modifier.size(ListingAgentUI.BrokerageLogo.width, ListingAgentUI.BrokerageLogo.height),
                    isLoading = true
                ) {
                }
            }

            is AsyncImagePainter.State.Success -> {
                val stringResource =
                    stringResource(id = R.string.brokerage_logo_content_description)
                // Unlike the placeholders, the loaded image has no size modifier, so its size
                // comes from the painter's intrinsic size within the parent's constraints, scaled
                // with Fit and aligned to the start.
                Image(
                    painter = painter,
                    modifier = Modifier,
                    contentDescription = stringResource,
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Fit,
                    colorFilter = colorFilter
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewListingAgentUI() {
    // Sample state for the preview only; the callbacks passed below do nothing.
    val state = remember {
        mutableStateOf(
            ListingAgentState.Loaded(
                listingAgents = listOf(
                    BrokerAndAgentDisplay()
                ),
                additionalBrokerageInfo = AdditionalBrokerageInfo(),
                centauriAgentState = CentauriListingAgentUIState(
                    agentName = "Morty Smith",
                    agentAgency = "Earth Real Estate",
                    agentPhotoUrl = null,
                    listingAddress = "1234 Main St."
                )
            )
        )
    }

    // Wrapped in the app theme and a primary-background surface so the colorTheme lookups used by
    // the section resolve.
    BPRedfinTheme {
        Surface(color = colorTheme.colorBackgroundPrimary) {
            ListingAgentUI(
                loaded = state.value,
                onContactAgentClick = {},
                onAboutListingAgentImpression = {}
            )
        }
    }
}
