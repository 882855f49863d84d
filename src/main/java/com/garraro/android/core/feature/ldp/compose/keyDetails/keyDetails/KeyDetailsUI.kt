/*
 * Renders a listing's key details section in Jetpack Compose, starting from view model state and
 * ending at single text rows. The view-model overload waits for a loaded item and passes the
 * ListingInfoViewModel state to a stateless overload. That overload chooses one of two layouts.
 * The first is a compact key facts list with a full-screen amenities sheet. The other is a
 * fallback layout of price, home facts and expandable amenities. Every expand and collapse
 * callback gets the expanded state from before the click, and amenity values that may hold HTML
 * links are drawn through an embedded TextView.
 */
package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemState
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.core.model.homes.amenities.SuperGroup
import com.garraro.android.uikit.common.UiText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.feature.ldp.compose.keyDetails.getKeyFactsList
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import com.garraro.android.core.feature.ldp.compose.keyDetails.KeyFactsIaSection
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.util.DateUtil
import com.garraro.android.core.util.extensions.removeUnderline
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.text.TextStyle
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.uikit.compose.mediumSpacerWidth
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseNegative
import com.garraro.android.uikit.util.DarkModeProvider

// Shows the key details section only once the item has loaded.
@Composable
fun KeyDetailsSectionUI(model: KeyDetailsItemViewModel = viewModel()) {
    // Nothing is composed until the item state is Loaded, so the whole section stays empty while
    // loading or in any other state. viewModel() scopes the ListingInfoViewModel to the current
    // ViewModelStoreOwner, so other callers in that scope get the same instance.
    val itemState = model.item
    if (itemState is KeyDetailsItemState.Loaded) {
        val listingInfoViewModel = viewModel<ListingInfoViewModel>()

        // The click callbacks go straight to the item view model. The amenities toggle instead
        // goes to the listing info view model's onAmenitiesSectionButtonClicked, with the Boolean
        // passed through unchanged.
        KeyDetailsSectionUI(
            listingInfoViewModel = listingInfoViewModel,
            onMonthlyPaymentClick = model::onMonthlyPaymentClick,
            onRedfinEstimateClick = model::onRedfinEstimateClick,
            launchSignInScreen = model::launchSignInScreen,
            onAmenitiesSectionButtonClick = { expanded ->
                listingInfoViewModel.onAmenitiesSectionButtonClicked(expanded)
            },
            expandAmenities = false,
        )
    }
}

/**
 * On every recomposition this reads each state holder and the access level from the listing info
 * view model and forwards them to the stateless overload. The preview impression is tracked
 * through the same view model. The full-screen sheet stays in the composition for as long as
 * amenitiesBottomSheetExpanded is true.
 */
@Composable
fun KeyDetailsSectionUI(
    listingInfoViewModel: ListingInfoViewModel,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit,
    expandAmenities: Boolean = true,
) {
    KeyDetailsSectionUI(
        listingInfoState = listingInfoViewModel.listingInfoState,
        homeFactsState = listingInfoViewModel.homeFactsState,
        amenitiesInfoState = listingInfoViewModel.amenitiesInfoState,
        accessLevel = listingInfoViewModel.accessLevel,
        onMonthlyPaymentClick = onMonthlyPaymentClick,
        launchSignInScreen = launchSignInScreen,
        onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick,
        onRedfinEstimateClick = onRedfinEstimateClick,
        onAmenitiesPreviewDisplayed = { listingInfoViewModel.trackKeyDetailsPreviewImpression() },
        fullScreenSheet = listingInfoViewModel.amenitiesBottomSheetExpanded,
    )
}

/**
 * Vertical gap placed above each amenities super group, above the fallback layout's Home facts
 * header and above the loading bar.
 */
private val sectionPadding = 20.dp

/**
 * Header keywords for key facts. MLS, HOA, BUILT and PROPERTY_TYPE are public and the rest are
 * private to this file; RemodeledKeyFacts below searches for the same words written as literals.
 */
const val MLS = "MLS"
const val HOA = "HOA"
const val BUILT = "Built"
const val PROPERTY_TYPE = "Property Type"
private const val AGENT = "Agent"
private const val PARKING = "Parking"
private const val HEATING = "Heating"
private const val LAUNDRY = "Laundry"
private const val COMMUNITY = "Community"
/**
 * Square feet in one acre. QUARTER_ACRE is 43,560 / 4 = 10,890, which divides exactly, and it
 * equals the lot size above which RemodeledKeyFacts switches from square feet to acres.
 */
const val ACRE_SQ_FEET = 43_560
const val QUARTER_ACRE = ACRE_SQ_FEET / 4

