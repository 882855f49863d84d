/*
 * Lays out the listing details screen. An entry composable reads section class lists, action bar
 * state and callbacks from two view models and passes them to a stateless overload. That overload
 * builds a Scaffold with an optional pinned contact bar, list content from
 * listingDetailsUIContent, and an effect that scrolls to a requested section. A toolbar watches
 * the list's first visible index to fade in its background and header actions, including a More
 * menu. RenderSectionIfNotEmpty turns each section class into its composable, usually skipping
 * sections whose item is EmptySection. Toolbar and footer heights travel back as shared pixel
 * states.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsViewModel
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import kotlin.reflect.KClass
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.blueprint.BPMIcon
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.toolbarHeight
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Spacer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.android.core.feature.ldp.aaq.compose.AgentCardUI
import com.garraro.android.core.feature.ldp.compose.ActivityDataCard
import com.garraro.android.core.feature.ldp.compose.LdpMortgagePaymentCalculatorUiWrapper
import com.garraro.android.core.feature.ldp.compose.MlsAttributionUI
import com.garraro.android.core.feature.ldp.compose.OmdpSellerConsultationFlowPartnerUI
import com.garraro.android.core.feature.ldp.compose.PremierBannerUI
import com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails.KeyDetailsSectionUI
import com.garraro.android.core.listingdetails.compose.shadowmap.ShadowmapUI
import com.garraro.android.core.feature.ldp.compose.listingAgent.ListingAgentUI
import com.garraro.android.core.feature.ldp.redfinDirectSale.compose.RedfinDirectSaleLDPAgentInfoCardUI
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel
import com.garraro.android.core.feature.ldp.tour.compose.TourCardUI
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.feature.schools.compose.SchoolsUI
import com.garraro.android.core.listingdetails.compose.marketInsights.InlineMarketInsightsUI
import com.garraro.android.core.listingdetails.rentals.keyAttributes.compose.KeyAttributesUI
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.compose.SimilarNearbyRentalsScreen
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BannerItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommentsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommuteSectionViewModel
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EmptySection
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.InlineMarketInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingAgentState
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItem
import com.garraro.android.core.listingdetails.viewmodel.MlsAttributionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.OpenHouseItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierBannerWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalEstimateViewModel
import com.garraro.android.core.listingdetails.viewmodel.SaleAndTaxHistoryWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultFlowPartnerWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SellerConsultItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ShadowmapViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.SummaryItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsViewModel
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingViewModel
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.uikit.blueprint.spacing1700
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.ext.onFirstAppear
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyUiState
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesUiState
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansUiState
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportUiState
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsUiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

private object ListingDetailsUI {
    const val FONT_SCALE_THRESHOLD = 1.2f
}

/**
 * The default is null, so a reader with no CompositionLocalProvider above it gets null and has to
 * handle that case. Because this uses compositionLocalOf, a change to the provided value
 * recomposes only the composables that read it.
 */
val LocalLazyListState = compositionLocalOf<LazyListState?> {
    null
}

/**
 * by lazy builds this list once, on first read, using Kotlin's default synchronized
 * initialization. The class references keep the order written here.
 */
private val stubbedListOfUIs by lazy {
    listOf(
        MediaBrowserItemViewModel::class,
        KeyAttributesItemViewModel::class,
        PromotionsItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        FloorPlanItemViewModel::class,
        RentalContactItemViewModel::class,
        FeesAndPoliciesItemViewModel::class,
        AmenitiesItemViewModel::class,
        SchoolsItemViewModel::class,
        AboutThisPropertyItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        RecommendedHomesViewModel::class,
        SimilarHomesViewModel::class,
        SimilarNearbyRentalsViewModel::class,
        FraudReportItemViewModel::class,
    )
}

/**
 * The page's entry: the three experiment flags come from the fragment, both view models from
 * viewModel() for the nearest ViewModelStoreOwner.
 */
