/*
 * Renders a seller consultation section that shows an estimated sale price range and, depending on
 * the view model's state, a request button, an already-requested notice or the contact details of
 * an assigned partner agent. A wrapper composable draws nothing until its wrapper view model holds
 * a Loaded item, then hands that item's view model to the stateful composable. That composable
 * collects the view model's uiState flow, reports a section impression through onFirstAppear, and
 * picks one of three stateless renderers. All three renderers share HeaderSection for the title,
 * price range and subtitle, and user taps go back to the view model through its callbacks.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Scale
import coil3.transform.CircleCropTransformation
import com.garraro.android.core.R
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewInteractions
import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerItem
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerWrapperViewModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing1700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point that, by default, takes its wrapper view model from the nearest ViewModelStoreOwner
 * through viewModel().
 */
@Composable
fun OmdpSellerConsultationFlowPartnerUI(
    modifier: Modifier = Modifier,
    model: SellerConsultFlowPartnerWrapperViewModel = viewModel()
) {
    // Copied into a local so the type check below can smart-cast it and read item.viewModel
    // without a cast.
    val item = model.item
    // Any other item state leaves this composable empty, so the section takes no space until
    // loading succeeds.
    if (item is SellerConsultFlowPartnerItem.Loaded) {
        OmdpSellerConsultationFlowPartnerUI(viewModel = item.viewModel, modifier = modifier)
    }
}

/**
 * Stateful overload: it owns the flow collection and the impression event, while the renderers
 * below only take plain state and callbacks.
 */
@Composable
fun OmdpSellerConsultationFlowPartnerUI(
    viewModel: OmdpSellerConsultationFlowPartnerViewModel, modifier: Modifier = Modifier
) {
    // Each new value emitted by uiState recomposes this function, so switching states swaps the
    // rendered branch.
    val uiState by viewModel.uiState.collectAsState()
    // The caller's modifier goes on this Box, so each branch passes a plain Modifier to its child.
    Box(modifier = modifier.onFirstAppear { viewModel.onSectionImpression() }) {
        // Each branch casts uiState again because a delegated local such as this one cannot be
        // smart-cast by Kotlin.
        when (uiState) {
            is OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded -> {
                OmdpSellerConsultationFlowPartner(
                    state = uiState as OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded,
                    onButtonClick = viewModel::onButtonClick,
                    modifier = Modifier
                )
            }

            is OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested -> {
                OmdpAlreadyRequestedSellerConsultationFlowPartner(
                    state = uiState as OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested,
                    modifier = Modifier
                )
            }

            is OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned -> {
                // The view model itself is passed as the interactions object, so taps on the
                // agent's photo, name, phone or email reach it directly.
                OmdpPartnerAgentAssignedSellerConsultationFlowPartner(
                    state = uiState as OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned,
                    viewInteractions = viewModel,
                    modifier = Modifier
                )
            }

            is OmdpSellerConsultationFlowPartnerViewModel.UiState.Error -> {}

            else -> {}
        }
    }
}

/**
 * Stateless layout for the Loaded state: header, a full-width call-to-action that forwards taps to
 * onButtonClick, then a disclaimer line.
 */
@Composable
fun OmdpSellerConsultationFlowPartner(
    state: OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        HeaderSection(
            title = state.title,
            priceRange = state.priceRange,
            subtitle = if (state.city == "") {
                stringResource(R.string.seller_consultation_flow_omdp_subtitle_city_null)
            } else {
                stringResource(R.string.seller_consultation_flow_omdp_subtitle, state.city)
            }
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        // showRoundedButtons from the state decides whether the button is drawn as a pill.
        BPPrimaryButton(
            text = stringResource(R.string.seller_consultation_flow_ldp_cta),
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            isPill = state.showRoundedButtons
        )
        Spacer(modifier = Modifier.height(spacingXxSmall))
        Text(
            text = stringResource(R.string.seller_consultation_flow_ldp_cta_disclaimer),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
        )
    }
}

/**
 * Renderer for a user who has already sent a request; it shows no button, only the header with a
 * fixed subtitle.
 */
@Composable
fun OmdpAlreadyRequestedSellerConsultationFlowPartner(
    state: OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Unlike the city check, isBlank also treats whitespace-only names as missing, which
        // selects the generic title, e.g. "  " gives the title without a name.
        val title = if (state.userFirstName.isBlank()) {
            stringResource(R.string.seller_consultation_flow_ldp_completed_title)
        } else {
            stringResource(R.string.seller_consultation_flow_ldp_completed_title_with_user, state.userFirstName)
        }
        HeaderSection(
            title = title,
            priceRange = state.priceRange,
            subtitle = stringResource(R.string.seller_consultation_flow_omdp_subtitle_already_requested)
        )
    }
}

/**
 * Renderer for the state where a partner agent is assigned: the header, then a row holding the
 * agent's photo and the agent's name, phone and email, each of which can be tapped.
 */
