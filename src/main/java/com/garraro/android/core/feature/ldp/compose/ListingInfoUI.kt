/*
 * Renders the top block of a listing detail screen in Jetpack Compose: the price, beds, baths and
 * square footage, an optional estimate line with a mortgage call to action, and the street
 * address. The outer ListingInfoUI reads state from ListingInfoViewModel and draws only once that
 * state is UiState.DataLoaded. It then hands plain data and callbacks to the stateless
 * ListingInfoUI overload, which lays out the rows in a fixed order. The listing's
 * useRemodeledAddressBanner flag chooses between two layouts throughout: an inline layout with a
 * status banner, a dialog and a lite map thumbnail, or a simpler two-column layout. Clicks leave
 * this code only through ListingInfoUiHandler methods and the onCustomQuoteClick lambda.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker
import com.garraro.android.core.feature.ldp.uimodels.AccountTypeData
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.FormattedBasicListingInfo
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.ListingPriceInsights
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoUiHandler
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.util.extensions.drawableBitmapDescriptor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.home.MAIN_STATUS_ACTIVE
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.DottedLine
import com.garraro.android.uikit.compose.white

/**
 * Built once when the file is first loaded, outside any composition, and shared by the value text
 * of every BasicInfoItem.
 */
private val ldpBody1 = bpFontHeadlineXS()
/**
 * Gap between the beds, baths and square-footage entries in the non-remodeled layout.
 */
private val homeInfoSpacing = spacing500

/**
 * Stateful entry point. For any state other than UiState.DataLoaded it emits nothing, so this area
 * stays empty in all other states. miniMapViewModel defaults to the viewModel() scoped to the
 * nearest ViewModelStoreOwner, so callers that pass none share that owner's instance.
 */
@Composable
fun ListingInfoUI(
    listingInfoViewModel: ListingInfoViewModel,
    mortgageRatesViewModel: MortgageRatesViewModel,
    miniMapViewModel: MinimapItemViewModel = viewModel(),
    mortgageRiftTracker: MortgageRiftTracker
) {
    val context = LocalContext.current
    val listingInfoState = listingInfoViewModel.listingInfoState
    val uiItemsState: UiState<ListingInfo> =
        listingInfoState

    when (uiItemsState) {
        is UiState.DataLoaded -> {
            // The click lambda uses the uiItemsState.data captured in this composition. It first
            // records the tap through mortgageRiftTracker. It then opens the lender connect link
            // through the external method when isLenderConnectBouncerOn is true, and through the
            // regular method otherwise, with the same above-the-fold analytic context in both
            // cases.
            ListingInfoUI(
                listingInfo = uiItemsState.data,
                item = miniMapViewModel.item,
                uiHandler = listingInfoViewModel,
                momaAboveTheFoldCtaText = listingInfoViewModel.momaAboveTheFoldCtaText,
                onCustomQuoteClick = {
                    mortgageRiftTracker.onMortgageWebUrlClick()
                    if (uiItemsState.data.isLenderConnectBouncerOn) {
                        mortgageRatesViewModel.openLenderConnectUrlExternal(context, MortgageCalculatorInfo.AnalyticContext.LC_LDP_ABOVE_FOLD_ANDROID)
                    } else {
                        mortgageRatesViewModel.openLenderConnectUrl(context, MortgageCalculatorInfo.AnalyticContext.LC_LDP_ABOVE_FOLD_ANDROID)
                    }
                }
            )
        }

        else -> {}
    }
}

/**
 * Stateless layout that stacks three rows: basic info, an optional estimate row, then the address
 * row. momaAboveTheFoldCtaText must be a string resource id, because EstimateRow resolves it with
 * stringResource.
 */
