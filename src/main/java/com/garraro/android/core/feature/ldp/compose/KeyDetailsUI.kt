/*
 * Renders a listing's key details with Jetpack Compose: price insights, a home facts header, an
 * expandable amenities list with an internet speed line, the time-on-site line and a compact icon
 * list of key facts. State comes from KeyDetailsItemViewModel and ListingInfoViewModel as UiState
 * values. The entry composables read those states and pass them down, with click callbacks, to
 * composables that take plain values. Most sections draw only when their state is DataLoaded, and
 * display level and AccessLevel decide which agent-only or sign-in-gated content appears and how
 * it is tinted. Sample data and previews at the end exercise the same composables.
 */
package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.uikit.common.UiText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemState
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.core.model.homes.amenities.SuperGroup
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.mediumSmallSpacer
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.util.DateUtil
import com.garraro.android.core.util.extensions.removeUnderline
import com.garraro.android.uikit.compose.redesignLink
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerHeight
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.subtext
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.garraro.android.core.compose.testTag as extTestTag
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.gold
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.uikit.compose.link
import androidx.compose.foundation.layout.padding
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.uikit.compose.mediumSpacerWidth
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseNegative
import com.garraro.android.uikit.blueprint.colorIconNegative
import com.garraro.android.uikit.blueprint.colorIconPrimary
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * Square feet in one acre; RemodeledKeyFacts divides lot sizes larger than QUARTER_ACRE by this to
 * get acres.
 */
private const val ACRE_SQ_FEET = 43560
/**
 * Header substring that RemodeledKeyFacts matches to find the agent fee fact.
 */
private const val AGENT = "Agent"
private const val BUILT = "Built"
private const val COMMUNITY = "Community"
private const val HEATING = "Heating"
private const val HOA = "HOA"
private const val LAUNDRY = "Laundry"
private const val MLS = "MLS"
private const val PARKING = "Parking"
private const val PROPERTY_TYPE = "Property Type"
/**
 * One quarter of ACRE_SQ_FEET (43560 / 4 = 10890). Lots strictly larger than this are shown in
 * acres, so a lot of exactly 10890 still shows in square feet.
 */
private const val QUARTER_ACRE = 10890

/**
 * Vertical gap placed before the home facts header in KeyDetailsUI, before each super group header
 * and above the amenities loading bar.
 */
private val sectionPadding = 20.dp

/**
 * Built lazily, so this sample data is created only when a preview or listingInfoSample first
 * reads it.
 */
internal val stubbedPriceInsights by lazy {
    PriceInsights(
        "\$1,045,000",
        "\$5,747",
        UiText.DynamicString("\$5,747/mo"),
        "\$1,058,666",
        true,
        UiText.DynamicString("\$658 / Sq. Ft."),
        UiText.DynamicString("\$658")
    )
}

/**
 * Sample listing with only the basic facts and the sample price insights.
 */
private val listingInfoSample by lazy {
    ListingInfo(
        beds = "3",
        baths = "2.5",
        sqft = "2,439",
        street = "123 Sample Ave",
        cityStateZip = "Anytown, ST 00000",
        priceInsights = stubbedPriceInsights
    )
}

/**
 * Draws nothing until the item state is KeyDetailsItemState.Loaded. Once it is loaded, this gets
 * ListingInfoViewModel from the current ViewModelStoreOwner and wires handlers from both view
 * models into the overload that takes a ListingInfoViewModel.
 */
@Composable
fun KeyDetailsSectionUI(
    viewModel: KeyDetailsItemViewModel = viewModel()
) {
    val info = viewModel.item
    if (info is KeyDetailsItemState.Loaded) {
        // Requested only inside the loaded branch, so this view model is not asked for while the
        // item is still loading.
        val listingInfoViewModel: ListingInfoViewModel = viewModel()

        KeyDetailsSectionUI(
            listingInfoViewModel = listingInfoViewModel,
            onMonthlyPaymentClick = viewModel::onMonthlyPaymentClick,
            onRedfinEstimateClick = viewModel::onRedfinEstimateClick,
            launchSignInScreen = viewModel::launchSignInScreen,
            onAmenitiesSectionButtonClick = listingInfoViewModel::onAmenitiesSectionButtonClicked
        )
    }
}