/**
 * Fixed price insights for the listing sample, built lazily on first access. Its non-blank
 * price-per-square-foot text makes that row appear in previews.
 */
private val stubbedPriceInsights: PriceInsights by lazy {
    PriceInsights(
        price = "$1,045,000",
        estimate = "$5,747",
        redfinEstimate = "$1,058,666",
        priceSqftFormatted = UiText.DynamicString("$658 / Sq. Ft."),
        priceSqftUnformatted = UiText.DynamicString("$658"),
    )
}

/**
 * Preview listing: a sold home whose time value is 30 at ACCESSIBLE level, so TimeOnRedfinItem
 * formats the duration instead of showing a sign-in prompt.
 */
val listingInfoSample: ListingInfo by lazy {
    ListingInfo(
        beds = "3",
        baths = "2.5",
        sqft = "2,439",
        street = "123 Sample Ave Unit B",
        cityStateZip = "Austin, TX 78721",
        priceInsights = stubbedPriceInsights,
        timeOnRedfin = DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE),
        bannerData = BannerData(
            bannerTitle = "Recently Sold",
            bannerMessage = "Sold on 12/31/2020",
            isSoldHome = true,
        ),
    )
}

/**
 * Home facts sample. In RemodeledKeyFacts the Property Type and Built entries produce rows, while
 * View matches none of the searched keywords and is left out.
 */
val homeFactsSample = listOf(
    SelectedAmenitiesDisplay(PROPERTY_TYPE, "Single Family Home"),
    SelectedAmenitiesDisplay("View", "Neighborhood"),
    SelectedAmenitiesDisplay(BUILT, "1954 Year built"),
)

/**
 * Amenities sample with three super groups, one of them empty, so AmenitiesUI draws an Interior
 * header with nothing under it. The Parking entry has two values and therefore gives two lines.
 */
private val amenitiesSample = AmenitiesSectionInfo(
    superGroups = listOf(
        SuperGroup(
            amenityGroups = listOf(
                AmenityGroupDisplayInfo(
                    groupTitle = PARKING,
                    amenityEntries = listOf(
                        AmenityEntryDisplayInfo(
                            amenityName = "Parking Total",
                            amenityValues = listOf("1", "2")
                        )
                    )
                )
            ),
            titleString = PARKING
        ),
        SuperGroup(amenityGroups = listOf(), titleString = "Interior"),
        SuperGroup(
            amenityGroups = listOf(
                AmenityGroupDisplayInfo(
                    groupTitle = "Utility Information",
                    amenityEntries = listOf(
                        AmenityEntryDisplayInfo(
                            amenityName = "Water Source",
                            amenityValues = listOf("Public")
                        )
                    )
                )
            ),
            titleString = "Utilities"
        )
    )
)