@Composable
fun ListingInfoUI(
    listingInfo: ListingInfo,
    item: MinimapItem,
    uiHandler: ListingInfoUiHandler,
    momaAboveTheFoldCtaText: Int,
    onCustomQuoteClick: () -> Unit
) {
    // Keyed on listingInfo, so a different listingInfo passed to a later recomposition of this
    // call replaces the remembered value.
    val updatedListingInfo = remember(listingInfo) { listingInfo }

    Column(modifier = Modifier.fillMaxWidth()) {
        with(updatedListingInfo) {
            // A null bannerData counts as not sold, so no sold label appears.
            BasicInfoRow(
                priceInsights.price,
                beds,
                baths,
                sqft,
                bannerData?.isSoldHome ?: false,
                useRemodeledAddressBanner
            )
            // The estimate row and the spacer above it appear only for a valid estimate. That
            // spacer is spacing500 in the remodeled layout and spacing300 otherwise. The mortgage
            // link inside the row shows only when showCustomQuote and showMortgageEntryPoint are
            // both true.
            if (priceInsights.validEstimate) {
                if (useRemodeledAddressBanner) {
                    Spacer(modifier = Modifier.size(spacing500))
                } else {
                    Spacer(modifier = Modifier.size(spacing300))
                }
                EstimateRow(
                    priceInsights.formattedEstimate,
                    priceInsights.showCustomQuote && priceInsights.showMortgageEntryPoint,
                    onCustomQuoteClick,
                    useRemodeledAddressBanner,
                    momaAboveTheFoldCtaText,
                )
            }
            // The address row always follows this fixed gap, whether or not the estimate row was
            // drawn.
            Spacer(modifier = Modifier.size(spacing500))
            AddressRow(
                street,
                cityStateZip,
                item,
                bannerData,
                useRemodeledAddressBanner,
                sashes,
                uiHandler,
            )
        }
    }
}

/**
 * Draws the same values in two layouts. In the remodeled layout the price sits in a headline style
 * with an optional sold label beside it, and the next line holds beds, baths and square footage
 * inline, separated by dot strings. Otherwise the price sits at the start edge and the beds, baths
 * and sqft group is pushed to the end edge by SpaceBetween, with each value stacked over its
 * caption.
 */
@Composable
private fun BasicInfoRow(
    price: String,
    beds: String,
    baths: String,
    sqft: String,
    isSoldHome: Boolean,
    useRemodeledAddressBanner: Boolean
) {
    if (useRemodeledAddressBanner) {
        Column(modifier = Modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = price,
                    style = bpFontHeadlineSmall(),
                )
                // The sold label appears only for sold homes, set apart from the price by
                // spacing300.
                if (isSoldHome) {
                    Spacer(modifier = Modifier.size(spacing300))
                    Text(
                        text = stringResource(R.string.ldp_key_details_sold_price),
                        textAlign = TextAlign.Center,
                        style = fontBodyXsmall().copy(colorGray700),
                    )
                }
            }
            Spacer(modifier = Modifier.size(spacing300))
            Row(verticalAlignment = Alignment.Bottom) {
                BedOrBathsItemInVariant(
                    beds,
                    R.string.ldp_listing_info_bed,
                    R.string.ldp_listing_info_beds
                )
                Spacer(modifier = Modifier.size(spacing300))
                Text(
                    text = stringResource(R.string.bp_key_attributes_dot),
                    style = bpFontBodyBaseBold(),
                )
                Spacer(modifier = Modifier.size(spacing300))
                BedOrBathsItemInVariant(
                    baths,
                    R.string.ldp_listing_info_bath,
                    R.string.ldp_listing_info_baths
                )
                Spacer(modifier = Modifier.size(spacing300))
                Text(
                    text = stringResource(R.string.bp_key_attributes_dot),
                    style = bpFontBodyBaseBold(),
                )
                Spacer(modifier = Modifier.size(spacing300))
                // Square footage has no singular form, so it goes straight to InfoItem instead of
                // through the bed and bath chooser.
                InfoItem(sqft, stringResource(R.string.ldp_listing_info_sqft_text))
            }
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            BasicInfoItem(price, stringResource(R.string.ldp_listing_info_price))
            HomeInfoItem(beds, baths, sqft)
        }
    }
}

/**
 * Picks a singular or plural label for a count given as text, then draws it inline with InfoItem.
 * Whole numbers are tried first, then decimals. For example, "1" gives the singular label and "3"
 * the plural. "1.0" fails toIntOrNull but parses to 1.0, so it gives the singular, while "1.5"
 * gives the plural. Text that parses as neither, such as "--", falls back to the plural.
 */
@Composable
fun BedOrBathsItemInVariant(rooms: String, @StringRes singleRooms: Int, @StringRes pluralRoom: Int) {
    if (rooms.toIntOrNull() != null) {
        if (rooms.toInt() == 1) {
            InfoItem(rooms, stringResource(singleRooms))
        } else {
            InfoItem(rooms, stringResource(pluralRoom))
        }
    } else {
        if (rooms.toDoubleOrNull() != null) {
            if (rooms.toDouble() == 1.0) {
                InfoItem(rooms, stringResource(singleRooms))
            } else {
                InfoItem(rooms, stringResource(pluralRoom))
            }
        } else {
            InfoItem(rooms, stringResource(pluralRoom))
        }
    }
}