/**
 * Stacks the price rows above the home facts header inside one SelectionContainer, so all text in
 * the block can be long-pressed and selected together.
 */
@Composable
fun KeyDetailsUI(
    priceInsights: PriceInsights,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit
) {
    SelectionContainer {
        Column(
            modifier = Modifier.fillMaxWidth().background(colorBackgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PriceInsightsRow(priceInsights, onMonthlyPaymentClick, onRedfinEstimateClick)

            Spacer(modifier = Modifier.size(sectionPadding))

            // Shows only the header and a spacer; the facts themselves are drawn by HomeFacts.
            HomeFactsRow()
        }
    }
}

private val homeFactsSample = listOf(
    SelectedAmenitiesDisplay(
        "Property Type",
        "Single Family Home"
    ),
    SelectedAmenitiesDisplay(
        "View",
        "Neighborhood"
    )
)

/**
 * Three super groups for previews: one with a two-valued parking entry, one empty to show a header
 * with no groups, and one whose group title "Utility Information" makes InternetDataUI draw the
 * internet line.
 */
private val amenitiesSample = AmenitiesSectionInfo(
    listOf(
        SuperGroup(
            listOf(
                AmenityGroupDisplayInfo(
                    "Parking",
                    listOf(AmenityEntryDisplayInfo("Parking Total", amenityValues = listOf("1", "2")))
                )
            ),
            "Parking"
        ),
        SuperGroup(emptyList(), "Interior"),
        SuperGroup(
            listOf(
                AmenityGroupDisplayInfo(
                    "Utility Information",
                    listOf(AmenityEntryDisplayInfo("Water Source", amenityValues = listOf("Public")))
                )
            ),
            "Utilities"
        )
    )
)

private val internetDataSample = InternetDataInfo("High speed available", emptyList())

// Row containing various facts about a home when available.
@Composable
private fun HomeFactsRow() {
    Column {
        Header(stringResource(R.string.ldp_key_details_home_facts))
        Spacer(Modifier.size(mediumSmallSpacer))
    }
}

// Section entry point containing all the key details about a home(Area, status, type, etc.).
@Composable
fun KeyDetailsSectionUI(
    listingInfoViewModel: ListingInfoViewModel,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit,
    showDivider: Boolean = true,
) {
    // Every state is read here and passed by position, so the argument order below must match the
    // plain-state overload's parameter order, with showDivider last.
    val listingInfoState: UiState<ListingInfo> = listingInfoViewModel.listingInfoState
    val homeFactsState: UiState<List<SelectedAmenitiesDisplay>> = listingInfoViewModel.homeFactsState
    val amenitiesInfoState: UiState<AmenitiesSectionInfo> = listingInfoViewModel.amenitiesInfoState
    val internetData: UiState<InternetDataInfo> = listingInfoViewModel.internetDataState
    val accessLevel: AccessLevel = listingInfoViewModel.accessLevel

    KeyDetailsSectionUI(
        listingInfoState,
        homeFactsState,
        amenitiesInfoState,
        internetData,
        accessLevel,
        onMonthlyPaymentClick,
        launchSignInScreen,
        onAmenitiesSectionButtonClick,
        onRedfinEstimateClick,
        listingInfoViewModel::onInternetDataClicked,
        listingInfoViewModel::onInternetEntrypointDisplayed,
        listingInfoViewModel::trackKeyDetailsPreviewImpression,
        showDivider,
    )
}

/**
 * Draws a bold group title, tagged with that title for tests, then the internet speed line where
 * it applies, then one AmenityEntryUI per entry in list order.
 */
@Composable
fun AmenityGroupSectionUI(
    amenityGroup: AmenityGroupDisplayInfo,
    internetDataState: UiState<InternetDataInfo>,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (speedSummary: String) -> Unit
) {
    Spacer(modifier = Modifier.size(spacerHeight))
    Text(
        text = amenityGroup.groupTitle,
        style = redfinTypography.body1.copy(fontSize = 16.sp, fontWeight = FontWeight.W700),
        modifier = Modifier.testTag(amenityGroup.groupTitle)
    )
    // Placed between the title and the entries so the internet line leads the utility group.
    InternetDataUI(
        internetDataState,
        amenityGroup,
        onInternetDataClick,
        onInternetEntryPointDisplayed
    )
    amenityGroup.amenityEntries.forEach {
        AmenityEntryUI(amenity = it)
    }
}

@Composable
private fun InternetDataUI(
    internetDataState: UiState<InternetDataInfo>,
    amenityGroup: AmenityGroupDisplayInfo,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (speedSummary: String) -> Unit
) {
    // Only a DataLoaded state can draw anything; Loading and every other state render nothing
    // here.
    when (internetDataState) {
        is UiState.DataLoaded -> {
            // Internet data is only shown under the utility group
            if (amenityGroup.groupTitle == "Utility Information") {
                // Keyed on Unit, so the displayed callback runs once when this line enters
                // composition, not on each recomposition. It runs again only if the group leaves
                // and re-enters composition, for example when the amenities list is collapsed and
                // expanded again.
                LaunchedEffect(Unit) {
                    onInternetEntryPointDisplayed(internetDataState.data.speedSummary)
                }
                Spacer(modifier = Modifier.size(smallSpacerHeight))
                // The speed summary is inserted into a formatted string resource, and the whole
                // line is clickable and calls onInternetDataClick.
                val internetSpeedSummary = stringResource(
                    R.string.internet_data_summary,
                    internetDataState.data.speedSummary
                )
                Text(
                    text = internetSpeedSummary,
                    color = redesignLink,
                    fontWeight = FontWeight.W700,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { onInternetDataClick() }
                )
            }
        }

        else -> {}
    }
}

/**
 * Adds nothing unless the listing, its added date and a non-empty MLS name are all present; it
 * returns before the spacer, so no empty gap is left.
 */
@Composable
fun Disclaimer(listing: IListing?) {
    if (listing == null || listing.listingAddedDate == null || listing.mlsName.isNullOrEmpty()) {
        return
    }
    Spacer(modifier = Modifier.size(spacerHeight))
    // Formats the MLS name and the year taken from the listing's added date into the disclaimer
    // string.
    val disclaimerText = stringResource(id = R.string.ldp_key_details_disclaimer,
        listing.mlsName,
        DateUtil.getYearFromDate(listing.listingAddedDate)
    )
    Text(text = disclaimerText, color = subtext, fontWeight = FontWeight.W400, fontSize = 12.sp)
}

/**
 * Emits one spaced line per value, so an entry named "Parking Total" with values "1" and "2" gives
 * two lines, each carrying the name. An entry with a null name uses the format without a name.
 */
@Composable
fun AmenityEntryUI(amenity: AmenityEntryDisplayInfo) {
    amenity.amenityValues.forEach { value ->
        val amenityText = if (amenity.amenityName == null) {
            stringResource(
                id = R.string.ldp_key_details_amenities_no_name,
                value
            )
        } else {
            stringResource(
                id = R.string.ldp_key_details_amenities,
                amenity.amenityName,
                value
            )
        }
        Spacer(modifier = Modifier.size(smallSpacerHeight))
        // The text goes through HtmlText, so markup in the name or value is rendered, and the raw
        // value becomes the test tag.
        HtmlText(
            html = amenityText,
            textColor = if (amenity.displayLevel == DisplayLevel.AGENT_ACCESSIBLE.id) {
                R.color.redesign_sunset_700
            } else {
                R.color.redfin_gray_80
            },
            value
        )
    }
}

/**
 * Shows HTML in a platform TextView so that links inside the HTML can be tapped.
 */
@Composable
fun HtmlText(html: String, @ColorRes textColor: Int, testTag: String = "") {
    // factory runs once per view, so the colors and click flags set there are not re-applied when
    // textColor changes. update runs on recomposition and re-parses html each time.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                isClickable = true
                isLongClickable = true
                setLinkTextColor(context.getColor(R.color.redesign_link))
                setTextColor(context.getColor(textColor))
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
            it.removeUnderline()
            // Text containing links is shown in bold
            val urlSpans = it.urls
            if (urlSpans.isNotEmpty()) {
                it.setTypeface(null, Typeface.BOLD)
            }
        },
        modifier = Modifier.testTag(testTag)
    )
}

