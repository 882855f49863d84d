/*
 * Renders the seller consultation card for a listing page from the view model's UI state. The
 * entry composable collects the state flow and picks one of three screens: an offer with a
 * call-to-action button, a note that a consultation was already requested, or an assigned partner
 * agent with tappable contact details. All three screens share a private header that shows a
 * title, the estimated sale price range and a message. Taps go back to the view model, either as a
 * method reference or through its view-interactions interface. Previews build each screen from
 * fixed sample values.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberImagePainter
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.garraro.android.R
import com.garraro.android.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewInteractions
import com.garraro.android.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.colorTextLink
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.spacing1700
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun OmdpSellerConsultationFlowPartnerUI(
    viewModel: OmdpSellerConsultationFlowPartnerViewModel
) {
    // The by delegate unwraps the collected State, and each new emission of uiState triggers a
    // recomposition with the new value.
    val uiState by viewModel.uiState.collectAsState()
    // Binding the value to a local lets each branch smart-cast it, which a delegated property
    // cannot do. Error and any other state render nothing, so the card takes no space.
    when (val state = uiState) {
        is OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded -> {
            // The bound reference forwards the button tap straight to the view model without a
            // wrapping lambda.
            OmdpSellerConsultationFlowPartner(
                state = state, onButtonClick = viewModel::onButtonClick
            )
        }

        is OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested -> {
            OmdpAlreadyRequestedSellerConsultationFlowPartner(state = state)
        }

        is OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned -> {
            // The view model itself is passed as the interactions object, so all contact taps
            // reach it.
            OmdpPartnerAgentAssignedSellerConsultationFlowPartner(
                state = state, viewInteractions = viewModel
            )
        }

        is OmdpSellerConsultationFlowPartnerViewModel.UiState.Error -> {}

        else -> {}
    }
}

@Composable
fun OmdpSellerConsultationFlowPartner(
    state: OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded,
    onButtonClick: () -> Unit
) {
    Column {
        HeaderSection(
            title = stringResource(R.string.seller_consultation_flow_ldp_title),
            priceRange = state.priceRange,
            message = if (state.city == "") {
                stringResource(R.string.seller_consultation_flow_omdp_subtitle_city_null)
            } else {
                // The city fills the format argument of the subtitle resource, for example
                // "Monterey" in the preview.
                stringResource(R.string.seller_consultation_flow_omdp_subtitle, state.city)
            },
        )
        Spacer(modifier = Modifier.height(spacing500))
        BPPrimaryButton(
            text = stringResource(R.string.seller_consultation_flow_ldp_cta),
            onButtonClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(spacing200))
        // The disclaimer sits under the full-width button in the secondary text colour.
        Text(
            stringResource(R.string.seller_consultation_flow_ldp_cta_disclaimer),
            style = bpFontBodySmall.copy(color = colorTextSecondary),
        )
    }
}

@Composable
fun OmdpAlreadyRequestedSellerConsultationFlowPartner(
    state: OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested
) {
    HeaderSection(
        title = if (state.userFirstName.isBlank()) {
            stringResource(R.string.seller_consultation_flow_ldp_completed_title)
        } else {
            stringResource(
                R.string.seller_consultation_flow_ldp_completed_title_with_user,
                state.userFirstName
            )
        },
        priceRange = state.priceRange,
        message = stringResource(R.string.seller_consultation_flow_omdp_subtitle_already_requested),
    )
}

@Composable
fun OmdpPartnerAgentAssignedSellerConsultationFlowPartner(
    state: OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned,
    viewInteractions: OmdpSellerConsultationFlowPartnerViewInteractions
) {
    Column {
        HeaderSection(
            title = stringResource(R.string.seller_consultation_flow_ldp_title),
            priceRange = state.priceRange,
            message = stringResource(R.string.seller_consultation_flow_ldp_assigned_agent_subtitle),
        )
        Spacer(modifier = Modifier.height(spacing300))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads partnerPhotoUrl, shows the bundled agent drawable as a placeholder, crops
            // the result to a circle and fills the square. The null content description leaves the
            // image out of accessibility, but the name next to it triggers the same action.
            Image(
                painter = rememberImagePainter(
                    data = state.partnerPhotoUrl,
                    builder = {
                        placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                        transformations(CircleCropTransformation())
                        scale(Scale.FILL)
                    },
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(spacing1700)
                    .clickable { viewInteractions.onAgentPhotoTapped(state.partnerUrl) },
            )
            Spacer(modifier = Modifier.width(spacing500))
            Column {
                // The name and the photo both call onAgentPhotoTapped with partnerUrl, giving two
                // tap targets for the same action.
                Text(
                    text = state.partnerName,
                    modifier = Modifier.clickable { viewInteractions.onAgentPhotoTapped(state.partnerUrl) },
                    style = bpFontBodyBaseBold.copy(color = colorTextLink)
                )
                // Phone and email each pass their own displayed text to their handler, so the view
                // model gets exactly what the user sees.
                Text(
                    text = state.partnerPhone,
                    modifier = Modifier.clickable { viewInteractions.onAgentPhoneTapped(state.partnerPhone) },
                    style = bpFontBodySmall.copy(color = colorTextLink)
                )
                Text(
                    text = state.partnerEmail,
                    modifier = Modifier.clickable { viewInteractions.onAgentEmailTapped(state.partnerEmail) },
                    style = bpFontBodySmall.copy(color = colorTextLink)
                )
            }
        }
    }
}

/**
 * Stacks the title, a fixed estimated-sale-price label, the price range and the message, with
 * fixed spacing tokens between them. Each screen supplies only the title and message text.
 */