/**
 * Makes the same singular or plural choice as BedOrBathsItemInVariant but draws through
 * BasicInfoItem, so the value and label are stacked rather than inline. The non-remodeled layout
 * uses it.
 */
@Composable
fun BedOrBathsItemInControl(rooms: String, @StringRes singleRooms: Int, @StringRes pluralRoom: Int) {
    if (rooms.toIntOrNull() != null) {
        if (rooms.toInt() == 1) {
            BasicInfoItem(rooms, stringResource(singleRooms))
        } else {
            BasicInfoItem(rooms, stringResource(pluralRoom))
        }
    } else {
        if (rooms.toDoubleOrNull() != null) {
            if (rooms.toDouble() == 1.0) {
                BasicInfoItem(rooms, stringResource(singleRooms))
            } else {
                BasicInfoItem(rooms, stringResource(pluralRoom))
            }
        } else {
            BasicInfoItem(rooms, stringResource(pluralRoom))
        }
    }
}

/**
 * Emits its two Text items with no layout of its own, so the caller's layout places them. Inside
 * the Row of BasicInfoRow they sit side by side, and the trailing space in the first text keeps
 * value and label apart.
 */
@Composable
private fun InfoItem(text: String, subText: String) {
    // Two texts: the value (e.g. 3, 1,600) followed by its label (e.g. beds, sq ft)
    Text(text = "$text ", style = bpFontBodyBase())
    Text(text = subText, style = bpFontBodyBase())
}

/**
 * The non-remodeled group at the end edge: beds, baths and square footage, each stacked over a
 * capitalized caption and spaced by homeInfoSpacing.
 */
@Composable
private fun HomeInfoItem(beds: String, baths: String, sqft: String) {
    Row(verticalAlignment = Alignment.Top) {
        BedOrBathsItemInControl(
            beds,
            R.string.ldp_listing_info_bed_capitalized,
            R.string.ldp_listing_info_beds_capitalized
        )
        Spacer(modifier = Modifier.size(homeInfoSpacing))
        BedOrBathsItemInControl(
            baths,
            R.string.ldp_listing_info_bath_capitalized,
            R.string.ldp_listing_info_baths_capitalized
        )
        Spacer(modifier = Modifier.size(homeInfoSpacing))
        BasicInfoItem(sqft, stringResource(R.string.ldp_listing_info_sqft))
    }
}

/**
 * Shows the value in the file-level ldpBody1 style over a smaller secondary caption.
 */
@Composable
private fun BasicInfoItem(text: String, subText: String) {
    Column {
        Text(text = text, modifier = Modifier, style = ldpBody1)
        Text(text = subText, modifier = Modifier, style = bpFontBodyXSSecondary())
    }
}

/**
 * One line holding an estimate prefix, the formatted estimate and, when showMortgageStrip is true,
 * a tappable call-to-action text. With isNewAddressBanner the estimate is in regular weight and a
 * dash comes before the link; otherwise the estimate is bold and there is no dash. Only the link
 * text is clickable.
 */
@Composable
private fun EstimateRow(
    formattedEstimate: String,
    showMortgageStrip: Boolean,
    mortgageLinkAction: () -> Unit,
    isNewAddressBanner: Boolean,
    momaAboveTheFoldCtaText: Int,
) {
    Row(verticalAlignment = Alignment.Bottom) {
        Text(text = stringResource(id = R.string.ldp_est) + " ", style = bpFontBodyBase())
        Text(text = formattedEstimate, style = if(isNewAddressBanner) bpFontBodyBase() else bpFontBodyBaseBold())
        Spacer(modifier = Modifier.width(spacing200))
        if (showMortgageStrip) {
            if (isNewAddressBanner) {
                Text(text = " — ")
            }
            Text(
                modifier = Modifier.clickable(onClick = mortgageLinkAction),
                text = stringResource(id = momaAboveTheFoldCtaText),
                style = bpFontBodySmall().copy(
                    color = colorTextAction,
                    fontWeight = FontWeight.W700
                )
            )
        }
    }
}