/**
 * Keeps its own expanded flag, which starts collapsed. While collapsed, only the toggle text
 * shows; expanding renders AmenitiesUI, with super-group dividers off, above the toggle.
 */
@Composable
fun AmenitiesSectionUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    isActivish: Boolean,
    accessLevel: AccessLevel,
    listing: IListing?,
    onClickExpandButton: (wasExpanded: Boolean) -> Unit,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (zipCode: String) -> Unit
) {

    // Held with remember rather than saved state, so it returns to collapsed when this composable
    // leaves composition or the activity is recreated.
    var expanded by remember {
        mutableStateOf(false)
    }

    if (expanded) {
        AmenitiesUI(
            amenitiesState = amenitiesState,
            internetDataState = internetDataState,
            isActivish = isActivish,
            listing = listing,
            accessLevel = accessLevel,
            onInternetDataClick = onInternetDataClick,
            onInternetEntryPointDisplayed = onInternetEntryPointDisplayed,
            requireSuperGroupDivider = false
        )
    }

    // Always show the "Show/ Hide full home details" button.
    Spacer(modifier = Modifier.size(largeSpacerHeight))
    val expandButtonText =
        if (expanded) stringResource(R.string.ldp_full_details_hide) else stringResource(R.string.ldp_full_details_show)
    Text(
        text = expandButtonText,
        modifier = Modifier
            .clickable {
                // The callback runs before the flag flips, so it receives the state being left:
                // tapping "show" reports false and tapping "hide" reports true.
                onClickExpandButton(expanded)
                expanded = !expanded
            },
        color = redesignLink,
        fontSize = 16.sp,
        fontWeight = FontWeight.W700
    )
}

