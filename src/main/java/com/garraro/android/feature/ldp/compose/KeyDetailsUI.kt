/*
 * Renders the key-details section of a listing page as Compose UI: price lines, home facts, a
 * gated time value, and an expandable amenities list with an internet-data link. The ViewModel
 * overload of KeyDetailsSectionUI reads every UiState from ListingInfoViewModel and forwards it,
 * together with lambdas that call back into the ViewModel, to the state-based overload. Each piece
 * appears only once its UiState is DataLoaded. AmenitiesSectionUI owns the one piece of local
 * state, the expanded flag, and shows AmenitiesUI only while that flag is true. HtmlText wraps a
 * platform TextView so that amenity and line values can carry HTML links.
 */
package com.garraro.android.feature.ldp.compose

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.R
import com.garraro.android.compose.testTag
import com.garraro.android.feature.ldp.uimodels.ListingInfo
import com.garraro.android.feature.ldp.uimodels.PriceInsights
import com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.IListing
import com.garraro.android.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.model.homes.amenities.SuperGroup
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.gold
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.redesignLink
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.white
import com.garraro.android.util.DateUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.removeUnderline
import com.garraro.android.util.time.DurationUtil
import com.garraro.android.viewmodel.UiState

/**
 * Gap placed between major blocks: between the price rows and the home facts header, and before
 * each amenity super group and before the loading bar.
 */
private val sectionPadding = 20.dp

/**
 * Built lazily on first read, so previews that never touch it create nothing; it is internal so
 * other preview code in the module can reuse it.
 */
internal val stubbedPriceInsights by lazy {
    PriceInsights(
        price = "$7,995,000",
        estimate = "$4,160/mo",
        redfinEstimate = "$35,000,062",
        priceSqftFormatted = "$2,910",
        validEstimate = true,
        showMortgageEntryPoint = true
    )
}

/**
 * Preview-only listing in ACCESSIBLE state, so the preview takes the formatted-duration branch of
 * TimeOnRedfinItem rather than a sign-in prompt.
 */
private val listingInfoSample by lazy {
    ListingInfo(
        isActivish = true,
        timeOnRedfin = DisplayLevelValue(
            1710087599646,
            DisplayLevel.ACCESSIBLE.id
        ),
        priceInsights = PriceInsights(
            price = "$7,425,000",
            estimate = "$3,825.24/mo",
            redfinEstimate = "$20,742",
            priceSqftFormatted = "$288/sq ft",
            validEstimate = true,
            showMortgageEntryPoint = true
        )
    )
}

/**
 * Preview of the standalone price block; the click lambdas are empty because previews have nothing
 * to navigate to.
 */
@Composable
@Preview
private fun SampleKeyDetailsUI() {
    RedfinTheme {
        KeyDetailsUI(
            priceInsights = stubbedPriceInsights,
            onMonthlyPaymentClick = { },
            onRedfinEstimateClick = { }
        )
    }
}

/**
 * Called with no argument, so HomeFacts uses its empty default and this preview shows only an
 * empty column inside the theme.
 */
@Composable
@Preview
private fun SampleHomeFacts() {
    RedfinTheme {
        HomeFacts()
    }
}

/**
 * Preview of the agent-only banner shown at the top of expanded amenities.
 */
@Composable
@Preview
private fun SampleAgentOnlyInfo() {
    AgentOnlyInfo()
}

/**
 * The Utilities super group in amenitiesSample contains a group titled exactly "Utility
 * Information", so this preview also shows the internet-data link. The preview still starts
 * collapsed, because the expanded flag defaults to false.
 */
@Preview
@Composable
private fun SampleAmenitiesSectionUI() {
    AmenitiesSectionUI(
        amenitiesState = UiState.DataLoaded(amenitiesSample),
        internetDataState = UiState.DataLoaded(internetDataSample),
        onClickExpandButton = {},
        isActivish = true,
        listing = null,
        accessLevel = AccessLevel.AGENT,
        onInternetDataClick = {},
        onInternetEntryPointDisplayed = {}
    )
}