// Key details section: lays out the key facts, the amenities preview and an optional bottom sheet,
// depending on the loaded state. Nothing is shown below the divider when neither the listing info
// nor any complete amenity entry is available.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KeyDetailsSectionUI(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    amenitiesInfoState: UiState<AmenitiesSectionInfo>,
    accessLevel: AccessLevel,
    onMonthlyPaymentClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (isOpen: Boolean) -> Unit,
    onRedfinEstimateClick: () -> Unit,
    onAmenitiesPreviewDisplayed: () -> Unit,
    showDivider: Boolean = true,
    fullScreenSheet: Boolean = false
) {
    Column(
        modifier = Modifier.background(color = colorTheme.colorSurfacePrimary)
    ) {
        if (showDivider) {
            HorizontalDivider()
        }
        // The dark theme flag is read here only to choose light or dark status and navigation bar
        // icons for the bottom sheet.
        val context = LocalContext.current
        val themeManager = ThemeManager(context = context)
        val isDarkTheme = themeManager.isDarkTheme()

        // Computed here only to decide whether the header is drawn. KeyDetailsSectionIaExpEnabled
        // computes the same list again for its own early return.
        val keyFactsArrayList = getKeyFactsList(listingInfoState = listingInfoState, homeFactsState = homeFactsState, accessLevel = accessLevel)
        val isListingInfoLoaded = listingInfoState is UiState.DataLoaded
        // Home facts count as loaded only when the state is DataLoaded and at least one entry has
        // both a header and content. A loading or error state, null data or a list without such an
        // entry all give false.
        val isAmenitiesLoaded = (homeFactsState as? UiState.DataLoaded)?.let { loaded ->
            loaded.data?.any { it.header != null && it.content != null }
        } ?: false
        // Example: if listing info is still loading and home facts hold one complete entry, this
        // check passes and the else branch below renders. If both are loading, only the optional
        // divider is drawn.
        if (isListingInfoLoaded || isAmenitiesLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacingMedium)
            ) {
                // The header needs a loaded listing and at least one key fact, so an empty facts
                // list doesn't leave a heading with nothing under it.
                if (isListingInfoLoaded && keyFactsArrayList.isNotEmpty()) {
                    LdpSectionHeader(text = stringResource(id = R.string.ldp_key_details_header))
                    Spacer(modifier = Modifier.size(spacingLarge))
                }
                if(isListingInfoLoaded){
                    val contentState = listingInfoState as UiState.DataLoaded
                    KeyDetailsSectionIaExpEnabled(
                        loadingDetails = contentState,
                        amenities = homeFactsState,
                        accessLevel = accessLevel,
                        showAll = onAmenitiesSectionButtonClick,
                        onKeyDetailsAvailable = launchSignInScreen,
                        onAppear = onAmenitiesPreviewDisplayed
                    )
                    // With skipPartiallyExpanded set to true, the sheet opens straight to full
                    // height. The state and scope are remembered outside the if, so they persist
                    // while the sheet comes and goes, and the close button can run hide() in that
                    // scope.
                    val sheetState = rememberModalBottomSheetState(true)
                    val scope = rememberCoroutineScope()
                    // The sheet exists only while fullScreenSheet is true. A swipe or an outside
                    // tap calls the toggle with true, the expanded state before dismissal, which
                    // is the same value the close button sends.
                    if(fullScreenSheet) {
                        ModalBottomSheet(
                            onDismissRequest = { onAmenitiesSectionButtonClick(true) },
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding()
                                .padding(top = spacingMedium),
                            sheetState = sheetState,
                            containerColor = colorTheme.colorSurfacePrimary,
                            properties = ModalBottomSheetProperties(
                                isAppearanceLightStatusBars = !isDarkTheme,
                                isAppearanceLightNavigationBars = !isDarkTheme
                            )
                        ) {
                            KeyDetailsSectionUISheetContent(
                                fullScreenSheet = fullScreenSheet,
                                listingInfoState = listingInfoState,
                                amenitiesInfoState = amenitiesInfoState,
                                accessLevel = accessLevel,
                                scope = scope,
                                sheetState = sheetState,
                                onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick
                            )
                        }
                    }
                } else {
                    // Reached only when listing info isn't loaded, which means isAmenitiesLoaded
                    // was true. Inside, price insights, the time row, the amenities block and the
                    // note all need loaded listing info, so this input draws the Home facts header
                    // and its rows.
                    KeyDetailsSectionIaExpDisabled(
                        loadingDetails = listingInfoState,
                        amenities = homeFactsState,
                        amenitiesSectionInfoState = amenitiesInfoState,
                        accessLevel = accessLevel,
                        onInsightsClick = onMonthlyPaymentClick,
                        onTimeOnRedfinClick = launchSignInScreen,
                        showAll = onAmenitiesSectionButtonClick,
                        onInsightsDetailsClick = onRedfinEstimateClick,
                        onAppear = onAmenitiesPreviewDisplayed
                    )
                }
            }
        }
    }
}

/**
 * Compact layout. When the key facts list is empty, nothing is composed, not even the impression
 * callback. Otherwise KeyFactsIaSection draws the facts, and a show link below calls
 * showAll(false), meaning the amenities were closed before the click. onKeyDetailsAvailable
 * receives launchSignInScreen and is handed to KeyFactsIaSection.
 */
@Composable
internal fun KeyDetailsSectionIaExpEnabled(
    loadingDetails: UiState.DataLoaded<ListingInfo>,
    amenities: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    showAll: (Boolean) -> Unit,
    onKeyDetailsAvailable: () -> Unit,
    onAppear: () -> Unit,
) {
    // Widened to UiState so the value fits getKeyFactsList and KeyFactsIaSection, which take the
    // general state type.
    val listingInfo: UiState<ListingInfo> = loadingDetails
    val keyFacts = getKeyFactsList(listingInfo, amenities, accessLevel)
    if (keyFacts.isEmpty()) return

    Column(
        modifier = Modifier.onFirstAppear { onAppear() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KeyFactsIaSection(
            listingInfo,
            amenities,
            accessLevel,
            onKeyDetailsAvailable,
        )

        Spacer(modifier = Modifier.height(spacingMedium))
        Text(
            text = stringResource(id = R.string.ldp_key_facts_details_show),
            modifier = Modifier.clickable { showAll(false) },
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextLink),
        )
    }
}

/**
 * Fallback layout. It has price insights, a Home facts block, the expandable amenities and a new
 * construction note. Each part checks for loaded data on its own, so any of them can be missing,
 * and the impression callback fires through onFirstAppear on the outer Box.
 */
