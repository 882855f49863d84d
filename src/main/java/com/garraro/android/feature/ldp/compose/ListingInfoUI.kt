/*
 * Renders the summary block at the top of a listing: the price beside beds, baths and square
 * footage, an optional estimate line with a pre-approval link, and a selectable address. The
 * view-model overload reads listingInfoViewModel.listingInfoState and draws nothing until that
 * state is UiState.DataLoaded. It then passes the loaded ListingInfo to the data overload,
 * together with a click handler that reports to MortgageRiftTracker and then asks
 * MortgageRatesViewModel to open the lender connect URL, picking the call by a Bouncer feature
 * check. The data overload lays out its rows from top to bottom, and the sample preview also
 * drives it with fixed data.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.garraro.android.R
import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.feature.ldp.uimodels.ListingInfo
import com.garraro.android.feature.ldp.uimodels.PriceInsights
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.white
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.UiState

/**
 * Headline style shared by every value in a basic info item, so the price, beds, baths and sqft
 * figures all render at the same size.
 */
private val ldpBody1: TextStyle = bpFontHeadlineXS

/**
 * Gap used only between the beds, baths and sqft items; the price is separated from that group by
 * the SpaceBetween arrangement instead.
 */
private val homeInfoSpacing: Dp = spacing500


// ------------------------------------------------------------------------------------
// ListingInfoUI composable
// ------------------------------------------------------------------------------------

/**
 * This will display on the LDP the data from ListingInfoState, namely
 * * price
 * * beds
 * * baths
 * * sqFt
 * * address
 */
@Composable
fun ListingInfoUI(
    listingInfoViewModel: ListingInfoViewModel,
    mortgageRatesViewModel: MortgageRatesViewModel,
    mortgageRiftTracker: MortgageRiftTracker,
    bouncer: Bouncer,
) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    val listingInfoState = listingInfoViewModel.listingInfoState
    // For any other UiState this composable emits nothing, so the block takes no space until data
    // has loaded.
    if (listingInfoState is UiState.DataLoaded) {
        ListingInfoUI(listingInfoState.data) {
            // The click is tracked before the URL is opened, whichever branch runs next.
            mortgageRiftTracker.onMortgageWebUrlClick()
            // Both branches pass the same analytic context; only the opening method changes with
            // the feature check.
            if (bouncer.isOnAndOfVariant(Feature.LENDER_CONNECT_EXTERNAL_BROWSER_ANDROID)) {
                mortgageRatesViewModel.openLenderConnectUrlExternal(
                    context,
                    MortgageCalculatorInfo.AnalyticContext.LC_LDP_ABOVE_FOLD_ANDROID
                )
            } else {
                mortgageRatesViewModel.openLenderConnectUrl(
                    context,
                    MortgageCalculatorInfo.AnalyticContext.LC_LDP_ABOVE_FOLD_ANDROID
                )
            }
        }
    }
}

/**
 * Layout-only overload with no view-model access, which lets the sample preview call it directly;
 * onCustomQuoteClick is only attached to the pre-approval link and is never invoked here.
 */
@Composable
fun ListingInfoUI(listingInfo: ListingInfo, onCustomQuoteClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(white)
    ) {
        BasicInfoRow(
            listingInfo.priceInsights.price,
            listingInfo.beds,
            listingInfo.baths,
            listingInfo.sqft,
        )

        // When the estimate is not valid, both the estimate row and the spacer before it are
        // skipped, so the address sits one spacer below the basic info row.
        if (listingInfo.priceInsights.validEstimate) {
            Spacer(Modifier.size(mediumVerticalPadding))
            // The link needs both flags. For example, showCustomQuote true with
            // showMortgageEntryPoint false hides the link, while the estimate text still shows.
            val showCustomQuoteLink =
                listingInfo.priceInsights.showCustomQuote && listingInfo.priceInsights.showMortgageEntryPoint
            EstimateRow(
                listingInfo.priceInsights.formattedEstimate,
                showCustomQuote = showCustomQuoteLink,
                onCustomQuoteClick = onCustomQuoteClick,
            )
        }

        Spacer(Modifier.size(mediumVerticalPadding))
        AddressRow(listingInfo.street, listingInfo.cityStateZip)
    }
}

