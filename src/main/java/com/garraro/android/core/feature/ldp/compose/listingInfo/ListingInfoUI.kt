/*
 * Renders the listing summary block of a listing detail screen: the price with an optional sold
 * label, a beds · baths · sq ft line, an optional estimate row, and an address block with a status
 * dot and a minimap. The first ListingInfoUI overload reads the view models and returns without
 * drawing anything until the listing state holds loaded data. It then hands that data and the
 * minimap item to the second overload, along with a ListingInfoUiHandler that forwards each user
 * action to a view model or tracker. The second overload only lays out what it is given, so the
 * preview and the live screen share the same layout code.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import com.garraro.android.uikit.common.UiText
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoUiHandler
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.compose.AddressBarMinimapUI
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Gap between the stacked items that HomeInfoItem places in a row.
 */
private val homeInfoSpacing = spacing500
/**
 * Built once, on first access. SampleListingInfoUI passes it to the layout overload so the preview
 * has data to show.
 */
private val stubbedListingInfo by lazy {
    ListingInfo(
        beds = "3",
        baths = "2.5",
        sqft = "2,439",
        street = "100 Sample St Unit B",
        cityStateZip = "Anytown, ST 00000",
        priceInsights = PriceInsights(
            price = "$1,045,000",
            estimate = "$5,747",
            formattedEstimate = UiText.DynamicString("$5,747/mo"),
            redfinEstimate = "$1,058,666",
            priceSqftFormatted = UiText.DynamicString("$658 / Sq. Ft."),
            priceSqftUnformatted = UiText.DynamicString("$658"),
        ),
        timeOnRedfin = DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE),
        bannerData = BannerData(
            bannerTitle = "Recently Sold",
            bannerMessage = "This property was recently sold.",
            bannerCircleColor = Color(4292927712),
            isSoldHome = true,
        ),
    )
}

/**
 * Bridges the view models to the layout overload: it pulls the loaded listing and the minimap
 * item, and builds the callbacks the layout invokes.
 */
@Composable
fun ListingInfoUI(
    listingInfoViewModel: ListingInfoViewModel,
    mortgageRatesViewModel: MortgageRatesViewModel,
    minimapItemViewModel: MinimapItemViewModel = viewModel(),
    mortgageRiftTracker: MortgageRiftTracker,
) {
    // Captured during composition so that the handler methods below can pass it to the view model
    // calls that need a Context.
    val context = LocalContext.current
    val listingInfoState = listingInfoViewModel.listingInfoState
    // For any state other than UiState.DataLoaded, the function returns before emitting UI, so
    // nothing from this block is drawn.
    val data = if (listingInfoState is UiState.DataLoaded) listingInfoState.data else return
    val minimapItem = minimapItemViewModel.item

    ListingInfoUI(
        listingInfo = data,
        item = minimapItem,
        uiHandler = object : ListingInfoUiHandler {
            override fun onMapClicked() {
                listingInfoViewModel.onMapClicked()
            }

            override fun onCustomQuoteClick() {
                // The tracker call is made before the lender URL is opened, so the click is
                // recorded even if opening the URL fails. The fixed analytic context tags where
                // the request came from.
                mortgageRiftTracker.onMortgageWebUrlClick()
                mortgageRatesViewModel.openLenderConnectUrl(
                    context,
                    MortgageCalculatorInfo.AnalyticContext.LC_LDP_ABOVE_FOLD_ANDROID,
                )
            }

            override fun onRedfinAfbaClick() {
                listingInfoViewModel.onRedfinAfbaClick(context)
            }

            override fun onRefiCtaImpression() {
                listingInfoViewModel.onRefiCtaImpression()
            }

            override fun onRefiCtaClick() {
                listingInfoViewModel.onRefiCtaClick(context)
            }

            override fun onRefiDisclaimerClick() {
                listingInfoViewModel.onRefiDisclaimerClick(context)
            }

            override fun onRefiDisclaimerIconClick() {
                listingInfoViewModel.onRefiDisclaimerIconClick()
            }
        },
    )
}

/**
 * Stateless layout: the price row comes first, then the estimate row, then the address row, each
 * separated by spacing500.
 */