/**
 * Two header/content pairs; both fields are non-null, so HomeFacts renders both rows.
 */
internal val homeFactsSample = listOf(
    SelectedAmenitiesDisplay("Property Type", "Single Family Home"),
    SelectedAmenitiesDisplay("View", "Neighborhood")
)

/**
 * The empty "Interior" super group shows how a super group with no groups renders: its header and
 * spacer still appear, with nothing under them.
 */
private val amenitiesSample = AmenitiesSectionInfo(
    listOf(
        SuperGroup(
            listOf(
                AmenityGroupDisplayInfo(
                    "Parking", listOf(
                        AmenityEntryDisplayInfo(
                            "Parking Total",
                            amenityValues = listOf("1", "2")
                        )
                    )
                )
            ), "Parking"
        ),
        SuperGroup(emptyList(), "Interior"),
        SuperGroup(
            listOf(
                AmenityGroupDisplayInfo(
                    "Utility Information", listOf(
                        AmenityEntryDisplayInfo(
                            "Water Source",
                            amenityValues = listOf("Public")
                        )
                    )
                )
            ), "Utilities"
        )
    )
)

/**
 * An empty second list is enough here, since only speedSummary is read by InternetDataUI.
 */
private val internetDataSample = InternetDataInfo("High speed available", emptyList())

/**
 * Passes AGENT access and an active listing, so once expanded the preview shows the agent banner
 * and no disclaimer.
 */
@Preview
@Composable
private fun SampleKeyDetailsSectionUI() {
    KeyDetailsSectionUI(
        listingInfoState = UiState.DataLoaded(listingInfoSample),
        homeFactsState = UiState.DataLoaded(homeFactsSample),
        amenitiesInfoState = UiState.DataLoaded(amenitiesSample),
        internetDataState = UiState.DataLoaded(internetDataSample),
        accessLevel = AccessLevel.AGENT,
        onMonthlyPaymentClick = {},
        onRedfinEstimateClick = {},
        launchSignInScreen = {},
        onAmenitiesSectionButtonClick = {},
        onInternetDataClick = {},
        onInternetEntryPointDisplayed = {},
        onAmenitiesPreviewDisplayed = {}
    )
}

/**
 * Standalone variant that shows price insights and the home facts header, with no amenities.
 * SelectionContainer lets the user select and copy the text of every child.
 */
@Composable
fun KeyDetailsUI(
    priceInsights: PriceInsights,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit
) {
    SelectionContainer {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = white)
        ) {
            PriceInsightsRow(priceInsights, onMonthlyPaymentClick, onRedfinEstimateClick)
            Spacer(modifier = Modifier.size(sectionPadding))
            HomeFactsRow()
        }
    }
}

/**
 * Draws only the heading and its trailing gap; the fact rows themselves come from HomeFacts, which
 * this function does not call.
 */
@Composable
private fun HomeFactsRow() {
    Column {
        Header(stringResource(id = R.string.ldp_key_details_home_facts))
        Spacer(modifier = Modifier.size(mediumSmallSpacer))
    }
}

/**
 * Adapter from the ViewModel to the state-based overload. It passes arguments by position, so
 * their order must match the overload's parameter order: launchSignInScreen comes before
 * onAmenitiesSectionButtonClick, and onRedfinEstimateClick comes after it. Reordering either
 * signature without updating this call would silently swap callbacks of the same type.
 */
@Composable
fun KeyDetailsSectionUI(
    listingInfoViewModel: ListingInfoViewModel,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit
) {
    KeyDetailsSectionUI(
        listingInfoViewModel.listingInfoState,
        listingInfoViewModel.homeFactsState,
        listingInfoViewModel.amenitiesInfoState,
        listingInfoViewModel.internetDataState,
        listingInfoViewModel.accessLevel,
        onMonthlyPaymentClick,
        launchSignInScreen,
        onAmenitiesSectionButtonClick,
        onRedfinEstimateClick,
        { listingInfoViewModel.onInternetDataClicked() },
        { speed -> listingInfoViewModel.onInternetEntrypointDisplayed(speed) },
        { listingInfoViewModel.trackKeyDetailsPreviewImpression() },
    )
}