@Composable
fun OmdpPartnerAgentAssignedSellerConsultationFlowPartner(
    state: OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned,
    viewInteractions: OmdpSellerConsultationFlowPartnerViewInteractions,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        HeaderSection(
            title = state.title,
            priceRange = state.priceRange,
            subtitle = stringResource(R.string.seller_consultation_flow_ldp_assigned_agent_subtitle)
        )

        Spacer(modifier = Modifier.height(spacingXSmall))

        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // The photo is loaded asynchronously, shows a placeholder drawable until it arrives,
            // and is circle-cropped to fill a square of size spacing1700.
            Image(
                modifier = Modifier.size(spacing1700).clickable(
                    onClick = remember(viewInteractions, state) {
                        {
                            viewInteractions.onAgentPhotoTapped(state.partnerUrl)
                        }
                    }),
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = state.partnerPhotoUrl)
                        .placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                        .transformations(CircleCropTransformation())
                        .scale(Scale.FILL).build()
                ),
                contentDescription = null
            )

            // Horizontal gap between the photo and the column of contact text.
            Spacer(modifier = Modifier.width(spacingMedium))

            Column {
                // Tapping the name opens the agent page, same as the photo.
                Text(
                    text = state.partnerName,
                    modifier = Modifier.clickable(onClick = remember(viewInteractions, state) {
                        {
                            viewInteractions.onAgentPhotoTapped(state.partnerUrl)
                        }
                    }),
                    style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextAccent)
                )
                // The phone text is handed unchanged to onAgentPhoneTapped, so whatever format the
                // state holds is what the handler receives.
                Text(
                    text = state.partnerPhone,
                    modifier = Modifier.clickable(onClick = remember(viewInteractions, state) {
                        {
                            viewInteractions.onAgentPhoneTapped(state.partnerPhone)
                        }
                    }),
                    style = bpFontBodySmall().copy(color = colorTheme.colorTextAccent)
                )
                // The email text is handed unchanged to onAgentEmailTapped, with the same remember
                // keys as the other tappable lines.
                Text(
                    text = state.partnerEmail,
                    modifier = Modifier.clickable(onClick = remember(viewInteractions, state) {
                        {
                            viewInteractions.onAgentEmailTapped(state.partnerEmail)
                        }
                    }),
                    style = bpFontBodySmall().copy(color = colorTheme.colorTextAccent)
                )
            }
        }
    }
}

/**
 * Shared header used by all three renderers; it formats the price range but does not read
 * priceRange.isValid, so an invalid range is still shown.
 */
@Composable
private fun HeaderSection(
    title: String,
    priceRange: GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange,
    subtitle: String,
) {
    Column {
        // A blank title leaves out both the title text and the spacer after it, so the price label
        // then sits at the top of the column.
        if (title.isNotBlank()) {
            Text(
                text = title,
                style = bpFontHeadlineXS(),
            )
            Spacer(modifier = Modifier.height(spacingMedium))
        }
        Text(
            text = stringResource(R.string.listing_merchandising_estimated_sale_price),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
        )
        Spacer(modifier = Modifier.height(spacingXxSmall))
        // The range is built from one string resource that takes min and max as arguments, e.g.
        // "$500K" and "$600K" from the previews.
        Text(
            text = stringResource(
                R.string.listing_merchandising_sale_price_range,
                priceRange.min,
                priceRange.max
            ),
            style = bpFontHeadlineSmall().copy(color = colorTheme.colorTextInfo)
        )
        // Keeps the same medium gap between the price and the subtitle in every state.
        Spacer(modifier = Modifier.height(spacingMedium))
        Text(
            text = subtitle,
            style = bpFontBodyBase()
        )
    }
}

/**
 * Renders the Loaded layout with fixed sample data, using a light or dark theme according to the
 * isDarkMode value from DarkModeProvider.
 */
@Composable
fun OmdpSellerConsultationFlowPartnerUIPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(
    darkTheme = isDarkMode,
    content = {
        OmdpSellerConsultationFlowPartner(
            state = OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded(
                title = "Thinking of selling?",
                priceRange = GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange(
                    min = "\$500K",
                    max = "\$600K",
                    isValid = true
                ),
                city = "Sample City",
                showRoundedButtons = false
            ),
            onButtonClick = {}
        )
    }
)

/**
 * Renders the already-requested layout with a non-blank first name, so the title that includes the
 * user's name is the one drawn.
 */
@Composable
fun OmdpAlreadyRequestedSellerConsultationFlowPartnerPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(
    darkTheme = isDarkMode,
    content = {
        OmdpAlreadyRequestedSellerConsultationFlowPartner(
            state = OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested(
                userFirstName = "Alex",
                showRoundedButtons = false,
                priceRange = GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange(
                    min = "\$500K",
                    max = "\$600K",
                    isValid = true
                )
            )
        )
    }
)

/**
 * Renders the assigned-agent layout with sample contact details; the photo request uses a sample
 * URL, so the placeholder drawable may be what appears.
 */
@Composable
fun OmdpPartnerAgentAssignedSellerConsultationFlowPartnerPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(
    darkTheme = isDarkMode,
    content = {
        OmdpPartnerAgentAssignedSellerConsultationFlowPartner(
            state = OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned(
                title = "Thinking of selling?",
                priceRange = GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange(
                    min = "\$500K",
                    max = "\$600K",
                    isValid = true
                ),
                partnerPhotoUrl = "https://photos.example/agent.jpg",
                partnerName = "Alex Sample",
                partnerPhone = "555-0100",
                partnerEmail = "agent@mail.example",
                partnerUrl = "https://agents.example/agent",
                showRoundedButtons = false
            ),
            viewInteractions = object : OmdpSellerConsultationFlowPartnerViewInteractions {
                // Every callback is a no-op, so taps in this rendering do nothing.
                override fun onSectionImpression() {}
                override fun onButtonClick() {}
                override fun onAgentPhotoTapped(url: String) {}
                override fun onAgentPhoneTapped(phone: String) {}
                override fun onAgentEmailTapped(email: String) {}
            }
        )
    }
)