@Composable
private fun BasicInfoRow(price: String, beds: String, baths: String, sqft: String) {
    // SpaceBetween pushes the price item to the start edge and the beds/baths/sqft group to the
    // end edge of the full width.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        BasicInfoItem(price, stringResource(R.string.ldp_listing_info_price))
        // The nested row keeps the three home figures together as one child, so SpaceBetween
        // treats them as a single block rather than spreading all four items apart.
        HomeInfoItem(beds, baths, sqft)
    }
}

@Composable
private fun HomeInfoItem(beds: String, baths: String, sqft: String) {
    Row(verticalAlignment = Alignment.Top) {
        BasicInfoItem(beds, stringResource(R.string.ldp_listing_info_beds))
        Spacer(Modifier.size(homeInfoSpacing))
        BasicInfoItem(baths, stringResource(R.string.ldp_listing_info_baths))
        Spacer(Modifier.size(homeInfoSpacing))
        BasicInfoItem(sqft, stringResource(R.string.ldp_listing_info_sqft))
    }
}

/**
 * Stacks a value above its caption; each caption string is resolved from resources at the call
 * site.
 */
@Composable
private fun BasicInfoItem(text: String, subText: String) {
    Column {
        Text(
            text = text,
            modifier = Modifier,
            style = ldpBody1
        )
        Text(
            text = subText,
            modifier = Modifier,
            style = bpFontBodyXSSecondary
        )
    }
}

@Composable
private fun EstimateRow(
    formattedEstimate: String,
    showCustomQuote: Boolean,
    onCustomQuoteClick: () -> Unit
) {
    // Bottom alignment lines up the lower edges of the base-size label and estimate with the
    // smaller link text.
    Row(verticalAlignment = Alignment.Bottom) {
        // A trailing space is appended to the label, so the label and the bold estimate read as
        // one phrase without a spacer.
        Text(text = stringResource(R.string.ldp_est) + " ", style = bpFontBodyBase)
        Text(text = formattedEstimate, style = bpFontBodyBaseBold)
        // This fixed gap is laid out even when the link is hidden, which leaves the same trailing
        // space at the end of the row.
        Spacer(Modifier.width(spacing200))
        if (showCustomQuote) {
            // Only this text responds to taps; the label and the estimate are not clickable.
            Text(
                modifier = Modifier.clickable(onClick = onCustomQuoteClick),
                text = stringResource(R.string.ldp_listing_info_get_pre_approved),
                style = bpFontBodySmall.copy(color = colorTextAction, fontWeight = FontWeight.W700)
            )
        }
    }
}


@Composable
private fun AddressRow(street: String, cityStateZip: String) {
    // The selection container lets the user select and copy the street and city lines.
    SelectionContainer {
        Column {
            Text(text = street, style = bpFontBodySmallCompact)
            Text(text = cityStateZip, style = bpFontBodySmallCompact)
        }
    }
}


// ------------------------------------------------------------------------------------
// SampleListingInfoUI composable
// ------------------------------------------------------------------------------------

internal val stubbedListingInfo by lazy {
    // Fixed sample data for the preview below; every value is already a display string, because
    // the layout hands these fields straight to Text without formatting them.
    ListingInfo(
        beds = "3",
        baths = "2.5",
        sqft = "2,439",
        street = "100 Sample Ln Apt 2",
        cityStateZip = "Anytown, TX 00000",
        priceInsights = PriceInsights(
            price = "$1,045,000",
            mortgage = "$5,747",
            mortgageFull = "$5,747/mo",
            forecastPrice = "$1,058,666",
            validEstimate = true,
            pricePerSqFt = "$658 / Sq. Ft.",
        ),
        formattedMortgageEntityPoint = DisplayLevelValue(
            value = 30,
            level = DisplayLevel.ACCESSIBLE
        )
    )
}

/**
 * Wraps the data overload in the app theme and passes an empty click handler, so tapping the
 * pre-approval link in the sample does nothing.
 */
@Composable
fun SampleListingInfoUI() {
    RedfinTheme { ListingInfoUI(stubbedListingInfo) { } }
}