@Composable
fun ListingDetailsUI(
    isXdpIaCommuteVariant2On: Boolean,
    showEnhancedAgentStrip_Experiment: Boolean,
    areOmdpEstimateNumbersExpanded_Experiment: Boolean,
    model: ListingDetailsViewModel = viewModel(),
    actionItemsModel: ActionItemsBarItemViewModel = viewModel(),
) {
    OnScreenImpression { model.onViewLoad() }

    // Delegating to property references re-reads each view model property on every access instead
    // of copying it once. If those properties are backed by Compose state, this composable
    // recomposes when they change.
    val allItems by model::aboveTheFoldItems
    val rentalUnitItems by model::belowTheFoldItems
    val actionItemsBarItem by actionItemsModel::item
    val showBottomPadding by model::showBottomPadding
    val scrollToItem by model::scrollToItem

    // Hands everything to the stateless overload. The value passed on as isTablet is the
    // showEnhancedAgentStrip_Experiment flag. The two view models are not passed on, only their
    // state and method references.
    ListingDetailsUI(
        listOfAboveTheFoldUIs = allItems,
        listOfBelowTheFoldUIs = rentalUnitItems,
        actionBarState = actionItemsBarItem,
        photoCarouselIndex = model.photoCarouselIndex,
        actionBarStripIndex = model.actionItemBarIndex,
        onBackClicked = model::onBackClicked,
        onFavoriteClicked = actionItemsModel::onFavoriteClicked,
        onXOutClicked = actionItemsModel::onXOutClicked,
        onShareClicked = actionItemsModel::onShareClicked,
        onEditClicked = actionItemsModel::onEditClicked,
        handleClaim = actionItemsModel::handleClaim,
        showBottomPadding = showBottomPadding,
        footerItem = model.footerItem,
        scrollToItem = scrollToItem,
        isXdpIaCommuteVar2ExpEnabled = isXdpIaCommuteVariant2On,
        isTablet = showEnhancedAgentStrip_Experiment,
        isOmdpEstimateRedesignEnabled = areOmdpEstimateNumbersExpanded_Experiment,
    )
}