@Composable
fun ListingInfoUI(
    listingInfo: ListingInfo,
    item: MinimapItem,
    uiHandler: ListingInfoUiHandler,
) {
    // remember is keyed on listingInfo, so the kept ListingInfo is replaced whenever a
    // different listingInfo is passed on a later recomposition, and the new one is
    // shown.
    remember(listingInfo) { listingInfo }.let {
        Column(modifier = Modifier.fillMaxWidth()) {
            BasicInfoRow(
                beds = it.beds,
                baths = it.baths,
                sqft = it.sqft,
                price = it.priceInsights.price,
                isSold = it.bannerData?.isSoldHome ?: false,
            )
            // The estimate row and its leading spacer appear only when validEstimate is exactly
            // true. Otherwise no extra gap is left between the price row and the address row.
            if (it.priceInsights.validEstimate == true) {
                Spacer(Modifier.size(spacing500))
                ListingInfoEstimateRow(
                    it.estimateRowState,
                    uiHandler = uiHandler,
                )
            }
            Spacer(Modifier.size(spacing500))
            ListingInfoAddressRow(
                street = it.street,
                cityStateZip = it.cityStateZip,
                item = item,
                data = it.bannerData,
                uiHandler = uiHandler,
            )
        }
    }
}

/**
 * Top line is the price in headline style, followed by the sold label only for sold homes. Below
 * it are beds, baths and sq ft separated by dot strings with spacing300 on both sides.
 */
@Composable
private fun BasicInfoRow(price: String, beds: String, baths: String, sqft: String, isSoldHome: Boolean) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = price,
                style = bpFontHeadlineSmall(),
            )
            if (isSoldHome) {
                Spacer(Modifier.size(spacing300))
                Text(
                    text = stringResource(id = R.string.ldp_key_details_sold_price),
                    textAlign = TextAlign.Center,
                    style = fontBodyXsmall().copy(color = colorTheme.colorTextSecondary),
                )
            }
        }
        Spacer(Modifier.size(spacing300))
        // Bottom alignment keeps the items and the separator dots on a shared bottom edge when
        // their text styles differ in height.
        Row(verticalAlignment = Alignment.Bottom) {
            BedOrBathsItemInVariant(
                rooms = beds,
                singularRes = R.string.ldp_listing_info_bed,
                pluralRes = R.string.ldp_listing_info_beds,
            )
            Spacer(Modifier.size(spacing300))
            Text(stringResource(R.string.bp_key_attributes_dot), style = fontBodyBase())
            Spacer(Modifier.size(spacing300))
            BedOrBathsItemInVariant(
                rooms = baths,
                singularRes = R.string.ldp_listing_info_bath,
                pluralRes = R.string.ldp_listing_info_baths,
            )
            Spacer(Modifier.size(spacing300))
            Text(stringResource(R.string.bp_key_attributes_dot), style = fontBodyBase())
            Spacer(Modifier.size(spacing300))
            InfoItem(sqft, stringResource(id = R.string.ldp_listing_info_sqft_text))
        }
    }
}

/*
  This function is for when singular word is needed, say, "1 bed" but "2 beds".
 */
@Composable
fun BedOrBathsItemInVariant(rooms: String, @StringRes singularRes: Int, @StringRes pluralRes: Int) {
    // It tries an integer first, then a decimal. "1" or "1.0" picks the singular word, "3" or
    // "2.5" picks the plural, and unparseable text such as "—" falls back to the plural. The
    // original string is shown as is, never the parsed number.
    val roomsInInt = rooms.toIntOrNull()
    if (roomsInInt != null) {
        if (roomsInInt == 1) {
            InfoItem(rooms, stringResource(singularRes))
        } else {
            InfoItem(rooms, stringResource(pluralRes))
        }
    } else {
        val roomsInDouble = rooms.toDoubleOrNull()
        if (roomsInDouble != null) {
            if (roomsInDouble == 1.0) {
                InfoItem(rooms, stringResource(singularRes))
            } else {
                InfoItem(rooms, stringResource(pluralRes))
            }
        } else {
            InfoItem(rooms, stringResource(pluralRes))
        }
    }
}

/*
  Picks the singular or plural word like BedOrBathsItemInVariant, but shows the count above the word.
 */
@Composable
fun BedOrBathsItemInControl(rooms: String, @StringRes singularRes: Int, @StringRes pluralRes: Int) {
    // Same singular or plural choice as BedOrBathsItemInVariant, traced the same way: "1" gives
    // singular, "2.5" gives plural. The count and the word are rendered by BasicInfoItem instead
    // of InfoItem.
    val roomsInInt = rooms.toIntOrNull()
    if (roomsInInt != null) {
        if (roomsInInt == 1) {
            BasicInfoItem(rooms, stringResource(singularRes))
        } else {
            BasicInfoItem(rooms, stringResource(pluralRes))
        }
    } else {
        val roomsInDouble = rooms.toDoubleOrNull()
        if (roomsInDouble != null) {
            if (roomsInDouble == 1.0) {
                BasicInfoItem(rooms, stringResource(singularRes))
            } else {
                BasicInfoItem(rooms, stringResource(pluralRes))
            }
        } else {
            BasicInfoItem(rooms, stringResource(pluralRes))
        }
    }
}