@Composable
private fun KeyDetailsSectionIaExpDisabled(
    loadingDetails: UiState<ListingInfo>,
    amenities: UiState<List<SelectedAmenitiesDisplay>>,
    amenitiesSectionInfoState: UiState<AmenitiesSectionInfo>,
    accessLevel: AccessLevel,
    onInsightsClick: () -> Unit,
    onTimeOnRedfinClick: () -> Unit,
    showAll: (Boolean) -> Unit,
    onInsightsDetailsClick: () -> Unit,
    onAppear: () -> Unit,
) {
    Box(
        modifier = Modifier.onFirstAppear { onAppear() },
        contentAlignment = Alignment.TopStart,
    ) {
        val isDataLoaded = loadingDetails is UiState.DataLoaded
        // display price insights
        if (isDataLoaded) {
            PriceInsightsRow(
                (loadingDetails as UiState.DataLoaded<ListingInfo>).data.priceInsights,
                onInsightsClick,
                onInsightsDetailsClick,
            )
        }

        // display home facts
        val timeOnRedfin = if (isDataLoaded) {
            (loadingDetails as UiState.DataLoaded<ListingInfo>).data.timeOnRedfin
        } else {
            null
        }
        // A non-loaded state or a null list makes amenitiesList null. The == true comparison turns
        // a null result from any into false.
        val amenitiesList = (amenities as? UiState.DataLoaded)?.data
        val hasValidAmenities = amenitiesList?.any { it.header != null && it.content != null } == true
        // The Home facts header is drawn only when a row will follow it. A non-null time value
        // always produces TimeOnRedfinItem output, and hasValidAmenities guarantees at least one
        // HomeFacts row.
        if (timeOnRedfin != null || hasValidAmenities) {
            Spacer(modifier = Modifier.size(sectionPadding))
            Header(stringResource(R.string.ldp_key_details_home_facts))
            Spacer(modifier = Modifier.size(spacingXSmall))

            if (timeOnRedfin != null) {
                TimeOnRedfinItem(timeOnRedfin, onTimeOnRedfinClick)
            }
            if (hasValidAmenities) {
                HomeFacts(amenitiesList)
            }
        }

        // display amenities section
        if (isDataLoaded) {
            val listingInfo = loadingDetails as UiState.DataLoaded<ListingInfo>
            // isActivish is passed as AmenitiesSectionUI's showAll, and that function forwards it
            // to AmenitiesUI as hideDisclaimer. When it is true, the MLS disclaimer is left out of
            // the expanded list.
            AmenitiesSectionUI(
                amenitiesSectionInfoState,
                listingInfo.data.isActivish,
                accessLevel,
                listingInfo.data.listing,
                showAll,
            )
        }

        // provided by zillow disclaimer
        val shouldShowNewConstructionDisclaimer = isDataLoaded &&
            VisibilityHelper.isNewConstructionListing((loadingDetails as UiState.DataLoaded<ListingInfo>).data.listing)
        // The && above short-circuits, so the DataLoaded cast runs only after isDataLoaded is
        // true. The note uses the smaller fontSize300 size.
        if (shouldShowNewConstructionDisclaimer) {
            Text(
                text = stringResource(id = R.string.ldp_key_details_provided_by_zillow),
                modifier = Modifier.padding(top = spacingXSmall),
                fontSize = fontSize300,
                style = fontBodyBase(),
            )
        }
    }
}

/**
 * Draws one amenity group: a bold title, tagged with the same title for UI tests, and then every
 * entry through AmenityEntryUI.
 */
@Composable
fun AmenityGroupSectionUI(amenityGroup: AmenityGroupDisplayInfo) {
    Spacer(Modifier.size(spacingXSmall))
    Text(
        text = amenityGroup.groupTitle,
        modifier = Modifier.testTag(amenityGroup.groupTitle),
        style = fontBodyBase().copy(fontWeight = FontWeight.W700)
    )

    amenityGroup.amenityEntries.forEach { amenityGroupInfo ->
        AmenityEntryUI(amenity = amenityGroupInfo)
    }
}

/**
 * Needs a listing, a listing added date and a non-empty MLS name; if any of them is missing,
 * nothing is drawn, not even the spacer. Only the year of the added date goes into the disclaimer
 * string, next to the MLS name.
 */
@Composable
fun Disclaimer(listing: IListing?) {
    listing?.listingAddedDate?.let {
        val mlsName = listing.mlsName
        if(!mlsName.isNullOrEmpty()) {
            Spacer(Modifier.size(spacingXSmall))
            Text(
                text = stringResource(
                    id = R.string.ldp_key_details_disclaimer,
                    mlsName,
                    DateUtil.getYearFromDate(it)),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                color = colorTheme.colorTextSecondary
            )
        }
    }
}