/**
 * Renders the amenity list by state. DataLoaded shows the optional agent note, each super group
 * with its header and groups, and the disclaimer when isActivish is false. Loading shows a spaced
 * progress bar, and any other state shows nothing.
 */
@Composable
fun AmenitiesUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    isActivish: Boolean,
    listing: IListing?,
    accessLevel: AccessLevel,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (zipCode: String) -> Unit,
    requireSuperGroupDivider: Boolean = false
) {
    /**
     * Animates the height of the column as the content inside the column changes size.
     */
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (amenitiesState) {
            is UiState.DataLoaded -> {
                // The agent-only note comes first and appears for access level AGENT or above, as
                // judged by isAtLeastRequiredAccessLevel.
                if (accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
                    AgentOnlyInfo()
                }
                // A super group with no amenity groups, such as the sample "Interior", still gets
                // its spacer and header.
                amenitiesState.data.superGroups.forEachIndexed { index, superGroup ->
                    Spacer(modifier = Modifier.size(sectionPadding))
                    Header(superGroup.titleString)
                    superGroup.amenityGroups.forEach { group ->
                        AmenityGroupSectionUI(
                            amenityGroup = group,
                            internetDataState = internetDataState,
                            onInternetDataClick = onInternetDataClick,
                            onInternetEntryPointDisplayed = onInternetEntryPointDisplayed
                        )
                    }
                    // Dividers go only between super groups. With three groups, dividers follow
                    // index 0 and index 1 but not the last group at index 2.
                    if (requireSuperGroupDivider && index != amenitiesState.data.superGroups.size - 1) {
                        Spacer(modifier = Modifier.height(spacingLarge))
                        Divider(
                            color = colorBorderDivider
                        )
                    }
                }
                // Skipped when isActivish is true. Even when it is called, Disclaimer may draw
                // nothing if the listing lacks a date or MLS name.
                if (isActivish.not()) {
                    Disclaimer(listing)
                }
            }

            is UiState.Loading -> {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Spacer(modifier = Modifier.size(sectionPadding))
                    BlueLinearProgressIndicator()
                }
            }

            else -> {
                // no-op
            }
        }
    }
}

/**
 * Explains agent-only content on a gold background, after a standard spacer.
 */
@Composable
fun AgentOnlyInfo() {
    Spacer(Modifier.size(spacerHeight))
    Text(
        text = stringResource(id = R.string.ldp_agent_only_info_desc),
        style = TextStyle(background = gold)
    )
}