/**
 * Fixed layout order: divider, title, price rows, home facts heading, time item, fact rows,
 * amenities toggle, then an optional attribution line. Each data-driven part is skipped until its
 * own UiState is DataLoaded. With listing info still loading, for example, only the headings,
 * spacers and any loaded home facts are shown.
 */
@Composable
fun KeyDetailsSectionUI(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    amenitiesInfoState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    accessLevel: AccessLevel,
    onMonthlyPaymentClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit,
    onRedfinEstimateClick: () -> Unit,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (String) -> Unit,
    onAmenitiesPreviewDisplayed: () -> Unit,
) {
    Column {
        Divider()
        SelectionContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mediumSpacerWidth)
                    .background(color = white)
            ) {
                SectionHeader(stringResource(id = R.string.ldp_key_details_header))

                //TODO: can this be done as a spacer in the parent column?
                Spacer(modifier = Modifier.size(largeSpacerHeight))

                // The impression callback and the price rows both wait for listing info. A loading
                // or failed listing therefore reports no preview impression.
                if (listingInfoState is UiState.DataLoaded) {
                    // Keyed on Unit, so the callback fires once when this branch enters
                    // composition, not on every recomposition. If the state drops out of
                    // DataLoaded and returns, the branch re-enters composition and the callback
                    // fires again.
                    LaunchedEffect(Unit) {
                        onAmenitiesPreviewDisplayed.invoke()
                    }

                    val data = listingInfoState.data
                    PriceInsightsRow(
                        priceInsights = data.priceInsights,
                        onMonthlyPaymentClick = onMonthlyPaymentClick,
                        onRedfinEstimateClick = onRedfinEstimateClick
                    )
                }

                //TODO: can this be done as a spacer in the parent column?
                Spacer(modifier = Modifier.size(sectionPadding))

                Header(stringResource(id = R.string.ldp_key_details_home_facts))

                //TODO: can this be done as a spacer in the parent column?
                Spacer(modifier = Modifier.size(spacerHeight))

                if (listingInfoState is UiState.DataLoaded) {
                    // A null time value renders nothing, while a non-null value with a null level
                    // shows the unknown-time text inside TimeOnRedfinItem.
                    listingInfoState.data.timeOnRedfin?.let { timeOnRedfin ->
                        TimeOnRedfinItem(timeOnRedfin, launchSignInScreen)
                    }
                }

                if (homeFactsState is UiState.DataLoaded) {
                    HomeFacts(homeFactsState.data)
                }

                // The amenities toggle needs isActivish and the listing from listing info, so it
                // stays hidden until listing info loads, even if amenities are already loaded.
                if (listingInfoState is UiState.DataLoaded) {
                    AmenitiesSectionUI(
                        amenitiesInfoState,
                        internetDataState,
                        listingInfoState.data.isActivish,
                        accessLevel,
                        listingInfoState.data.listing,
                        onAmenitiesSectionButtonClick,
                        onInternetDataClick,
                        onInternetEntryPointDisplayed
                    )
                }

                // The attribution line appears only for listings that VisibilityHelper classes as
                // new construction, and only after listing info has loaded.
                if (listingInfoState is UiState.DataLoaded
                    && VisibilityHelper.isNewConstructionListing(listingInfoState.data.listing)
                ) {
                    Text(
                        modifier = Modifier.padding(top = verticalPadding),
                        text = stringResource(id = R.string.ldp_key_details_provided_by_zillow),
                        fontSize = fontSize300
                    )
                }
            }
        }
    }
}

/**
 * The spacer and group title always render; the internet link comes before the group's entries;
 * and each entry may emit several lines. The title doubles as the test tag, so two groups with the
 * same title share one tag.
 */