/**
 * Address block. In the remodeled layout it draws nothing unless item is MinimapItem.Loaded. When
 * loaded, it shows an optional status banner and the selectable address on the left, a map
 * thumbnail on the right, and below them the status dialog. The non-remodeled layout shows only
 * the selectable address.
 */
@Composable
private fun AddressRow(
    street: String,
    cityStateZip: String,
    item: MinimapItem,
    bannerData: BannerData?,
    useRemodeledAddressBanner: Boolean,
    sashes: List<SashData>?,
    listingInfoUiHandler: ListingInfoUiHandler
) {
    // Dialog visibility, shared between the banner title and ListingLabelStatusDialog. A tap on
    // the title sets it true and the dialog's close button sets it false. It survives
    // recomposition and starts false each time this row enters composition.
    val shouldShowDialog = remember {
        mutableStateOf(false)
    }

    if (useRemodeledAddressBanner) {
        if (item is MinimapItem.Loaded) {
            // The camera starts centred on the home at zoom 17. rememberCameraPositionState runs
            // this initializer only when the state is first created.
            val cameraPositionState = rememberCameraPositionState {
                position =
                    CameraPosition.fromLatLngZoom(item.homeLocation, 17f)
            }
            // When parcel information exists, the camera moves to fit its bounds with zero
            // padding. MapProperties below sets minZoomPreference to 17, so the map will not zoom
            // out past 17 to fit a large parcel.
            item.parcelInformation?.let {
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(
                        it.bounds,
                        0
                    )
                )
            }

            Column {
                Row(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 2.dp, end = 2.dp, bottom = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the text column take all the width that the fixed 80 dp map
                    // leaves over.
                    Column(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The banner line appears only when the banner title is non-empty.
                        if (!bannerData?.bannerTitle.isNullOrEmpty()) {
                            Row(
                                modifier = Modifier.width(IntrinsicSize.Max),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The size and top padding leave a 14 by 11 dp drawing area.
                                // drawCircle with its default radius (half the smaller side)
                                // therefore draws an 11 dp circle centred in that area, 3 dp below
                                // the top of the canvas. When there is no circle color, nothing is
                                // drawn.
                                Canvas(
                                    modifier = Modifier
                                        .size(14.dp)
                                        .padding(
                                            top = 3.dp
                                        )
                                ) {
                                    bannerData?.bannerCircleColor?.let { color ->
                                        drawCircle(
                                            color = color
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.size(spacing300))
                                Column {
                                    // Tapping the title sets shouldShowDialog, but the dialog
                                    // itself is composed only under the check further down.
                                    bannerData?.bannerTitle?.let { it ->
                                        Text(
                                            modifier = Modifier.clickable(onClick = {
                                                shouldShowDialog.value = true
                                            }),
                                            text = it,
                                            color = colorGray700,
                                            style = bpFontBodySmallBold(),
                                        )
                                    }
                                    Spacer(modifier = Modifier.size(2.dp))
                                    // The dotted underline appears only when there is a message
                                    // for the dialog.
                                    if (!bannerData?.bannerMessage.isNullOrEmpty()) {
                                        DottedLine()
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.size(spacing300))
                        // SelectionContainer lets the user long-press and copy the address lines.
                        SelectionContainer {
                            Column {
                                Text(text = street, style = bpFontBodyBase())
                                Text(text = cityStateZip, style = bpFontBodyBase())
                            }
                        }
                    }
                    // An 80 by 80 dp map thumbnail. liteMode renders a static image of the map
                    // rather than an interactive one, and taps are passed to onMapClicked. The
                    // content padding of 15 dp at the start and 20 dp at the end leaves a usable
                    // area 45 dp wide. The map centre therefore sits 37.5 dp from the start edge
                    // instead of 40, shifting the home 2.5 dp toward the start.
                    GoogleMap(
                        modifier = Modifier
                            .width(80.dp)
                            .height(80.dp)
                            .border(
                                2.dp,
                                white,
                                RoundedCornerShape(borderRadius150),
                            )
                            .shadow(
                                elevation = 1.dp,
                                shape = RoundedCornerShape(borderRadius150),
                            )
                            .background(white),
                        cameraPositionState = cameraPositionState,
                        googleMapOptionsFactory = { GoogleMapOptions().liteMode(true) },
                        properties = MapProperties(minZoomPreference = 17f),
                        uiSettings = MapUiSettings(
                            mapToolbarEnabled = false,
                        ),
                        onMapClick = {
                            listingInfoUiHandler.onMapClicked()
                        },
                        contentPadding = PaddingValues(
                            start = 15.dp,
                            top = 0.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        )
                    ) {
                        // Places one marker at the home location, using the icon built from
                        // markerRes.
                        Marker(
                            state = MarkerState(position = item.homeLocation),
                            icon = item.markerRes.drawableBitmapDescriptor()
                        )
                        // Draws each parcel polygon with its own fill color, stroke color and
                        // stroke width. A null parcel or a null polygon list draws none.
                        item.parcelInformation?.polygons?.forEach { polygon ->
                            Polygon(
                                points = polygon.points,
                                fillColor = polygon.fillColor,
                                strokeColor = polygon.strokeColor,
                                strokeWidth = polygon.strokeWidth
                            )
                        }
                    }
                }
                // The dialog is composed only when a banner message exists and sashes is non-null,
                // because ListingLabelStatusDialog takes a non-null sash list for its learn-more
                // action.
                if (!bannerData?.bannerMessage.isNullOrEmpty() && sashes!=null) {
                    ListingLabelStatusDialog(
                        shouldShowDialog,
                        listingInfoUiHandler,
                        bannerData,
                        sashes,
                    )
                }
                Spacer(modifier = Modifier.size(spacing500))
            }
        }
    } else {
        // Non-remodeled address: two selectable compact lines, followed by the same spacing500 gap
        // as the remodeled layout.
        SelectionContainer {
            Column {
                Text(text = street, style = bpFontBodySmallCompact())
                Text(text = cityStateZip, style = bpFontBodySmallCompact())
                Spacer(modifier = Modifier.size(spacing500))
            }
        }
    }
}

/**
 * Wraps BPAlertDialog around the banner title and message; a null bannerData gives empty strings
 * for both. The learn-more button passes the sash list to onMlsSashClicked and does not change
 * shouldShowDialog here, while the close button sets it false. The same MutableState is handed to
 * BPAlertDialog.
 */
@Composable
fun ListingLabelStatusDialog(
    shouldShowDialog: MutableState<Boolean>,
    uiHandler: ListingInfoUiHandler,
    bannerData: BannerData?,
    sash: List<SashData>
) {
    BPAlertDialog(
        description = bannerData?.bannerMessage ?: "",
        positiveButtonListener = {
            uiHandler.onMlsSashClicked(sash)
        },
        negativeButtonListener = {
            shouldShowDialog.value = false
        },
        positiveButtonText = stringResource(R.string.learn_more),
        negativeButtonText = stringResource(R.string.close),
        shouldShowDialog = shouldShowDialog,
        title = bannerData?.bannerTitle ?: "",
    )
}

/**
 * Fixed sample listing, built on first access. It uses the remodeled layout and a sold home with a
 * banner title and message. It has a valid estimate with both mortgage flags on, and sashes set to
 * null, so AddressRow would not compose the status dialog for it.
 */
internal val stubbedListingInfo by lazy {
    ListingInfo(
        formattedBasicListingInfo = FormattedBasicListingInfo(
            priceInsights = ListingPriceInsights(
                price = "$1,065,000",
                formattedEstimate = "$1.0M",
                showCustomQuote = true,
                showMortgageEntryPoint = true,
                hasValidRentEstimate = true,
                validEstimate = true
            ),
            beds = "4",
            baths = "2",
            sqft = "1,600",
            street = "100 Sample St",
            cityStateZip = "Sampletown, CA 00000",
        ),
        id = "id",
        listingPath = "listingPath",
        listingHubLink = "listingHubLink",
        mlsNumber = "mlsNumber",
        mlsStatusText = "mlsStatusText",
        listAgentFullName = "listAgentFullName",
        cityName = "HOUSTON",
        bannerData = BannerData(
            bannerTitle = "title",
            bannerMessage = "msg",
            bannerCircleColor = colorGreen700,
            isSoldHome = true,
            rawListingStatus = MAIN_STATUS_ACTIVE,
            bannerBorderColor = colorGreen700,
        ),
        showListingAccountTypeLabel = false,
        listingAccountTypeLabel = null,
        remodeledDate = 1673469960000,
        accountTypeData = AccountTypeData(borderColor = colorGreen700, showPrivateAccountLabel = false),
        useRemodeledAddressBanner = true,
        isLenderConnectBouncerOn = true,
        sashes = null
    )
}

@Preview
@Composable
fun SampleListingInfoUI() {
    RedfinTheme {
    }
}