/**
 * A 26sp variant of Header; its test tag is the label text.
 */
@Composable
fun SectionHeader(label: String) {
    Text(
        text = label,
        modifier = Modifier.testTag(label),
        style = redfinTypography.body1.copy(fontSize = 26.sp, fontWeight = FontWeight.W700),
    )
}

/**
 * An 18sp bold header whose label doubles as its test tag, so two headers with the same text share
 * one tag.
 */
@Composable
internal fun Header(label: String) {
    Text(
        text = label,
        modifier = Modifier.testTag(label),
        style = redfinTypography.body1.copy(fontSize = 18.sp, fontWeight = FontWeight.W700),
    )
}

/**
 * Places the label on the left and the value on the right, each weighted to half the row.
 * Underline and click apply to the label only.
 */
@Composable
private fun LineItem(
    label: String,
    value: String,
    valueTestTag: String? = null,
    showUnderLine: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val underLineStyle = if (showUnderLine) TextDecoration.Underline else TextDecoration.None
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier),
            style = redfinTypography.body1.copy(color = subtext, fontSize = 16.sp, textDecoration = underLineStyle)
        )
        // Values carrying a link are rendered as HTML
        if (value.contains("a href")) {
            // The HTML path takes no weight, no end alignment and no valueTestTag; these apply
            // only to the plain Text branch.
            HtmlText(value, R.color.redfin_gray_80)
        } else {
            Text(
                text = value,
                modifier = Modifier.weight(1f).extTestTag(valueTestTag),
                style = redfinTypography.body1.copy(color = body, fontSize = 16.sp),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Always shows the header and the list price. The monthly payment row appears only when
 * validEstimate is true, the estimate row only when showMortgageEntryPoint is true, and price per
 * square foot only when its text is not blank.
 */
@Composable
internal fun PriceInsightsRow(
    priceInsights: PriceInsights,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(label = stringResource(id = R.string.ldp_listing_info_price))

        Spacer(modifier = Modifier.size(spacerHeight))
        LineItem(
            label = stringResource(id = R.string.ldp_key_details_list_price),
            value = priceInsights.price
        )

        if (priceInsights.validEstimate) {
            Spacer(modifier = Modifier.size(spacerHeight))
            LineItem(
                label = stringResource(id = R.string.ldp_key_details_mo_payment),
                value = priceInsights.estimate,
                showUnderLine = true,
                onClick = onMonthlyPaymentClick
            )
        }

        if (priceInsights.showMortgageEntryPoint) {
            Spacer(modifier = Modifier.size(mediumSmallSpacer))
            // The localized label is read once and reused both as the row label and inside the
            // value test tag format, so the tag follows the label text.
            val redfinEstimate = stringResource(id = R.string.ldp_key_details_redfin_estimate)
            LineItem(
                label = redfinEstimate,
                value = priceInsights.redfinEstimate,
                valueTestTag = stringResource(
                    id = R.string.ldp_key_details_value_test_tag_format,
                    redfinEstimate
                ),
                showUnderLine = true,
                onClick = onRedfinEstimateClick
            )
        }

        if (priceInsights.priceSqftFormatted.asString().isNotBlank()) {
            Spacer(modifier = Modifier.size(mediumSmallSpacer))
            LineItem(
                label = stringResource(id = R.string.ldp_price_per_sqft_header),
                value = priceInsights.priceSqftFormatted.asString()
            )
        }
    }
}

/**
 * Draws each fact with a non-null header and content as a LineItem. A null list yields an empty
 * column, and entries missing either field are skipped without leaving a spacer.
 */
@Composable
internal fun HomeFacts(
    homeFacts: List<SelectedAmenitiesDisplay>? = emptyList()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        homeFacts?.forEach {
            val title = it.header
            val value = it.content

            if (title != null && value != null) {
                Spacer(modifier = Modifier.size(spacerHeight))
                LineItem(label = title, value = value)
            }
        }
    }
}

/**
 * Chooses the view by display level. Hidden, unknown and null levels show fixed unknown text, and
 * accessible levels show the formatted duration. SIGN_IN and VOW_UP show a link-colored prompt,
 * and any other level shows nothing.
 */