@Composable
private fun HeaderSection(
    title: String,
    priceRange: GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange,
    message: String,
) {
    Column {
        Text(
            text = title,
            style = bpFontHeadlineXS,
        )
        Spacer(modifier = Modifier.height(spacing500))
        Text(
            text = stringResource(R.string.listing_merchandising_estimated_sale_price),
            style = bpFontBodySmall.copy(color = colorTextSecondary),
        )
        Spacer(modifier = Modifier.height(spacing200))
        // min and max are already formatted strings, such as "$1.2M" and "$1.5M" in the previews.
        // They are inserted as the resource's two format arguments, and no number formatting
        // happens here.
        Text(
            text = stringResource(
                R.string.listing_merchandising_sale_price_range,
                priceRange.min,
                priceRange.max
            ),
            style = bpFontHeadlineSmall.copy(color = colorBlue700),
        )
        Spacer(modifier = Modifier.height(spacing500))
        Text(
            text = message,
            style = bpFontBodyBase
        )
    }
}

/**
 * Uses a non-empty city so the preview shows the city-specific subtitle.
 */
@Composable
@Preview
fun OmdpSellerConsultationFlowPartnerUIPreview() {
    OmdpSellerConsultationFlowPartner(
        state = OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded(
            priceRange = GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange(
                min = "$1.2M",
                max = "$1.5M",
                isWithinAreaBuyboxCityMetric = true
            ),
            city = "Monterey"
        ),
        onButtonClick = {}
    )
}

/**
 * Uses a non-blank first name so the preview shows the personalised completed title.
 */
@Composable
@Preview
fun OmdpAlreadyRequestedSellerConsultationFlowPartnerPreview() {
    OmdpAlreadyRequestedSellerConsultationFlowPartner(
        state = OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested(
            priceRange = GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange(
                min = "$1.2M",
                max = "$1.5M",
                isWithinAreaBuyboxCityMetric = true
            ),
            userFirstName = "John"
        )
    )
}

/**
 * Supplies sample contact details and empty URLs. The anonymous interactions object ignores every
 * tap, so the preview only exercises layout.
 */
@Composable
@Preview
fun OmdpPartnerAgentAssignedSellerConsultationFlowPartnerPreview() {
    OmdpPartnerAgentAssignedSellerConsultationFlowPartner(
        state = OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned(
            priceRange = GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange(
                min = "$1.2M",
                max = "$1.5M",
                isWithinAreaBuyboxCityMetric = true
            ),
            partnerName = "John Doe",
            partnerPhone = "123-456-7890",
            partnerEmail = "johndoe@mail.example",
            partnerUrl = "",
            partnerPhotoUrl = ""
        ),
        viewInteractions = object : OmdpSellerConsultationFlowPartnerViewInteractions {
            override fun onButtonClick() {
                // no-op
            }

            override fun onAgentPhotoTapped(url: String) {
                // no-op
            }

            override fun onAgentPhoneTapped(phone: String) {
                // no-op
            }

            override fun onAgentEmailTapped(email: String) {
                // no-op
            }
        }
    )
}