@Composable
fun AmenityGroupSectionUI(
    amenityGroup: AmenityGroupDisplayInfo,
    internetDataState: UiState<InternetDataInfo>,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (String) -> Unit
) {
    Spacer(modifier = Modifier.size(spacerHeight))
    Text(
        text = amenityGroup.groupTitle,
        modifier = Modifier.testTag(amenityGroup.groupTitle),
        style = redfinTypography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.W700)
    )

    InternetDataUI(
        internetDataState,
        amenityGroup,
        onInternetDataClick,
        onInternetEntryPointDisplayed
    )

    amenityGroup.amenityEntries.forEach { amenity ->
        AmenityEntryUI(amenity)
    }
}

@Composable
private fun InternetDataUI(
    internetDataState: UiState<InternetDataInfo>,
    amenityGroup: AmenityGroupDisplayInfo,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (String) -> Unit
) {
    // The link appears only under a group whose title equals "Utility Information" exactly (a
    // case-sensitive literal), and only once internet data has loaded. Any other title, or data
    // still loading, renders nothing here.
    if (internetDataState is UiState.DataLoaded && amenityGroup.groupTitle == "Utility Information") {
        // Keyed on Unit, so the displayed-callback reports the speed summary from first
        // composition only. A later change to speedSummary updates the text but does not report
        // again.
        LaunchedEffect(Unit) { onInternetEntryPointDisplayed(internetDataState.data.speedSummary) }
        Spacer(modifier = Modifier.size(smallSpacerHeight))
        Text(
            text = stringResource(
                R.string.internet_data_summary,
                internetDataState.data.speedSummary
            ),
            modifier = Modifier.clickable {
                onInternetDataClick.invoke()
            },
            color = redesignLink,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700
        )
    }
}

/**
 * Shows the source line only when all of these hold: the listing is non-null, its added date is
 * non-null, and the MLS name is non-empty. A null name is treated as empty, so it hides the line
 * too.
 */
@Composable
fun Disclaimer(listing: IListing?) {
    if (listing != null && listing.getListingAddedDate() != null) {
        val mlsName: String = listing.getMlsName() ?: ""
        if (mlsName.isNotEmpty()) {
            Spacer(modifier = Modifier.size(spacerHeight))
            Text(
                text = stringResource(
                    id = R.string.ldp_key_details_disclaimer,
                    mlsName,
                    DateUtil.getYearFromDate(listing.listingAddedDate)
                ),
                color = subtext,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}

@Composable
fun AmenityEntryUI(amenity: AmenityEntryDisplayInfo) {
    // Emits one line per value, so an entry named "Parking Total" with values "1" and "2" produces
    // two lines, each repeating the name. An empty value list emits nothing, not even a spacer.
    amenity.amenityValues.forEach { value ->
        val amenityText: String = if (amenity.amenityName == null) {
            stringResource(R.string.ldp_key_details_amenities_no_name, value)
        } else {
            stringResource(R.string.ldp_key_details_amenities, amenity.amenityName, value)
        }
        Spacer(modifier = Modifier.size(smallSpacerHeight))
        HtmlText(
            amenityText,
            textColor = if (amenity.displayLevel == DisplayLevel.AGENT_ACCESSIBLE.id) {
                R.color.redesign_sunset_700
            } else {
                R.color.redfin_gray_80
            },
            testTag = value
        )
    }
}

/**
 * Hosts a platform TextView because Compose Text does not parse HTML links here. The factory runs
 * once, when the view is created, so textColor and the link color are read only then. The update
 * block re-applies text, the movement method and styling each time it runs.
 */
@Composable
fun HtmlText(html: String, textColor: Int, testTag: String = "") {
    val modifier = Modifier.testTag(testTag)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setLinkTextColor(context.getColor(R.color.redesign_link))
                setTextColor(context.getColor(textColor))
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
            it.removeUnderline()
            if (it.urls.isNotEmpty()) {
                it.setTypeface(null, Typeface.BOLD)
            }
        }
    )
}

/**
 * Holds the expanded flag in remember, so it survives recomposition but resets to collapsed when
 * this composable leaves composition. Collapsed shows only the spacer and the toggle link;
 * expanded adds AmenitiesUI above them.
 */
@Composable
fun AmenitiesSectionUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    isActivish: Boolean,
    accessLevel: AccessLevel,
    listing: IListing?,
    onClickExpandButton: (Boolean) -> Unit,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (String) -> Unit
) {
    var shouldDisplayFullDetails by remember { mutableStateOf(false) }
    if (shouldDisplayFullDetails) AmenitiesUI(
        amenitiesState,
        internetDataState,
        isActivish,
        listing,
        accessLevel,
        onInternetDataClick,
        onInternetEntryPointDisplayed
    )

    Spacer(modifier = Modifier.size(largeSpacerHeight))

    Text(
        text = stringResource(
            if (shouldDisplayFullDetails) {
                R.string.ldp_full_details_hide
            } else {
                R.string.ldp_full_details_show
            }
        ),
        modifier = Modifier.clickable {
            // The callback receives the value from before the toggle. Tapping while collapsed
            // passes false and then expands; tapping while expanded passes true and then
            // collapses.
            onClickExpandButton.invoke(shouldDisplayFullDetails)
            shouldDisplayFullDetails = !shouldDisplayFullDetails
        },
        color = redesignLink,
        fontWeight = FontWeight.W700,
        fontSize = 16.sp
    )
}

