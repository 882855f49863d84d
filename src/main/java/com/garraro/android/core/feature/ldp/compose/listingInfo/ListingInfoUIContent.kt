/*
 * Renders the listing-info block of the listing detail page with Compose. The stateful
 * ListingInfoUIContent reads the listing-info view model's state and, only when data has loaded,
 * builds a ListingInfoUiHandler that sends clicks and impressions to the listing-info view model,
 * the mortgage-rates view model and the tracker. It then delegates to the stateless overload. That
 * overload picks a refinance layout when the refi estimate result is Show, and otherwise a basic
 * layout: price row, optional estimate row, then address row. The preview drives the stateless
 * overload with provider-supplied states and a trivial handler.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.domain.GetRefiEstimateUseCase
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoUiHandler
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.compose.AddressBarMinimapUI
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.common.UiText
import com.garraro.android.uikit.compose.ext.onFirstAppear

/**
 * Stateful entry point; minimapItemViewModel defaults to viewModel(), scoped to the nearest
 * ViewModelStoreOwner. Any listing-info state other than DataLoaded emits nothing here, so loading
 * and error states leave this slot empty.
 */
@Composable
fun ListingInfoUIContent(
    listingInfoViewModel: ListingInfoViewModel,
    mortgageRatesViewModel: MortgageRatesViewModel,
    minimapItemViewModel: MinimapItemViewModel = viewModel(),
    mortgageRiftTracker: MortgageRiftTracker
) {
    // Read during composition because the handler callbacks below run outside it and still need a
    // Context for several view-model calls.
    val context = LocalContext.current
    val listingInfoState = listingInfoViewModel.listingInfoState
    if (listingInfoState is UiState.DataLoaded) {
        // The handler object is rebuilt on each recomposition of this branch; every callback only
        // forwards, so it holds no state of its own.
        ListingInfoUIContent(
            listingInfo = listingInfoState.data,
            item = minimapItemViewModel.item,
            uiHandler = object : ListingInfoUiHandler {
                override fun onMapClicked() {
                    listingInfoViewModel.onMapClicked()
                }

                // The tracker event is recorded before the lender-connect call, tagged with the
                // above-the-fold listing-page analytic context.
                override fun onCustomQuoteClick() {
                    mortgageRiftTracker.onMortgageWebUrlClick()
                    mortgageRatesViewModel.openLenderConnectUrl(
                        context,
                        MortgageCalculatorInfo.AnalyticContext.LC_LDP_ABOVE_FOLD_ANDROID
                    )
                }

                override fun onRedfinAfbaClick() {
                    listingInfoViewModel.onRedfinAfbaClick(context)
                }

                override fun onRefiCtaClick() {
                    listingInfoViewModel.onRefiCtaClick(context)
                }

                override fun onRefiDisclaimerIconClick() {
                    listingInfoViewModel.onRefiDisclaimerIconClick()
                }

                override fun onRefiDisclaimerClick() {
                    listingInfoViewModel.onRefiDisclaimerClick(context)
                }

                override fun onRefiCtaImpression() {
                    listingInfoViewModel.onRefiCtaImpression()
                }
            }
        )
    }
}

/**
 * Stateless overload: everything arrives as parameters, which lets the preview and callers render
 * it without view models.
 */
@Composable
fun ListingInfoUIContent(
    listingInfo: ListingInfo,
    item: MinimapItem,
    uiHandler: ListingInfoUiHandler
) {
    // Only the Show subtype selects the refi layout; every other result falls back to the basic
    // layout below.
    val showRefi = listingInfo.refiEstimateResult is GetRefiEstimateUseCase.RefiEstimateResult.Show

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (showRefi) {
            RefiLayout(listingInfo, item, uiHandler)
        } else {
            // A null bannerData counts as not sold.
            BasicInfoRow(
                price = listingInfo.priceInsights.price,
                beds = listingInfo.beds,
                baths = listingInfo.baths,
                sqft = listingInfo.sqft,
                isSold = listingInfo.bannerData?.isSoldHome ?: false,
            )

            // The estimate row and its leading spacer appear only when the price insights report a
            // valid estimate.
            if (listingInfo.priceInsights.validEstimate) {
                Spacer(modifier = Modifier.size(spacing500))

                ListingInfoEstimateRow(
                    state = listingInfo.estimateRowState,
                    uiHandler = uiHandler as ListingInfoEstimateRowUiHandler
                )
            }
            Spacer(modifier = Modifier.size(spacing500))
            // In the basic layout the address row owns the minimap, so it receives the minimap
            // item and the handler.
            AddressRow(
                street = listingInfo.street,
                cityStateZip = listingInfo.cityStateZip,
                item = item,
                bannerData = listingInfo.bannerData,
                uiHandler = uiHandler
            )
        }
    }
}