/**
 * Draws one row per value rather than per entry. Each row is formatted with the name, or with the
 * no-name string when amenityName is null. For the sample's Parking Total with values 1 and 2, two
 * rows appear, each tagged with its raw value.
 */
@Composable
fun AmenityEntryUI(amenity: AmenityEntryDisplayInfo) {
    amenity.amenityValues.forEach {amenityEntryValues ->
        val amenityName = if(amenity.amenityName == null) {
            stringResource(id = R.string.ldp_key_details_amenities_no_name, amenityEntryValues)
        } else {
            stringResource(id = R.string.ldp_key_details_amenities, amenity.amenityName, amenityEntryValues)
        }
        Spacer(Modifier.size(spacingXxSmall))
        // displayLevel holds an id, so it is compared with AGENT_ACCESSIBLE.id. A match gives the
        // highlight colour and every other level gives the gray.
        HtmlText(amenityName, when (amenity.displayLevel) {
            DisplayLevel.AGENT_ACCESSIBLE.id -> R.color.redesign_sunset_700
            else -> R.color.redfin_gray_80
        }, amenityEntryValues)
    }
}

/**
 * Embeds a platform TextView so that HTML spans, link taps and text selection come from the
 * framework. factory runs once when the view is created and sets selection and colours. update
 * runs on each recomposition: it parses the HTML again, reattaches LinkMovementMethod so anchors
 * respond to taps, and strips link underlines.
 */
@Composable
fun HtmlText(html: String, @ColorRes colorId: Int, testTag: String = "") {
    AndroidView(
        modifier = Modifier.testTag(testTag),
        factory = { context ->
            TextView(context).apply {
                isClickable = true
                isLongClickable = true
                setTextIsSelectable(true)
                setLinkTextColor(context.getColor(R.color.redesign_link))
                setTextColor(context.getColor(colorId))
            }
        },
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.removeUnderline()
            if (textView.getUrls().isNotEmpty()) {
                textView.setTypeface(null, Typeface.BOLD)
            }
        }
    )
}

/**
 * Expand toggle for the full amenities list. The flag is held with remember, so it starts
 * collapsed whenever this composable enters the composition. The showAll parameter only decides
 * whether the disclaimer is hidden.
 */
@Composable
fun AmenitiesSectionUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    showAll: Boolean,
    accessLevel: AccessLevel,
    listing: IListing?,
    onClickExpandButton: (Boolean) -> Unit
) {
    var result by remember { mutableStateOf(false) }

    if (result) {
        AmenitiesUI(amenitiesState, showAll, listing, accessLevel, false)
    }
    Spacer(modifier = Modifier.size(spacingLarge))
    Text(
        text = stringResource(
            id = if (result) {
                R.string.ldp_full_details_hide
            } else {
                R.string.ldp_full_details_show
            }
        ),
        modifier = Modifier.clickable {
            // The callback receives the value from before the toggle. The first click sends false
            // and expands the list, and a second click sends true and collapses it.
            onClickExpandButton(result)
            result = !result
        },
        color = colorTheme.colorTextLink,
        fontWeight = FontWeight.W700,
        fontSize = 16.sp
    )
}

/**
 * Renders the amenities state. Loaded draws the optional agent banner, every super group's header
 * and groups, and then the disclaimer unless hideDisclaimer is set. Loading shows a progress bar
 * below a gap, and any other state draws nothing. animateContentSize animates the height change,
 * for example from the bar to the full list.
 */
@Composable
fun AmenitiesUI(
    state: UiState<AmenitiesSectionInfo>,
    hideDisclaimer: Boolean,
    listing: IListing?,
    level: AccessLevel,
    showDividers: Boolean = false,
) {
    Column(modifier = Modifier.animateContentSize()) {
        when (state) {
            is UiState.DataLoaded -> {
                // The agent banner appears for AGENT and for any level that
                // isAtLeastRequiredAccessLevel accepts as at least AGENT.
                if (level.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
                    AgentOnlyInfo()
                }

                state.data.superGroups.forEachIndexed { index, group ->
                    Spacer(modifier = Modifier.size(sectionPadding))

                    Header(group.titleString)

                    group.amenityGroups.forEach {
                        AmenityGroupSectionUI(amenityGroup = it)
                    }
                    // Dividers separate super groups, so none after the last one
                    if (showDividers && index != state.data.superGroups.size - 1) {
                        // Example: with three super groups and dividers on, indexes 0 and 1 each
                        // get a spacer and a divider, and index 2 gets neither.
                        Spacer(modifier = Modifier.height(spacingLarge))
                        HorizontalDivider(
                            color = colorTheme.colorBorderDivider
                        )
                    }
                }

                if (!hideDisclaimer) {
                    Disclaimer(listing)
                }
            }
            is UiState.Loading -> {
                Column {
                    Spacer(modifier = Modifier.size(sectionPadding))
                    BlueLinearProgressIndicator()
                }
            }
            else -> {}
        }
    }
}