/**
 * animateContentSize animates the height change when content swaps between the loading bar and the
 * loaded groups. Loaded data renders super groups in list order, each followed by its groups.
 * Loading shows a progress bar, and any other state leaves the column empty.
 */
@Composable
fun AmenitiesUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    isActivish: Boolean,
    listing: IListing?,
    accessLevel: AccessLevel,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (String) -> Unit
) {
    Column(modifier = Modifier.animateContentSize()) {
        if (amenitiesState is UiState.DataLoaded) {
            // The banner appears for AGENT access and for any level that
            // isAtLeastRequiredAccessLevel treats as at least AGENT.
            if (accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
                AgentOnlyInfo()
            }
            amenitiesState.data.superGroups.forEach { amenities ->
                Spacer(modifier = Modifier.size(sectionPadding))
                Header(amenities.titleString)
                amenities.amenityGroups.forEach { amenityGroup ->
                    AmenityGroupSectionUI(
                        amenityGroup,
                        internetDataState,
                        onInternetDataClick,
                        onInternetEntryPointDisplayed
                    )
                }
            }
            // The disclaimer is limited to listings that are not activish; Disclaimer then applies
            // its own null and empty checks.
            if (!isActivish) {
                Disclaimer(listing)
            }
        } else if (amenitiesState is UiState.Loading) {
            Column {
                Spacer(modifier = Modifier.size(sectionPadding))
                BlueLinearProgressIndicator()
            }
        }
    }
}

/**
 * The gold background comes from the TextStyle, so it covers only the text itself, not the full
 * row width.
 */
@Composable
fun AgentOnlyInfo() {
    Spacer(modifier = Modifier.size(spacerHeight))
    Text(
        text = stringResource(id = R.string.ldp_agent_only_info_desc),
        style = TextStyle(background = gold)
    )
}

// region internal composable functions
@Composable
private fun SectionHeader(label: String) {
    val newStyle = redfinTypography.body1.copy(fontSize = 26.sp, fontWeight = FontWeight.W700)
    Text(text = label, modifier = Modifier.testTag(label), style = newStyle)
}

@Composable
private fun Header(label: String) {
    val newStyle = redfinTypography.body1.copy(fontSize = 18.sp, fontWeight = FontWeight.W700)
    Text(text = label, modifier = Modifier.testTag(label), style = newStyle)
}