/**
 * Emits two Texts with no container of its own, so the caller's layout places them. In
 * BasicInfoRow that is a Row, which puts the count and the unit side by side. The trailing space
 * in the first Text separates the number from the unit.
 */
@Composable
private fun InfoItem(text: String, textUnit: String) {
    Text(
        text = "$text ",
        style = bpFontBodyBase(),
    )
    Text(
        text = textUnit,
        style = bpFontBodyBase(),
    )
}

/**
 * Lays out beds, baths and sq ft as three stacked value and label pairs. It uses the capitalized
 * word resources, with homeInfoSpacing between the pairs.
 */
@Composable
private fun HomeInfoItem(
    beds: String,
    baths: String,
    sqft: String,
) {
    Row {
        BedOrBathsItemInControl(beds, R.string.ldp_listing_info_bed_capitalized, R.string.ldp_listing_info_beds_capitalized)
        Spacer(Modifier.size(homeInfoSpacing))
        BedOrBathsItemInControl(baths, R.string.ldp_listing_info_bath_capitalized, R.string.ldp_listing_info_baths_capitalized)
        Spacer(Modifier.size(homeInfoSpacing))
        BasicInfoItem(sqft, stringResource(id = R.string.ldp_listing_info_sqft))
    }
}

/**
 * Puts the value in headline style above its unit in a smaller secondary style.
 */
@Composable
private fun BasicInfoItem(
    text: String,
    textUnit: String,
) {
    Column(
        modifier = Modifier,
    ) {
        Text(
            text = text,
            modifier = Modifier,
            style = bpFontHeadlineXS(),
        )
        Text(
            text = textUnit,
            modifier = Modifier,
            style = bpFontBodyXSSecondary(),
        )
    }
}

/**
 * Draws only when the minimap item is MinimapItem.Loaded. For any other item, the address, the
 * banner and the trailing spacer are all omitted.
 */
@Composable
private fun ListingInfoAddressRow(street: String, cityStateZip: String, item: MinimapItem, data: BannerData?, uiHandler: ListingInfoUiHandler) {
    if (item is MinimapItem.Loaded) {
        Column {
            Row(
                modifier = Modifier.padding(top = spacing100, end = spacing100, bottom = spacing100),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the text column take all the width the minimap does not use. The
                // full height combined with center arrangement keeps the text vertically centered
                // next to the map.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The status line is drawn only when bannerData exists and its title is
                    // non-empty. Otherwise the address starts after a single spacer.
                    data?.bannerTitle?.let {
                        if (it.isNotEmpty()) {
                            Row(
                                modifier = Modifier.width(IntrinsicSize.Max),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // drawCircle with default arguments fills the canvas, so this is a
                                // 14dp dot. If bannerCircleColor is null, the 14dp space stays
                                // empty.
                                Canvas(modifier = Modifier.size(size = 14.dp), onDraw = {
                                    data?.bannerCircleColor?.let { circleColor ->
                                        drawCircle(color = circleColor)
                                    }
                                })
                                Spacer(Modifier.size(spacing300))
                                Column {
                                    Text(
                                        text = it,
                                        color = colorTheme.colorTextSecondary,
                                        style = bpFontBodySmallBold(),
                                    )
                                }
                            }
                        }
                    }
                    Spacer(Modifier.size(spacing300))
                    // Makes the street and city lines selectable, so the user can copy the
                    // address.
                    SelectionContainer {
                        Column {
                            Text(
                                text = street,
                                style = fontBodyBase(),
                            )
                            Text(
                                text = cityStateZip,
                                style = fontBodyBase(),
                            )
                        }
                    }
                }
                // A tap on the minimap goes to uiHandler.onMapClicked. In the live screen that
                // reaches ListingInfoViewModel.onMapClicked.
                AddressBarMinimapUI(item) {
                    uiHandler.onMapClicked()
                }
            }
            // This spacer sits inside the Loaded branch, so the gap below the address exists only
            // when the address row is drawn.
            Spacer(Modifier.size(spacing500))
        }
    }
}

@Composable
fun SampleListingInfoUI(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // The theme wrapper makes the colorTheme colors and blueprint fonts used in the layout follow
    // the darkMode flag.
    BPRedfinTheme(darkMode) {
        ListingInfoUI(
            listingInfo = stubbedListingInfo,
            item = MinimapItem.HideMinimap,
            uiHandler = ListingInfoUiHandler.trivial,
        )
    }
}