// Builds the listing details scaffold, its bottom contact bar, and the effect
// that scrolls to a requested item.
@Composable
fun ListingDetailsUI(
    listOfAboveTheFoldUIs: List<KClass<out Any>>,
    listOfBelowTheFoldUIs: List<KClass<out Any>>,
    actionBarState: ActionItemsState,
    photoCarouselIndex: Int,
    actionBarStripIndex: Int,
    onBackClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onXOutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    handleClaim: (Boolean) -> Unit,
    showBottomPadding: Boolean,
    footerItem: KClass<out Any>,
    scrollToItem: KClass<out Any>?,
    isXdpIaCommuteVar2ExpEnabled: Boolean,
    isTablet: Boolean,
    isOmdpEstimateRedesignEnabled: Boolean,
) {
    // rememberLazyListState keeps the scroll position across recompositions. The same state object
    // goes to the list content and to the scroll effect below, so both work on one list.
    val listState = rememberLazyListState()
    // Above-the-fold classes come first, then below-the-fold ones. The scroll effect treats a
    // class's position in this combined list as its item index in listState.
    val listOfUIs = listOfAboveTheFoldUIs + listOfBelowTheFoldUIs
    // This pixel state is handed to listingDetailsUIContent and read by the scroll effect as its
    // offset. While it is still 0, a requested scroll puts the item flush with the top of the
    // list.
    val topScrollOffsetPx = remember { mutableIntStateOf(0) }
    // The overlay footer height in pixels, filled in through listingDetailsUIContent and converted
    // on the next line. For example, 168 px at density 2.0 becomes 84 dp.
    val overlayFooterHeightPx = remember { mutableIntStateOf(0) }
    // LocalDensity is read during composition, so a density change recomposes this function and
    // recomputes the dp height.
    val density = LocalDensity.current
    // The callback reports pixels, and the list expects dp for the footer height.
    val overlayFooterHeightDp = with(density) { overlayFooterHeightPx.intValue.toDp() }
    // The footer mode is decided by class equality. Only when this is true is the list content
    // told to overlay a footer. A footer class that matches neither this check nor the
    // ContactBoxItemViewModel check below gets no footer from this function.
    val isStickyFooter = footerItem == LDPStickyFooterViewModel::class

    Scaffold(
        modifier = Modifier
            .semantics {
                // Exposes test tags in this tree as resource ids, so UI Automator style tools can
                // find views by them.
                testTagsAsResourceId = true
            }
            .fillMaxSize()
            .background(
                colorTheme.colorSurfacePrimary
            ),
        bottomBar = {
            // The contact box is pinned as a bottom bar when it is the footer item.
            if (footerItem == ContactBoxItemViewModel::class) {
                // navigationBarsPadding lifts the contact box above the system navigation bar,
                // while the background colour still fills the area behind it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorTheme.colorBackgroundPrimary)
                        .navigationBarsPadding()
                ) {
                    ContactBoxUI(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.statusBars),
        content = listingDetailsUIContent(
            isOverlayFooter = isStickyFooter,
            overlayFooterHeightDp = overlayFooterHeightDp,
            listState = listState,
            photoCarouselIndex = photoCarouselIndex,
            actionBarStripIndex = actionBarStripIndex,
            actionBarState = actionBarState,
            onBackClicked = onBackClicked,
            onFavoriteClicked = onFavoriteClicked,
            onXOutClicked = onXOutClicked,
            onShareClicked = onShareClicked,
            onEditClicked = onEditClicked,
            handleClaim = handleClaim,
            showBottomPadding = showBottomPadding,
            listOfUIs = listOfUIs,
            isXdpIaCommuteVar2ExpEnabled = isXdpIaCommuteVar2ExpEnabled,
            isTablet = isTablet,
            isOmdpEstimateRedesignEnabled = isOmdpEstimateRedesignEnabled,
            topScrollOffsetPx = topScrollOffsetPx,
            overlayFooterHeightPx = overlayFooterHeightPx,
        ),
    )

    // The effect is keyed only on scrollToItem. A different class or null restarts it and cancels
    // a scroll already running. Requesting an equal value again does not restart it, and listOfUIs
    // is read as it was when the effect started.
    LaunchedEffect(scrollToItem) {
        scrollToItem?.let { item ->
            val index = listOfUIs.indexOf(item)
            // indexOf returns -1 for a class found in neither list, and then nothing scrolls.
            if (index >= 0) {
                // The negative offset stops the scroll with the item's top that many pixels below
                // the list's top. For example, index 6 with a 210 px toolbar bottom ends with that
                // section starting 210 px down, below the toolbar.
                listState.animateScrollToItem(index, -topScrollOffsetPx.intValue)
            }
        }
    }

}

/**
 * Toolbar over the listing details. Gets a background once the list scrolls past [hideAfterIndex]
 * and shows the header actions once it reaches [titleAfterIndex].
 */
@Composable
fun ListingDetailsToolbar(
    listState: LazyListState,
    hideAfterIndex: Int,
    titleAfterIndex: Int,
    actionBarState: ActionItemsState,
    onBackClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onXOutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    handleClaim: (Boolean) -> Unit,
    onHeightMeasured: (Int) -> Unit,
) {
    // derivedStateOf reads firstVisibleItemIndex but notifies only when the comparison result
    // flips, so scrolling within one item does not recompose the toolbar. The comparison is
    // strict: with hideAfterIndex 0, the background appears once item 1 is the first visible item.
    val isPastHeader by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > hideAfterIndex
        }
    }

    // This uses >= where isPastHeader uses >. With titleAfterIndex 2, the header actions show as
    // soon as item 2 is the first visible item.
    val isPastTitle by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex >= titleAfterIndex
        }
    }

    // Open state of the More dropdown. It lives here and is passed to ListingDetailsMoreMenu so
    // that a menu item can close it.
    val menuExpanded = remember {
        mutableStateOf(false)
    }

    // While the header is still on screen the toolbar stays transparent, so the list content shows
    // through behind the buttons.
    val backgroundColor = when (isPastHeader) {
        true -> colorTheme.colorBackgroundPrimary
        false -> Color.Transparent
    }

    // statusBarsPadding comes before height, so the toolbarHeight area sits below the status bar
    // while the background also fills the area behind the status bar. onGloballyPositioned follows
    // the padding, so it measures only the inner area. For example, a 63 px status bar and a 147
    // px toolbar report 147 + 63 = 210 px.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(toolbarHeight)
            .onGloballyPositioned { coordinates ->
                // bottom edge of the toolbar in root coordinates
                onHeightMeasured(coordinates.size.height + coordinates.positionInRoot().y.toInt())
            },
    ) {
        // The two dividers swap on isPastHeader: a divider in the input colour shows once the
        // background is on, and a transparent one shows before that. Both use the same enter and
        // exit animations, so the swap fades and resizes together.
        AnimatedVisibility(
            visible = isPastHeader,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            HorizontalDivider(color = colorTheme.colorBackgroundInput)
        }
        AnimatedVisibility(
            visible = !isPastHeader,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            HorizontalDivider(color = Color.Transparent)
        }
        // SpaceBetween keeps the back button at the start and pushes the animated header actions
        // to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(toolbarHeight)
                .padding(top = spacing200),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The back button is drawn at every scroll position. It sits on a primary background
            // container, so it stands out even while the toolbar itself is transparent.
            IconButton(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                onClick = onBackClicked,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = colorTheme.colorBackgroundPrimary,
                    contentColor = colorTheme.colorIconPrimary,
                ),
            ) {
                Icon(
                    painter = painterResource(BPMIcon.CaretLeft.iconRes),
                    contentDescription = stringResource(R.string.common_back_button),
                    tint = colorTheme.colorIconPrimary,
                )
            }
            // Header actions appear only once isPastTitle is true. Enter expands vertically, while
            // exit uses shrinkOut.
            AnimatedVisibility(
                visible = isPastTitle,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkOut(),
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Buttons follow the order of headerActions. Favorite, XOut and Share each
                    // pass false to their callbacks, while Edit and Photo both call onEditClicked.
                    actionBarState.headerActions.forEach { action ->
                        when (action) {
                            is ActionType.Favorite -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = {
                                    onFavoriteClicked(false)
                                },
                            )
                            is ActionType.XOut -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = {
                                    onXOutClicked(false)
                                },
                            )
                            is ActionType.Share -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = {
                                    onShareClicked(false)
                                },
                            )
                            is ActionType.Edit -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = { onEditClicked() },
                            )
                            is ActionType.Photo -> ListingDetailToolbarActionButton(
                                label = action.label,
                                icon = action.icon,
                                onClick = { onEditClicked() },
                            )
                            is ActionType.More -> Box {
                                // The surrounding Box anchors the DropdownMenu to this button.
                                // Tapping the button only sets menuExpanded, and the menu opens on
                                // the recomposition that this state change triggers.
                                ListingDetailToolbarActionButton(
                                    label = action.label,
                                    icon = action.icon,
                                    onClick = { menuExpanded.value = true },
                                )
                                // A tap outside the menu or a back press reaches onDismissRequest,
                                // which resets menuExpanded so the menu closes.
                                DropdownMenu(
                                    modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
                                    expanded = menuExpanded.value,
                                    onDismissRequest = { menuExpanded.value = false },
                                ) {
                                    ListingDetailsMoreMenu(
                                        onEditClicked = onEditClicked,
                                        actionBarState = actionBarState,
                                        menuExpanded = menuExpanded,
                                        handleClaim = handleClaim,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Items of the toolbar's More menu: edit the home facts, and claim or unclaim the home. Each item
// acts first and then closes the menu, as ListingDetailsToolbarMenu does.
@Composable
private fun ListingDetailsMoreMenu(
    onEditClicked: () -> Unit,
    actionBarState: ActionItemsState,
    menuExpanded: MutableState<Boolean>,
    handleClaim: (Boolean) -> Unit,
) {
    DropdownMenuItem(
        text = { Text(text = stringResource(R.string.action_item_edit)) },
        onClick = {
            onEditClicked()
            menuExpanded.value = false
        },
    )
    // The label follows claimedHouse: the unclaim text when it is true, and the owner claim text
    // when it is false.
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(
                    if (actionBarState.claimedHouse) R.string.action_item_unclaim
                    else R.string.claim_home_im_the_owner
                )
            )
        },
        onClick = {
            // false claims the home and true unclaims it.
            handleClaim(actionBarState.claimedHouse)
            menuExpanded.value = false
        },
    )
}