/**
 * Gold-coloured note placed above the super groups for agent-level users. Its text comes from
 * ldp_agent_only_info_desc.
 */
@Composable
fun AgentOnlyInfo() {
    Spacer(modifier = Modifier.size(spacingXSmall))
    Text(
        text = stringResource(id = R.string.ldp_agent_only_info_desc),
        style = TextStyle(
            color = colorThemeNonBPinBP.gold,
        )
    )
}

/**
 * Section heading. The title doubles as its test tag, so two headings with the same text share a
 * tag.
 */
@Composable
private fun Header(title: String) {
    Text(
        text = title,
        modifier = Modifier.testTag(title),
        style = bpFontHeadlineXS(),
    )
}

/**
 * Label and value each get weight(1f), splitting the row in half, and the value is end-aligned.
 * Both onClick and underline apply only to the label, never to the value.
 */
@Composable
private fun LineItem(
    label: String,
    value: String,
    contentDescription: String? = null,
    underline: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val textDecoration = if (underline) TextDecoration.Underline else TextDecoration.None
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            modifier = if (onClick == null) Modifier.weight(1f) else Modifier
                .weight(1f)
                .clickable(onClick = onClick),
            text = label,
            style = fontBodyBase().copy(color = colorTheme.colorTextSecondary, textDecoration = textDecoration)
        )

        // Values that contain a link are rendered as HTML
        if (value.contains("a href")) {
            // Detection is a plain substring test for a href. Markup without that exact text falls
            // through to the plain Text branch and shows as it is.
            HtmlText(value, R.color.redfin_gray_80)
        } else {
            Text(
                textAlign = TextAlign.End,
                modifier = Modifier
                    .weight(1f)
                    .testTag(contentDescription),
                text = value,
                style = fontBodyBase()
            )
        }
    }
}

/**
 * Price block. The list price row is always shown. The monthly payment row needs validEstimate,
 * the estimate row needs showMortgageEntryPoint, and price per square foot needs non-blank
 * formatted text. onEstimateClicked is attached to the payment label and onHoustonClicked to the
 * estimate label.
 */
@Composable
private fun PriceInsightsRow(priceInsights: PriceInsights, onEstimateClicked: () -> Unit, onHoustonClicked: () -> Unit) {
    Column {
        Header(stringResource(R.string.ldp_listing_info_price))
        Spacer(Modifier.size(spacingXSmall))
        LineItem(
            stringResource(R.string.ldp_key_details_list_price),
            priceInsights.price
        )
        if (priceInsights.validEstimate) {
            Spacer(Modifier.size(spacingXSmall))
            LineItem(
                stringResource(R.string.ldp_key_details_mo_payment),
                priceInsights.estimate,
                underline = true,
                onClick = onEstimateClicked
            )
        }
        if (priceInsights.showMortgageEntryPoint) {
            Spacer(Modifier.size(spacingSmall))
            val redfinEstimateLabel = stringResource(R.string.ldp_key_details_redfin_estimate)
            // Only this row gets a value test tag, which is built from its label through
            // ldp_key_details_value_test_tag_format.
            LineItem(
                redfinEstimateLabel,
                priceInsights.redfinEstimate,
                stringResource(
                    R.string.ldp_key_details_value_test_tag_format,
                    redfinEstimateLabel
                ),
                underline = true,
                onClick = onHoustonClicked
            )
        }
        // priceSqftFormatted is a UiText, so it is resolved with asString() before the blank check
        // and again for the value.
        if (!priceInsights.priceSqftFormatted.asString().isBlank()) {
            Spacer(Modifier.size(spacingSmall))
            LineItem(
                stringResource(R.string.ldp_price_per_sqft_header),
                priceInsights.priceSqftFormatted.asString()
            )
        }
    }
}

// Lays out each amenity that has both a header and content as a line item.
@Composable
internal fun HomeFacts(amenities: List<SelectedAmenitiesDisplay>? = emptyList()) {
    // A null list returns before anything is composed. An empty list after filtering also returns,
    // so no empty Column is emitted.
    val nonNull = amenities?.filter { it.header != null && it.content != null } ?: return
    if (nonNull.isEmpty()) return

    Column {
        nonNull.forEach { amenity ->
            amenity.takeIf { it.header != null && it.content != null }?.run {
                Spacer(modifier = Modifier.size(spacingXSmall))
                LineItem(
                    header!!,
                    content!!
                )
            }
        }
    }
}