@Composable
private fun LineItem(
    label: String,
    value: String,
    valueTestTag: String? = null,
    showUnderLine: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val decoration = if (showUnderLine) TextDecoration.Underline else TextDecoration.None
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = if (onClick == null) {
                Modifier.weight(1f)
            } else {
                Modifier
                    .weight(1f)
                    .clickable(onClick = onClick)
            },
            style = redfinTypography.body1.copy(
                color = subtext,
                fontSize = 16.sp,
                textDecoration = decoration
            )
        )
        // Values containing links are rendered as HTML
        if (value.contains("a href")) {
            // The HTML branch uses neither the weight nor valueTestTag, so a linked value takes
            // its natural width and carries the empty default tag from HtmlText.
            HtmlText(html = value, textColor = R.color.redfin_gray_80)
        } else {
            Text(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .testTag(valueTestTag),
                style = redfinTypography.body1.copy(color = body, fontSize = 16.sp),
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
private fun PriceInsightsRow(
    priceInsights: PriceInsights,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit
) {
    Column {
        Header(stringResource(id = R.string.ldp_listing_info_price))
        Spacer(modifier = Modifier.size(spacerHeight))
        LineItem(stringResource(id = R.string.ldp_key_details_list_price), priceInsights.price)
        // The monthly payment row is underlined and tappable.
        if (priceInsights.validEstimate) {
            Spacer(modifier = Modifier.size(spacerHeight))
            LineItem(
                stringResource(id = R.string.ldp_key_details_mo_payment),
                priceInsights.estimate,
                showUnderLine = true,
                onClick = onMonthlyPaymentClick
            )
        }
        // Builds the estimate value's test tag from the label through a format string, so UI tests
        // locate the value by the localized label rather than by the price text.
        if (priceInsights.showMortgageEntryPoint) {
            Spacer(modifier = Modifier.size(mediumSmallSpacer))

            val redfinEstimateLabel =
                stringResource(id = R.string.ldp_key_details_redfin_estimate)
            LineItem(
                label = redfinEstimateLabel,
                value = priceInsights.redfinEstimate,
                valueTestTag = stringResource(
                    id = R.string.ldp_key_details_value_test_tag_format,
                    redfinEstimateLabel
                ),
                showUnderLine = true,
                onClick = onRedfinEstimateClick
            )
        }

        // isNotBlank also hides values made only of spaces, not just empty strings.
        if (priceInsights.priceSqftFormatted.isNotBlank()) {
            Spacer(modifier = Modifier.size(mediumSmallSpacer))
            LineItem(
                label = stringResource(id = R.string.ldp_price_per_sqft_header),
                value = priceInsights.priceSqftFormatted
            )
        }
    }
}

@Composable
internal fun HomeFacts(homeFacts: List<SelectedAmenitiesDisplay>? = emptyList()) {
    Column {
        homeFacts?.forEach { option ->
            option.header?.let { header ->
                option.content?.let { content ->
                    Spacer(modifier = Modifier.size(spacerHeight))
                    LineItem(label = header, value = content)
                }
            }
        }
    }
}

@Composable
private fun TimeOnRedfinItem(
    timeOnRedfin: DisplayLevelValue<Long>,
    launchSignInScreen: () -> Unit
) {
    when (timeOnRedfin.level) {
        DisplayLevel.SIGN_IN -> {
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = link)) {
                        append(stringResource(id = R.string.signin_to_view_tor))
                    }
                },
                onClick = { launchSignInScreen.invoke() })
        }
        DisplayLevel.VOW_UP -> {
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = link)) {
                        append(stringResource(id = R.string.verify_to_view_tor))
                    }
                },
                onClick = { launchSignInScreen.invoke() })
        }
        DisplayLevel.ACCESSIBLE, DisplayLevel.AGENT_ACCESSIBLE -> {
            // formatDurationString receives the raw value and the current context. A null result
            // is shown as a dash, so the row still appears.
            val torDuration = DurationUtil.formatDurationString(
                timeOnRedfin.value,
                true,
                LocalContext.current
            )
            LineItem(
                stringResource(id = R.string.ldp_on_redfin_header),
                torDuration ?: "—"
            )
        }
        // Any level not named in the branches above falls to the else branch and renders nothing,
        // so a newly added level stays invisible until it is handled here.
        DisplayLevel.CENSORED, DisplayLevel.UNKNOWN, DisplayLevel.RE_ENTER_PASSWORD,
        DisplayLevel.ACCEPT_TOS, null -> Text(text = stringResource(R.string.ldp_unknown_time_on_redfin))
        else -> {}
    }
}
// endregion