// Reads the boolean toolbar state held by ListingDetailsToolbar.
private fun getToolbarFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

// Writes the boolean toolbar state held by ListingDetailsToolbar.
private fun setToolbarFlag(state: MutableState<Boolean>, value: Boolean) {
    // Assigning value schedules recomposition of every composable that read this state, for
    // example a DropdownMenu whose expanded flag comes from it.
    state.value = value
}

/**
 * Each button is a 44 dp circle inside 4 dp of outer padding, so it takes 52 dp in the row. The 11
 * dp padding on the image leaves a 22 dp icon area. The label is used only as the image's content
 * description.
 */
@Composable
fun ListingDetailToolbarActionButton(
    @StringRes label: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(4.dp)
            .clip(CircleShape)
            .background(Color.Transparent)
            .size(44.dp)
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = label),
            modifier = Modifier.padding(11.dp)
        )
    }
}

// Picks the view model for the given class and draws its section only when that section has content.
@Composable
fun RenderSectionIfNotEmpty(
    viewModelClass: KClass<*>,
    isXdpIaCommuteVar2ExpEnabled: Boolean,
    isTablet: Boolean = false,
    isOmdpEstimateRedesignEnabled: Boolean,
) {
    // Branches match the exact class, so a subclass or any unlisted class falls through to else
    // and draws nothing. viewModel() returns the instance held by the nearest ViewModelStoreOwner,
    // so each branch shares its view model with any other caller of the same class there. Some
    // branches draw with no emptiness check at all, for example media, key attributes, the action
    // bar, summary, banner, commute and listing summary.
    when (viewModelClass) {
        MediaBrowserItemViewModel::class -> {
            MediaBrowserUI()
        }
        KeyAttributesItemViewModel::class -> {
            KeyAttributesUI()
        }
        ActionItemsBarItemViewModel::class -> {
            // The action bar section draws with no emptiness check, wrapped in a separator.
            SectionWithSeparator {
                ActionItemsBarUI()
            }
        }
        PremierBannerWrapperViewModel::class -> {
            // Most branches follow this pattern: fetch the view model, then draw only when its
            // item is not EmptySection.
            val viewModel: PremierBannerWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                PremierBannerUI(
                    modifier = Modifier.padding(start = spacingMedium, top = spacingMedium, end = spacingMedium),
                    model = viewModel,
                )
            }
        }
        PremierAgentCardWrapperViewModel::class -> {
            val viewModel: PremierAgentCardWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // SectionWithSeparator is called with true here, for tour insights and for tour
                // cards. Every other wrapped section uses the default.
                SectionWithSeparator(true) {
                    AgentCardUI(
                        modifier = Modifier.padding(start = spacingMedium, top = spacingMedium, end = spacingMedium),
                        model = viewModel,
                    )
                }
            }
        }
        ListingAgentItemViewModel::class -> {
            val viewModel: ListingAgentItemViewModel = viewModel()

            val item = viewModel.item
            // Only the Loaded state draws, passing that state along with the view model.
            // EmptySection and any other state draw nothing.
            when (item) {
                is EmptySection -> {
                }
                is ListingAgentState.Loaded -> {
                    SectionWithSeparator {
                        ListingAgentUI(viewModel = viewModel, state = item)
                    }
                }
                else -> {
                }
            }
        }
        SummaryItemViewModel::class -> {
            SummaryUI()
        }
        BannerItemViewModel::class -> {
            BannerUI()
        }
        PromotionsItemViewModel::class -> {
            val viewModel: PromotionsItemViewModel = viewModel()

            // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least
            // STARTED. Visibility is decided by promotionsState inside the collected state, not by
            // an item property.
            val state by viewModel.state.collectAsStateWithLifecycle()
            val promotionsState = state.promotionsState

            if (promotionsState !is EmptySection) {
                SectionWithSeparator {
                    PromotionsUI(
                        state = promotionsState,
                        uiHandler = viewModel,
                    )
                }
            }
        }
        ContactBoxItemViewModel::class -> {
            val viewModel: ContactBoxItemViewModel = viewModel()
            // This branch draws only the inactive-property message, and only when that message is
            // not null. Pinning the contact box as a bottom bar happens separately, in the
            // Scaffold.
            if (viewModel.largeNeverPaidInactiveContactMessage != null) {
                SectionWithSeparator {
                    ContactBoxInactivePropertyUI(model = viewModel)
                }
            }
        }
        CommuteSectionViewModel::class -> {
            SectionWithSeparator {
                // The commute section always draws. The experiment flag only chooses whether the
                // experimental UI is used.
                CommuteSectionUI(useExperimentalUI = isXdpIaCommuteVar2ExpEnabled)
            }
        }
        TourInsightsViewModel::class -> {
            val viewModel: TourInsightsViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator(true) {
                    TourInsightsSectionUI(
                        modifier = Modifier.padding(top = spacingMedium),
                        viewModel = viewModel,
                    )
                }
            }
        }
        FloorPlanItemViewModel::class -> {
            val viewModel: FloorPlanItemViewModel = viewModel()

            val state by viewModel.state.collectAsStateWithLifecycle()
            val floorPlansState = state.floorPlansState
            // sendRentalInquiryState is passed through to FloorPlansUI, but only floorPlansState
            // decides whether the section appears.
            val sendRentalInquiryState = state.sendRentalInquiryState

            if (floorPlansState !is EmptySection) {
                SectionWithSeparator {
                    FloorPlansUI(
                        state = floorPlansState,
                        sendRentalInquiryState = sendRentalInquiryState,
                        uiHandler = viewModel,
                    )
                }
            }
        }
        RentalContactItemViewModel::class -> {
            // When isTablet is true, the view model is never requested and nothing draws.
            if (!isTablet) {
                val viewModel: RentalContactItemViewModel = viewModel()
                if (viewModel.item !is EmptySection) {
                    SectionWithSeparator {
                        RentalContactUI(model = viewModel)
                    }
                }
            }
        }
        FeesAndPoliciesItemViewModel::class -> {
            val viewModel: FeesAndPoliciesItemViewModel = viewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            val feesAndPoliciesState = state.feesAndPoliciesState

            if (feesAndPoliciesState !is EmptySection) {
                SectionWithSeparator {
                    // remember(viewModel) keeps the same function reference and lambda across
                    // recompositions, so FeesAndPoliciesUI receives equal callbacks each time. A
                    // different view model instance produces new ones.
                    val trackImpression = remember(viewModel) { viewModel::trackFeesAndPoliciesImpression }
                    val onPetPolicyClicked = remember(viewModel) {
                        { petPolicy: PetPolicy ->
                            viewModel.onPetPolicyClicked(
                                petPolicyName = petPolicy.petPolicyName,
                            )
                        }
                    }
                    FeesAndPoliciesUI(
                        state = feesAndPoliciesState,
                        trackFeesAndPoliciesImpression = trackImpression,
                        onPetPolicyMoreClicked = onPetPolicyClicked,
                    )
                }
            }
        }
        AmenitiesItemViewModel::class -> {
            val viewModel: AmenitiesItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    AmenitiesUI(model = viewModel)
                }
            }
        }
        SchoolsItemViewModel::class -> {
            val viewModel: SchoolsItemViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    SchoolsUI(viewModel)
                }
            }
        }
        AboutThisPropertyItemViewModel::class -> {
            val aboutPropertyViewModel: AboutThisPropertyItemViewModel = viewModel()
            // This is the same ContactBoxItemViewModel instance the ContactBox branch gets from
            // this owner. Its contactPropertyUiState is read as a plain property, not collected
            // from a flow.
            val contactPropertyViewModel: ContactBoxItemViewModel = viewModel()

            val aboutPropertyState by aboutPropertyViewModel.state.collectAsStateWithLifecycle()
            val aboutThisPropertyState = aboutPropertyState.aboutThisPropertyState

            val contactPropertyUiState = contactPropertyViewModel.contactPropertyUiState

            if (aboutThisPropertyState !is EmptySection) {
                SectionWithSeparator {
                    AboutThisPropertyUI(
                        state = aboutThisPropertyState,
                        contactPropertyUiState = contactPropertyUiState,
                        sendRentalInquiryState = aboutPropertyState.sendRentalInquiryState,
                        uiHandler = aboutPropertyViewModel,
                    )
                }
            }
        }
        FloodRiskItemViewModel::class -> {
            val viewModel: FloodRiskItemViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    FloodRiskUI(model = viewModel)
                }
            }
        }
        DisclaimersItemViewModel::class -> {
            val viewModel: DisclaimersItemViewModel = viewModel()
            val density = LocalDensity.current
            // The spacer appears at font scale 1.2 or above. For example, 1.3 adds the spacing1700
            // spacer after the disclaimers and 1.15 does not. With an empty item, neither the
            // section nor the spacer draws.
            val isLargerFontActive = density.fontScale >= 1.2f
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    DisclaimersUI(
                        model = viewModel,
                    )
                }
                if (isLargerFontActive) {
                    Spacer(
                        modifier = Modifier.height(spacing1700),
                    )
                }
            }
        }
        NeighborhoodInfoItemViewModel::class -> {
            val viewModel: NeighborhoodInfoItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    NeighborhoodInfoUI(model = viewModel)
                }
            }
        }
        SimilarNearbyRentalsViewModel::class -> {
            val viewModel: SimilarNearbyRentalsViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Similar nearby rentals draw without a separator.
                SimilarNearbyRentalsScreen(
                    model = viewModel,
                )
            }
        }
        FraudReportItemViewModel::class -> {
            val viewModel: FraudReportItemViewModel = viewModel()
            val uiState by viewModel.state.collectAsStateWithLifecycle()

            // Visibility is decided by viewModel.item, while the content comes from the collected
            // fraudReportState.
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    val fraudReportState = uiState.fraudReportState
                    val fraudReportImpression = remember(viewModel) { viewModel::trackFraudReportImpression }
                    val fraudReportClick = remember(viewModel) { viewModel::trackFraudReportClick }
                    FraudReportUI(
                        state = fraudReportState,
                        fraudReportImpression = fraudReportImpression,
                        fraudReportClick = fraudReportClick,
                    )
                }
            }
        }
        RentalEstimateViewModel::class -> {
            val viewModel: RentalEstimateViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    RentalToolsEntryPointUI(
                        model = viewModel,
                    )
                }
            }
        }
        ListingRemarksItemViewModel::class -> {
            val viewModel: ListingRemarksItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    ListingRemarksUI(
                        model = viewModel,
                    )
                }
            }
        }
        MlsAttributionItemViewModel::class -> {
            val viewModel: MlsAttributionItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                MlsAttributionUI(
                    item = viewModel.item as MlsAttributionItem.Loaded,
                )
            }
        }
        ListingSummaryItemViewModel::class -> {
            ListingSummaryUIContent()
        }
        UrgencyMessagingViewModel::class -> {
            val viewModel: UrgencyMessagingViewModel = viewModel()
            // The check runs the other way from the other branches. With EmptySection, the branch
            // falls back to activity data, drawn only when activityData is present and
            // showInUrgencyMessage is true. Otherwise the urgency messaging UI draws.
            if (viewModel.item is EmptySection) {
                viewModel.activityData?.let { activityData ->
                    if (activityData.showInUrgencyMessage) {
                        SectionWithSeparator {
                            // onFirstAppear on the card's modifier sends the activity data
                            // impression, so the tracking is tied to this card appearing.
                            ActivityDataCard(
                                modifier = Modifier
                                    .padding(spacingMedium)
                                    .onFirstAppear { viewModel.trackActivityDataImpression() },
                                activityData = activityData,
                            )
                        }
                    }
                }
            } else {
                SectionWithSeparator {
                    UrgencyMessagingUI(
                        modifier = Modifier.padding(spacingMedium),
                        model = viewModel,
                    )
                }
            }
        }
        BlockBoxItemViewModel::class -> {
            val viewModel: BlockBoxItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    BlockBoxUI(
                        model = viewModel,
                    )
                }
            }
        }
        ClaimHomeItemViewModel::class -> {
            val viewModel: ClaimHomeItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    ClaimHomeUI(model = viewModel)
                }
            }
        }
        SellerConsultItemViewModel::class -> {
            val viewModel: SellerConsultItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    SellerConsultUI(model = viewModel)
                }
            }
        }
        PublicFactsItemViewModel::class -> {
            val viewModel: PublicFactsItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    PublicFactsUI(model = viewModel)
                }
            }
        }
        PublicRecordItemViewModel::class -> {
            val viewModel: PublicRecordItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    PublicRecordUI(model = viewModel)
                }
            }
        }
        ListingMerchandisingWrapperViewModel::class -> {
            val viewModel: ListingMerchandisingWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    ListingMerchandisingUI(model = viewModel)
                }
            }
        }
        SellerConsultFlowPartnerWrapperViewModel::class -> {
            val viewModel: SellerConsultFlowPartnerWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    OmdpSellerConsultationFlowPartnerUI(
                        modifier = Modifier.padding(
                            start = spacingMedium,
                            top = spacingLarge,
                            end = spacingMedium,
                            bottom = spacingMedium,
                        ),
                        model = viewModel,
                    )
                }
            }
        }
        RedfinDirectSaleLdpAgentInfoCardViewModel::class -> {
            val viewModel: RedfinDirectSaleLdpAgentInfoCardViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    RedfinDirectSaleLDPAgentInfoCardUI(model = viewModel)
                }
            }
        }
        SaleAndTaxHistoryWrapperViewModel::class -> {
            val viewModel: SaleAndTaxHistoryWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    SaleAndTaxHistoryUI(
                        viewModel = viewModel,
                    )
                }
            }
        }
        MortgageCalculatorItemViewModel::class -> {
            // Both view models come from the same owner. initialize receives the rates model on
            // every composition of this branch, before the emptiness check, so it runs even when
            // nothing is drawn.
            val ratesViewModel = viewModel<MortgageRatesViewModel>()
            val viewModel: MortgageCalculatorItemViewModel = viewModel()
            viewModel.initialize(ratesViewModel)
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    // The calculator reports its impression through onFirstAppear on its own
                    // modifier, after the padding.
                    LdpMortgagePaymentCalculatorUiWrapper(
                        viewModel = viewModel,
                        modifier =
                            Modifier
                                .padding(
                                    start = spacingMedium,
                                    top = spacingLarge,
                                    end = spacingMedium,
                                    bottom = spacingMedium,
                                ).onFirstAppear { viewModel.onImpression() },
                    )
                }
            }
        }
        OpenHouseItemViewModel::class -> {
            val viewModel: OpenHouseItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    OpenHouseUI(model = viewModel)
                }
            }
        }
        AskAQuestionItemViewModel::class -> {
            val viewModel: AskAQuestionItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    AskAQuestionUI(model = viewModel)
                }
            }
        }
        StandardTourCardWrapperViewModel::class -> {
            val viewModel: StandardTourCardWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    StandardTourCardUI(model = viewModel)
                }
            }
        }
        TourCardWrapperViewModel::class -> {
            val viewModel: TourCardWrapperViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator(true) {
                    TourCardUI(
                        modifier = Modifier.padding(start = spacing500, top = spacing500, end = spacing500),
                        model = viewModel,
                    )
                }
            }
        }
        EstimateItemViewModel::class -> {
            val viewModel: EstimateItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    // The estimate gets two flags: the redesign flag as isRedesignApplied, and
                    // isTablet as redesignEstimateSectionView.
                    EstimateUI(
                        model = viewModel,
                        isRedesignApplied = isOmdpEstimateRedesignEnabled,
                        redesignEstimateSectionView = isTablet,
                    )
                }
            }
        }
        InlineMarketInsightsViewModel::class -> {
            val viewModel: InlineMarketInsightsViewModel = viewModel()

            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    InlineMarketInsightsUI(viewModel)
                }
            }
        }
        SimilarHomesViewModel::class -> {
            val viewModel: SimilarHomesViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Rental listings get the for-sale variant wrapped in a separator. Other listings
                // get SimilarHomesUI without one.
                if (viewModel.isRentalListing) {
                    SectionWithSeparator {
                        SimilarHomesForSaleUI(viewModel)
                    }
                } else {
                    SimilarHomesUI(viewModel)
                }
            }
        }
        RecommendedHomesViewModel::class -> {
            val viewModel: RecommendedHomesViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                // Recommended homes draw without a separator.
                RecommendedHomesUI(viewModel)
            }
        }
        KeyDetailsItemViewModel::class -> {
            val viewModel: KeyDetailsItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    KeyDetailsSectionUI(model = viewModel)
                }
            }
        }
        CommentsItemViewModel::class -> {
            val viewModel: CommentsItemViewModel = viewModel()
            if (viewModel.item !is EmptySection) {
                SectionWithSeparator {
                    CommentsUI(model = viewModel)
                }
            }
        }
        CentauriAskAQuestionInlineViewModel::class -> {
            val viewModel: CentauriAskAQuestionInlineViewModel = viewModel()
            // This section draws with no emptiness check. The view model is still fetched from the
            // owner and passed in.
            SectionWithSeparator {
                CentauriAskAQuestionInlineUI(viewModel = viewModel)
            }
        }
        ShadowmapViewModel::class -> {
            val viewModel: ShadowmapViewModel = viewModel()
            // Visibility is decided by hasValidData on the item rather than by the EmptySection
            // check.
            if (viewModel.item.hasValidData()) {
                SectionWithSeparator {
                    ShadowmapUI()
                }
            }
        }
        else -> {
        }
    }
}