// Picks what to show for the time on Redfin from the display level.
@Composable
private fun TimeOnRedfinItem(timeOnRedfin: DisplayLevelValue<Long>, onClick: () -> Unit) {
    // ACCESSIBLE and AGENT_ACCESSIBLE show the formatted duration, or an em dash when formatting
    // returns null. SIGN_IN and VOW_UP show a link-coloured prompt that calls onClick, which the
    // caller wires to launchSignInScreen.
    when (timeOnRedfin.level) {
        DisplayLevel.ACCESSIBLE, DisplayLevel.AGENT_ACCESSIBLE -> {
            val formatted = DurationUtil.formatDurationString(timeOnRedfin.value, true, LocalContext.current)
            LineItem(
                stringResource(R.string.ldp_on_redfin_header),
                formatted ?: "\u2014"
            )
        }
        DisplayLevel.SIGN_IN -> BasicText(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = colorTheme.colorTextLink)) {
                    append(stringResource(R.string.signin_to_view_tor))
                }
            },
            modifier = Modifier.clickable { onClick() }
        )
        DisplayLevel.VOW_UP -> BasicText(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = colorTheme.colorTextLink)) {
                    append(stringResource(R.string.verify_to_view_tor))
                }
            },
            modifier = Modifier.clickable { onClick() }
        )
        // The other levels show the unknown time text.
        else -> Text(text = stringResource(R.string.ldp_unknown_time_on_redfin))
    }
}

/**
 * Icon list of key facts, drawn only for loaded listing info. Each home fact row takes the first
 * entry whose header contains a keyword, so a header such as MLS# also matches MLS. Rows always
 * appear in this fixed order, whatever order the list has.
 */
@Composable
fun RemodeledKeyFacts(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    onClickExpandButton: (isExpand: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = mediumSpacerWidth)
            .background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (listingInfoState is UiState.DataLoaded<ListingInfo>) {
            // The time row joins the formatted duration, a space and a suffix string, and uses an
            // em dash when formatting returns null. The display level isn't checked here, so
            // sign-in levels still show the value.
            listingInfoState.data.timeOnRedfin?.let { timeOnRedfin ->
                RemodelListItem(
                    iconRes = com.garraro.android.uikit.R.drawable.bp_clock,
                    description = buildAnnotatedString {
                        append(
                            DurationUtil.formatDurationString(
                                timeOnRedfin.value,
                                true,
                                LocalContext.current
                            ) ?: "—"
                        )
                        append(" ")
                        append(stringResource(R.string.ldp_key_facts_on_redfin))
                    }.toString()
                )
            }
            // Home facts must also be DataLoaded. A loading or failed state hides every row below,
            // including lot size and price per square foot, even though those two read listing
            // info.
            if (homeFactsState is UiState.DataLoaded<List<SelectedAmenitiesDisplay>>) {
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Property Type") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_house,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Built") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_wrench,
                        description = it
                    )
                }
                // Lots over 10,890 sq ft, a quarter acre, are shown in acres and all others in
                // square feet. For example, 21,780 gives 21,780 / 43,560 = 0.5 acres, while 10,890
                // itself stays in square feet because the test is strictly greater than.
                listingInfoState.data.listing?.lotSize?.let { lotSizeInSqf ->
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_fence,
                        description = if (lotSizeInSqf > 10_890) {
                            String.format(
                                stringResource(R.string.ldp_key_facts_acres_lot),
                                // Square feet to acres, rounded to at most 3 decimal places
                                (lotSizeInSqf.toDouble() / 43_560).roundTo(3)
                            )
                        } else {
                            String.format(
                                stringResource(R.string.ldp_key_facts_sqf_lot),
                                lotSizeInSqf
                            )
                        }
                    )
                }
                if (listingInfoState.data.priceInsights.priceSqftFormatted.asString().isNotBlank()) {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_ruler,
                        description = listingInfoState.data.priceInsights.priceSqftFormatted.asString()
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Parking") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_car,
                        description = it
                    )
                }

                homeFactsState.data.firstOrNull {
                    it.header?.contains("Heating") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_temperature,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Laundry") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_washer,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("HOA") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_high_end_tour,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Community") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_new_construction,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Agent") == true
                }?.content?.let {
                    // The agent entry's content is inserted into the agent fees format string
                    // rather than shown as it is.
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_agent,
                        description = String.format(
                            stringResource(R.string.ldp_key_facts_agent_fees),
                            it
                        )
                    )
                }
                // For users at AGENT level or above, the MLS row gets the negative icon tint and
                // text style; for everyone else it looks like any other row.
                homeFactsState.data.firstOrNull { it.header?.contains("MLS") == true }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_hash,
                        description = String.format(
                            stringResource(R.string.ldp_key_facts_mls),
                            it
                        ),
                        isAgentOnly = accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)
                    )
                }
            }
        }
    }
    // Sits outside the Column, so it shows even when nothing above loaded. Its false argument is
    // the collapsed state before the click.
    Text(
        text = stringResource(R.string.ldp_key_facts_details_show),
        modifier = Modifier.clickable { onClickExpandButton(false) },
        style = bpFontBodyBaseBold().copy(
            color = colorTheme.colorTextLink
        )
    )
}