@Composable
internal fun TimeOnRedfinItem(
    timeOnRedfin: DisplayLevelValue<out Long?>,
    launchSignInScreen: () -> Unit
) {
    when (timeOnRedfin.level) {
        // Hidden levels and a null level show the unknown time text.
        DisplayLevel.CENSORED,
        DisplayLevel.UNKNOWN,
        DisplayLevel.RE_ENTER_PASSWORD,
        DisplayLevel.ACCEPT_TOS,
        null -> {
            Text(text = stringResource(R.string.ldp_unknown_time_on_redfin))
        }
        DisplayLevel.ACCESSIBLE, DisplayLevel.AGENT_ACCESSIBLE -> {
            // If the formatter returns null, the row shows an em dash instead.
            val time = DurationUtil.formatDurationString(
                timeOnRedfin.value,
                true,
                LocalContext.current
            ) ?: "—"

            LineItem(
                label = stringResource(id = R.string.ldp_on_redfin_header),
                value = time
            )
        }
        DisplayLevel.SIGN_IN -> {
            // Build a message that has a clickable section to sign in
            ClickableText(
                text = buildAnnotatedString {
                    // The whole text sits inside one link-styled span, so a tap anywhere on it
                    // calls launchSignInScreen; the tap offset is not used.
                    withStyle(style = SpanStyle(color = link)) {
                        append(stringResource(R.string.signin_to_view_tor))
                    }
                },
                onClick = { launchSignInScreen() }
            )
        }
        // Uses the same launchSignInScreen callback as SIGN_IN; only the prompt string differs.
        DisplayLevel.VOW_UP -> {
            // Build a message that has a clickable section to sign in
            ClickableText(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = link)) {
                        append(stringResource(R.string.verify_to_view_tor))
                    }
                },
                onClick = { launchSignInScreen() }
            )
        }
        else -> {}
    }
}

/**
 * Compact icon list, spaced 12dp apart by the column, in this order: time on site, then property
 * type, year built, lot size, price per square foot, parking, heating, laundry, HOA, community,
 * agent fees and MLS. A show-details link always closes the list.
 */
@Composable
fun RemodeledKeyFacts(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    onClickExpandButton: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                top = mediumSpacerWidth
            )
            .background(colorBackgroundPrimary),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Until the listing info is DataLoaded, only the show-details link appears.
        if (listingInfoState is UiState.DataLoaded) {
            val listingInfo = listingInfoState.data
            // Builds the duration, a space and the on-site text. It shows an em dash when the
            // duration cannot be formatted and skips the row when timeOnRedfin is null.
            listingInfo.timeOnRedfin?.let {
                val duration =
                    (DurationUtil.formatDurationString(it.value, true, LocalContext.current)
                        ?: "—")
                val stringBuilder = buildAnnotatedString {
                    append(duration)
                    append(" ")
                    append(stringResource(com.garraro.android.core.R.string.ldp_key_facts_on_redfin))
                }
                RemodelListItem(
                    icon = com.garraro.android.uikit.R.drawable.bp_clock,
                    text = stringBuilder.toString()
                )
            }
            // Lot size and price per square foot also sit inside this check, so they stay hidden
            // until home facts load even though their data comes from listingInfo.
            if (homeFactsState is UiState.DataLoaded) {
                val homeFacts = homeFactsState.data
                // Headers are matched by substring and the first match wins, so any header
                // containing "Property Type" qualifies. A missing header or null content skips the
                // row.
                homeFacts.firstOrNull { it.header?.contains("Property Type") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_house,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Built") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_wrench,
                        text = it
                    )
                }
                // For example, a 21780 sq ft lot exceeds 10890, so it shows 21780 / 43560 = 0.5
                // passed through roundTo(3) in the acres format. A 5000 sq ft lot shows in the
                // square feet format.
                listingInfo.listing?.lotSize?.let { lotSize ->
                    var lotSizeDisplay: String
                    // Lots above a quarter acre are shown in acres (43560 sq ft per acre)
                    if (lotSize > QUARTER_ACRE) {
                        lotSizeDisplay = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_acres_lot),
                            (lotSize.toDouble() / ACRE_SQ_FEET).roundTo(3)
                        )
                    } else {
                        lotSizeDisplay = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_sqf_lot),
                            lotSize
                        )
                    }
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_fence,
                        text = lotSizeDisplay
                    )
                }

                // Uses the same blank check as PriceInsightsRow, so both views show or hide price
                // per square foot together.
                if (listingInfo.priceInsights.priceSqftFormatted.asString().isNotBlank())
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_ruler,
                        text = listingInfo.priceInsights.priceSqftFormatted.asString()
                    )
                homeFacts.firstOrNull { it.header?.contains("Parking") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_car,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Heating") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_temperature,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Laundry") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_washer,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("HOA") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_high_end_tour,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Community") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_new_construction,
                        text = it
                    )
                }
                // The agent fact's content is inserted into the agent fees format string rather
                // than shown raw.
                homeFacts.firstOrNull { it.header?.contains(AGENT) == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_agent,
                        text = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_agent_fees),
                            it
                        )
                    )
                }
                // The MLS row gets the negative icon tint and text style when the access level is
                // AGENT or above.
                homeFacts.firstOrNull { it.header?.contains("MLS") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_hash,
                        text = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_mls),
                            it
                        ),
                        isAgentOnly = accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)
                    )
                }
            }
        }

        // Tapping always reports false as the expanded state; this list has no hide state of its
        // own.
        Text(
            text = stringResource(com.garraro.android.core.R.string.ldp_key_facts_details_show),
            modifier = Modifier.clickable {
                onClickExpandButton(false)
            },
            color = redesignLink,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )
    }
}