// Small helpers that set or read state for the screen's sections and toolbar, and a sample preview of the screen.

internal fun listingDetailsUIIntSetter12(state: MutableIntState, value: Int) {
    // Assigning intValue notifies any composable that read this state during composition.
    state.intValue = value
}

internal fun listingDetailsUIIntSetter15(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Reading value inside composition records a read, so the calling composable recomposes when this
 * state changes.
 */
private fun toolbarFlag25(state: State<Boolean>): Boolean = state.value

private fun toolbarFlag28(state: State<Boolean>): Boolean = state.value

/**
 * Returns the current snapshot of the collected state. Reading it during composition subscribes
 * the caller to later values, as with the readers after it.
 */
private fun renderSectionPromotions39(state: State<PromotionsUiState>): PromotionsUiState = state.value

private fun renderSectionFloorPlans40(state: State<FloorPlansUiState>): FloorPlansUiState = state.value

private fun renderSectionFeesAndPolicies41(state: State<FeesAndPoliciesUiState>): FeesAndPoliciesUiState = state.value

private fun renderSectionAboutThisProperty42(state: State<AboutThisPropertyUiState>): AboutThisPropertyUiState = state.value

private fun renderSectionFraudReport43(state: State<FraudReportUiState>): FraudReportUiState = state.value

/**
 * The dark mode flag can come from DarkModeProvider as a preview parameter, and it is handed
 * straight to BPRedfinTheme.
 */
@Composable
fun SampleListingDetailsUI(
    @PreviewParameter(DarkModeProvider::class) isDarkModeEnabled: Boolean
) {
    BPRedfinTheme(isDarkModeEnabled) {

    }
}