/**
 * Icon and text in one row. isAgentOnly switches both the icon tint and the text style to the
 * negative colours. The icon's content description is empty, so accessibility services announce
 * only the text.
 */
@Composable
private fun RemodelListItem(
    @DrawableRes iconRes: Int,
    description: String,
    isAgentOnly: Boolean = false
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(spacingLarge),
            tint = if (isAgentOnly) {
                colorTheme.colorIconNegative
            } else {
                colorTheme.colorIconPrimary
            },
        )

        Spacer(modifier = Modifier.width(spacingSmall))

        // SelectionContainer lets the user long-press and copy the fact text.
        SelectionContainer {
            Text(
                text = description,
                style = if (isAgentOnly) bpFontBodyBaseNegative() else bpFontBodyBase()
            )
        }
    }
}

/**
 * JvmName gives Java callers getAmenitiesSample as the getter, while Kotlin code reads this
 * property as amenitiesSampleDetails.
 */
@get:JvmName("getAmenitiesSample")
val amenitiesSampleDetails: AmenitiesSectionInfo
    get() = amenitiesSample

/**
 * Preview of the icon list, run once per value supplied by DarkModeProvider.
 */
@Composable
private fun RemodeledKeyFactsPreview(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        RemodeledKeyFacts(
            listingInfoState = UiState.DataLoaded(listingInfoSample),
            homeFactsState = UiState.DataLoaded(homeFactsSample),
            accessLevel = AccessLevel.PUBLIC,
            onClickExpandButton = {},
        )
    }
}

/**
 * With the sample, all three entries have a header and content, so three rows are drawn.
 */
@Composable
private fun SampleHomeFacts() {
    BPRedfinTheme {
        HomeFacts(amenities = homeFactsSample)
    }
}

@Composable
private fun SampleAgentOnlyInfo() {
    AgentOnlyInfo()
}

/**
 * With AGENT access, the agent banner shows once expanded. showAll being true hides the
 * disclaimer, and with a null listing Disclaimer would draw nothing anyway.
 */
@Composable
private fun SampleAmenitiesSectionUI() {
    AmenitiesSectionUI(
        amenitiesState = UiState.DataLoaded(amenitiesSample),
        showAll = true,
        accessLevel = AccessLevel.AGENT,
        listing = null,
        onClickExpandButton = {},
    )
}

/**
 * Positional arguments: the five empty lambdas fill the callbacks in declaration order, and the
 * last two set showDivider and fullScreenSheet to false, so neither a divider nor a sheet appears.
 */
@Composable
private fun SampleKeyDetailsSectionUI() {
    KeyDetailsSectionUI(
        UiState.DataLoaded(listingInfoSample),
        UiState.DataLoaded(homeFactsSample),
        UiState.DataLoaded(amenitiesSample),
        AccessLevel.AGENT,
        {},
        {},
        {},
        {},
        {},
        false,
        false,
    )
}

@Composable
private fun KeyDetailsSectionIaExpEnabledPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {

    }
}

/**
 * Content of the full-screen amenities sheet: a title row whose close button hides the sheet and
 * then reports the sheet as closed (true, the state before the click), above the full amenity list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun KeyDetailsSectionUISheetContent(
    fullScreenSheet: Boolean,
    listingInfoState: UiState<ListingInfo>,
    amenitiesInfoState: UiState<AmenitiesSectionInfo>,
    accessLevel: AccessLevel,
    scope: CoroutineScope,
    sheetState: SheetState,
    onAmenitiesSectionButtonClick: (isOpen: Boolean) -> Unit
) {
    // verticalScroll makes the title row and the full amenity list scroll together inside the
    // sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium)
            .verticalScroll(rememberScrollState())
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LdpSectionHeader(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.amenities_title)
            )
            IconButton(
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (fullScreenSheet) onAmenitiesSectionButtonClick(true)
                    }
                }
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // The listing comes only from a loaded state and is otherwise null, in which case
        // Disclaimer draws nothing. Dividers between super groups are turned on here, while the
        // inline list leaves them off.
        AmenitiesUI(
            state = amenitiesInfoState,
            hideDisclaimer = false,
            listing = (listingInfoState as? UiState.DataLoaded)?.data?.listing,
            level = accessLevel,
            showDividers = true
        )
    }
}
