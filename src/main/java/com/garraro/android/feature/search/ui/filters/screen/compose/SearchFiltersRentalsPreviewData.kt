/*
 * Builds a fixed rentals version of the search filters screen state for previews. Most sections
 * are taken from SearchFiltersBrokeragePreviewData or SearchFiltersCommonPreviewData, and
 * copy(visible = ...) switches each one on or off for this variant; only price and home type are
 * built here. Kotlin initializes object properties top to bottom, so every value an initializer
 * reads must be declared above it. defaultRentalsReadyState comes last and gathers all of them
 * into one SearchFiltersState.Ready.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.core.R
import com.garraro.android.core.model.homes.UIPropertyType
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.compose.ItemPickerData
import com.garraro.android.uikit.R as UikitR

object SearchFiltersRentalsPreviewData : SearchFiltersPreviewData {

    /**
     * Label for an unset lower bound; it also becomes entry 0 of minValues, so index 0 there means
     * no minimum.
     */
    private const val minDefaultValue = "No min"
    /**
     * Same role for the upper bound, as entry 0 of maxValues.
     */
    private const val maxDefaultValue = "No max"

    /**
     * Price steps shared by both pickers; each dollar sign is escaped so Kotlin does not read it
     * as a string template.
     */
    private val coreValues = listOf("\$400", "\$500", "\$600", "\$700", "\$800", "\$900", "\$1,000", "\$1,100")

    /**
     * Brokerage sections that do not apply to rentals are copied with visible = false, so they
     * stay defined but hidden.
     */
    override val costAndFinanceState = SearchFiltersBrokeragePreviewData.costAndFinanceState.copy(visible = false)
    /**
     * Common sections are forced visible with copy(visible = true), whatever visibility their
     * source value has.
     */
    override val amenitiesState = SearchFiltersCommonPreviewData.amenitiesState.copy(visible = true)
    override val appBarState = SearchFiltersBrokeragePreviewData.appBarState
    override val saveSearchBarState = SearchFiltersBrokeragePreviewData.saveSearchBarState
    override val searchTypeState = SearchFiltersBrokeragePreviewData.searchTypeState
    /**
     * Each list has 9 entries, the default label followed by the 8 core values. minSelectedIndex 4
     * picks minValues[4], which is "$700" (0 "No min", 1 "$400", 2 "$500", 3 "$600", 4 "$700"),
     * while maxSelectedIndex 0 picks "No max", so the preview shows a range with no upper limit.
     * Each Sqp index holds the same number as its selected index.
     */
    override val priceState = SearchFiltersState.PriceState(
        title = "Price",
        minDefaultValue = minDefaultValue,
        coreValues = coreValues,
        optionSeparator = "-",
        minSqpIndex = 4,
        minSelectedIndex = 4,
        minExpanded = false,
        minValues = listOf(minDefaultValue) + coreValues,
        maxDefaultValue = maxDefaultValue,
        maxSqpIndex = 0,
        maxSelectedIndex = 0,
        maxExpanded = false,
        maxValues = listOf(maxDefaultValue) + coreValues,
    )
    override val keywordsState = SearchFiltersBrokeragePreviewData.keywordsState.copy(visible = false)
    override val openHouseAndTourState = SearchFiltersBrokeragePreviewData.openHouseAndTourState.copy(visible = false)
    override val moveInDateState = SearchFiltersCommonPreviewData.moveInDateState.copy(visible = true)
    /**
     * Bed and bath pickers are shared with the brokerage preview unchanged, keeping whatever
     * visibility they have there.
     */
    override val bedState = SearchFiltersBrokeragePreviewData.bedState
    override val bathState = SearchFiltersBrokeragePreviewData.bathState
    override val listingTypeState = SearchFiltersBrokeragePreviewData.listingTypeState.copy(visible = false)
    override val homeFeaturesState = SearchFiltersBrokeragePreviewData.homeFeaturesState.copy(visible = false)
    override val statusState = SearchFiltersBrokeragePreviewData.statusState.copy(visible = false)
    override val timeOnRedfinState = SearchFiltersBrokeragePreviewData.timeOnRedfinState.copy(visible = false)
    override val dealsState = SearchFiltersCommonPreviewData.dealsState.copy(visible = true)

    // Must be initialized before propertyTypeState, which reads it.
    private val homeTypeList = listOf(
        ItemPickerData(R.string.filter_house, drawableRes = UikitR.drawable.bp_house, id = UIPropertyType.HOUSE_ID),
        ItemPickerData(
            R.string.filter_apartment,
            drawableRes = UikitR.drawable.bp_multi_family,
            id = UIPropertyType.MULTIFAMILY_ID,
        ),
        ItemPickerData(R.string.filter_condo, drawableRes = UikitR.drawable.bp_condo, id = UIPropertyType.CONDO_ID),
        ItemPickerData(R.string.filter_townhouse, drawableRes = UikitR.drawable.bp_townhouse, id = UIPropertyType.TOWNHOUSE_ID),
    )

    /**
     * An empty set leaves all four home types unselected.
     */
    override val propertyTypeState = SearchFiltersState.PropertyTypeState(
        title = "Home type",
        propertyTypeList = homeTypeList,
        selectedPropertyTypeIndexes = emptySet(),
    )
    override val propertyDetailsState = SearchFiltersBrokeragePreviewData.propertyDetailsState.copy(visible = false)
    override val otherState = SearchFiltersCommonPreviewData.otherState.copy(visible = true)

    override val petsState = SearchFiltersCommonPreviewData.petsState.copy(visible = true)

    override val soldWithinState = SearchFiltersBrokeragePreviewData.soldWithinState.copy(visible = false)
    override val sizeState = SearchFiltersBrokeragePreviewData.sizeState.copy(visible = false)
    /**
     * These states are reused as is, keeping the brokerage visibility.
     */
    override val walkScoreState = SearchFiltersBrokeragePreviewData.walkScoreState
    override val schoolsState = SearchFiltersBrokeragePreviewData.schoolsState
    override val footerState = SearchFiltersBrokeragePreviewData.footerState
    override val squareFeetState = SearchFiltersCommonPreviewData.squareFeetState.copy(visible = true)
    override val virtualTourState = SearchFiltersCommonPreviewData.virtualTourState.copy(visible = true)

    /**
     * Declared after every override, so each field it passes is already initialized; an override
     * moved below it would be read as null here.
     */
    val defaultRentalsReadyState =
        SearchFiltersState.Ready(
            amenitiesState = amenitiesState,
            appBarState = appBarState,
            saveSearchBarState = saveSearchBarState,
            searchTypeState = searchTypeState,
            homeFeaturesState = homeFeaturesState,
            priceState = priceState,
            bathState = bathState,
            bedState = bedState,
            costAndFinanceState = costAndFinanceState,
            keywordsState = keywordsState,
            listingTypeState = listingTypeState,
            moveInDateState = moveInDateState,
            openHouseAndTourState = openHouseAndTourState,
            propertyDetailsState = propertyDetailsState,
            propertyTypeState = propertyTypeState,
            footerState = footerState,
            schoolsState = schoolsState,
            sizeState = sizeState,
            statusState = statusState,
            timeOnRedfinState = timeOnRedfinState,
            walkScoreState = walkScoreState,
            soldWithinState = soldWithinState,
            dealsState = dealsState,
            otherState = otherState,
            petsState = petsState,
            squareFeetState = squareFeetState,
            virtualTourState = virtualTourState,
        )
}