/**
 * A row with a fixed-size icon and text; isAgentOnly switches both the icon tint and the text
 * style to their negative variants.
 */
@Composable
private fun RemodelListItem(
    @DrawableRes icon: Int,
    text: String,
    isAgentOnly: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(spacingLarge),
            painter = painterResource(id = icon),
            tint = if (isAgentOnly) colorIconNegative else colorIconPrimary,
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(spacingSmall))
        // Only the text is selectable; the icon stays outside the SelectionContainer.
        SelectionContainer {
            val textStyle = if (isAgentOnly) {
                bpFontBodyBaseNegative()
            } else {
                bpFontBodyBase()
            }
            Text(
                text = text,
                style = textStyle
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun SampleKeyDetailsUI() {
    RedfinTheme {
        KeyDetailsUI(stubbedPriceInsights, {}, {})
    }
}

@Preview
@Composable
private fun SampleAgentOnlyInfo() {
    AgentOnlyInfo()
}

@Preview(showBackground = true)
@Composable
private fun SampleHomeFacts() {
    RedfinTheme {
        HomeFacts(homeFactsSample)
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleAmenitiesSectionUI() {
    // Starts collapsed, so this preview shows only the show toggle. Because isActivish is true and
    // the listing is null, no disclaimer appears even after expanding.
    AmenitiesSectionUI(
        UiState.DataLoaded(amenitiesSample),
        UiState.DataLoaded(internetDataSample),
        true,
        AccessLevel.AGENT,
        null,
        {},
        {},
        {}
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun SampleKeyDetailsSectionUI() {
    // Arguments are positional: four loaded states for info, facts, amenities and internet, AGENT
    // access, seven no-op callbacks, and showDivider set to false.
    KeyDetailsSectionUI(
        UiState.DataLoaded(listingInfoSample),
        UiState.DataLoaded(homeFactsSample),
        UiState.DataLoaded(amenitiesSample),
        UiState.DataLoaded(internetDataSample),
        AccessLevel.AGENT,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        false
    )
}

@Composable
@Preview(showBackground = true)
private fun RemodeledKeyFactsPreview() {
    Surface {
        // Of the headers RemodeledKeyFacts looks for, the sample home facts contain only "Property
        // Type", so that is the only home-fact row this preview can show.
        RemodeledKeyFacts(
            listingInfoState = UiState.DataLoaded(listingInfoSample),
            homeFactsState = UiState.DataLoaded(homeFactsSample),
            accessLevel = AccessLevel.AGENT,
            onClickExpandButton = {}
        )
    }
}