/**
 * Emits its children straight into the caller's Column, without a container of its own, so they
 * stack vertically there.
 */
@Composable
private fun RefiLayout(
    listingInfo: ListingInfo,
    item: MinimapItem,
    uiHandler: ListingInfoUiHandler
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the price column take whatever width the minimap leaves; with no loaded
        // minimap it fills the row.
        Column(modifier = Modifier.weight(1f)) {
            BasicInfoRow(
                price = listingInfo.priceInsights.price,
                beds = listingInfo.beds,
                baths = listingInfo.baths,
                sqft = listingInfo.sqft,
                isSold = listingInfo.bannerData?.isSoldHome ?: false,
            )
        }

        // The minimap and its spacer are shown only for a Loaded item; map clicks go to
        // onMapClicked.
        if (item is MinimapItem.Loaded) {
            Spacer(modifier = Modifier.size(spacing400))
            AddressBarMinimapUI(item, uiHandler::onMapClicked)
        }
    }

    // Street and city/state/zip share one selectable line. The negative offset shifts it up
    // visually by spacing100 without changing the space it occupies in layout.
    SelectionContainer {
        Text(
            text = "${listingInfo.street}, ${listingInfo.cityStateZip}",
            modifier = Modifier.offset(y = -spacing100),
            style = fontBodySmall()
        )
    }

    Spacer(modifier = Modifier.height(spacing200))

    // Copied to a local so the Show check can smart-cast it and read formattedEstimate and
    // ctaText.
    val result = listingInfo.refiEstimateResult
    if (result is GetRefiEstimateUseCase.RefiEstimateResult.Show) {
        Spacer(modifier = Modifier.size(spacing400))
        // The CTA impression is reported through onFirstAppear's onVisible callback on this
        // wrapping Box, not on click.
        Box(modifier = Modifier.onFirstAppear(onVisible = uiHandler::onRefiCtaImpression)) {
            // This layout always offers the custom quote option.
            ListingInfoRefiEstimateRow(
                state = ListingInfoRefiEstimateRowState(
                    formattedEstimate = result.formattedEstimate,
                    showCustomQuote = true,
                    ctaText = when (result.ctaText) {
                        GetRefiEstimateUseCase.RefiEstimateCtaText.SEE_MY_RATE ->
                            UiText.StringResource(R.string.ldp_listing_info_see_my_rate)
                        GetRefiEstimateUseCase.RefiEstimateCtaText.VIEW_MY_RATE ->
                            UiText.StringResource(R.string.ldp_listing_info_view_my_rate)
                    },
                ),
                uiHandler = object : ListingInfoRefiEstimateRowUiHandler {
                    override fun onRefiCtaClick() = uiHandler.onRefiCtaClick()
                    override fun onRefiDisclaimerIconClick() = uiHandler.onRefiDisclaimerIconClick()
                    override fun onRefiDisclaimerClick() = uiHandler.onRefiDisclaimerClick()
                }
            )
        }
        Spacer(modifier = Modifier.size(spacing300))
    }
}

/**
 * Each state from ListingInfoPreviewParameterProvider renders separately, in light or dark theme
 * per state.isDarkMode, over the primary background color.
 */
@Preview
@Composable
private fun SampleListingInfoUIContent(
    @PreviewParameter(ListingInfoPreviewParameterProvider::class) state: ListingInfoPreviewState
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = state.isDarkMode) {
        Box(
            modifier = Modifier
                .background(colorTheme.colorBackgroundPrimary)
        ) {
            // The trivial handler lets the preview render without view models.
            ListingInfoUIContent(
                listingInfo = state.listingInfo,
                item = state.item,
                uiHandler = ListingInfoUiHandler.trivial
            )
        }
    }
}
