/*
 * Turns one SearchParameters snapshot and its SearchFiltersResources into the immutable
 * per-section UI states of the search filters screen, one public function per section. No function
 * here keeps state between calls, and none depends on another, so callers may build sections in
 * any order. Each function reads its values through SearchQueryParam keys and sets its visible
 * flag from the parameter type: rental-only sections test for RentalSearchParameters, buy-only
 * sections test for BrokerageSearchParameters, and some also check isSoldSearch. Range sections
 * all follow one pattern: format the current min and max, fetch the option lists, treat entry 0 as
 * the default and let getRangeMenuValues compute menu contents and selected indices.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.view.PropertyTypeFilter
import com.garraro.android.core.view.RentalPropertyTypeFilter
import com.garraro.android.feature.search.data.filters.logic.GetSearchFiltersFormattedList
import com.garraro.android.feature.search.data.filters.logic.GetSearchFiltersFormattedRanges
import com.garraro.android.feature.search.ui.filters.screen.logic.GetGreatSchoolsRatingFormatter
import com.garraro.android.feature.search.ui.filters.screen.logic.GetLabeledSliderState
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersOtherResources
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState.CheckboxState
import java.time.DateTimeException
import java.time.LocalDate
import javax.inject.Inject

/**
 * Holds only the injected formatting helpers and never changes them, so a single instance can
 * serve repeated rebuilds of the screen state.
 */
class SearchFiltersStateTranslator @Inject constructor(
    private val getSearchFiltersFormattedList: GetSearchFiltersFormattedList,
    private val getSearchFiltersFormattedRanges: GetSearchFiltersFormattedRanges,
    private val getGreatSchoolsRatingFormatter: GetGreatSchoolsRatingFormatter,
    private val getLabeledSliderState: GetLabeledSliderState,
    private val getRangeMenuValues: GetRangeMenuValues
) {

    /**
     * Checkbox i is checked only when AmenitiesBooleanParam entry i is present in params and equal
     * to true; a missing or false value leaves it unchecked.
     */
    fun getAmenitiesState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.AmenitiesState {
        // Comparing with == true turns a null (unset) parameter into false.
        val checkboxBooleans = SearchFiltersData.AmenitiesBooleanParam.entries.map {
            params[it.sqp] == true
        }
        // Labels are matched to entries by position, so the resource label list must follow the
        // order of AmenitiesBooleanParam.entries. If there are more labels than entries, the
        // indexing throws IndexOutOfBoundsException.
        val checkboxStates = resources.amenities.checkboxLabels.mapIndexed { index, label ->
            SearchFiltersState.CheckboxState(
                label = label,
                checked = checkboxBooleans[index]
            )
        }
        // The section is visible only for rental searches, but its checked values are still filled
        // in from params.
        return SearchFiltersState.AmenitiesState(
            visible = params is RentalSearchParameters,
            title = resources.amenities.sectionTitle,
            checkboxStates = checkboxStates
        )
    }

    /**
     * Copies the three app bar strings from resources and reads no search parameters.
     */
    fun getAppBarState(
        resources: SearchFiltersResources
    ): SearchFiltersState.AppBarState {
        return SearchFiltersState.AppBarState(
            title = resources.appBar.title,
            resetLabel = resources.appBar.resetLabel,
            closeIconContentDesc = resources.appBar.closeIconContentDesc
        )
    }

    /**
     * isEdit is passed through unchanged; only the two texts come from resources.
     */
    fun getSaveSearchBarState(
        resources: SearchFiltersResources,
        isEdit: Boolean
    ): SearchFiltersState.SaveSearchBarState {
        return SearchFiltersState.SaveSearchBarState(
            title = resources.saveSearchBar.title,
            buttonText = resources.saveSearchBar.buttonText,
            isEdit = isEdit
        )
    }

    /**
     * Selects the bath option by finding the stored value in the parameter's validValues, so label
     * index i matches validValues[i].
     */
    fun getBathState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.BathState {
        val selectedNumBaths = params[SearchQueryParam.baths]
        val labels = resources.bath.labels
        // The cast to a Double discrete parameter is what exposes validValues; if the cast fails,
        // a ClassCastException is thrown before any state is built.
        val numBathsSqp = SearchQueryParam.baths as SearchQueryParam.SimpleDiscreteSearchQueryParam<Double>
        // indexOf returns -1 for a null or unlisted value, and that case is mapped to index 0. For
        // example, a stored value missing from validValues selects the first label.
        val selectedIndex =
            numBathsSqp.validValues.indexOf(selectedNumBaths).let { if (it < 0) 0 else it }
        return SearchFiltersState.BathState(
            title = resources.bath.sectionTitle,
            selectedIndex = selectedIndex,
            labels = labels
        )
    }

    /**
     * Produces a contiguous set of selected bed label indices from the stored min..max range.
     */
    fun getBedState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.BedState {
        // bedValues holds the bed counts that can appear as a range bound. Each count maps to
        // label index (position + 1), so index 0 is left for the unset case.
        val bedValues = listOf(0L, 1L, 2L, 3L, 4L, 5L)
        // When the parameter is null or has no min, the selection is the single index 0.
        val selectedIndex: IntRange = params[SearchQueryParam.beds]?.let {
            if (it.min != null) {
                // Worked example: min 2 sits at position 2 in bedValues and becomes label index 3.
                // A min not in bedValues gives indexOf -1, so the index becomes 0.
                val minTextValueIndex = bedValues.indexOf(it.min) + 1
                // With max 4 the end index is 5. A null max means open-ended and uses
                // maxBedsIndex, the last index of the beds validValues. So min 2 with no max
                // selects indices 3 through maxBedsIndex.
                val maxTextValueIndex = it.max?.let { max ->
                    bedValues.indexOf(max) + 1
                } ?: maxBedsIndex

                IntRange(minTextValueIndex, maxTextValueIndex)
            } else {
                IntRange(0, 0)
            }
        } ?: IntRange(0, 0)

        return SearchFiltersState.BedState(
            title = resources.bed.sectionTitle,
            subtitle = resources.bed.sectionSubtitle,
            labels = resources.bed.labels,
            selectedIndices = selectedIndex.toSet()
        )
    }

    /**
     * Builds the buy-side cost section, which holds the price-per-square-foot range menu, the HOA
     * and property-tax dropdowns, accepted financing, land-lease exclusion and price-reduced
     * controls.
     */
    fun getCostAndFinanceState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.CostAndFinanceState {

        // A null range leaves both selected texts null, so getRangeMenuValues falls back to the
        // defaults.
        val priceMinMaxRange = params[SearchQueryParam.pricePerSqftRange]
        // The helper returns a pair: first is the min option labels, second is the max option
        // labels. Entry 0 of each is taken as the default label below.
        val sqftRangePair = getSearchFiltersFormattedRanges(
            SearchQueryParam.pricePerSqftRange
        )
        val options = sqftRangePair.first
        val priceMaxOptions = sqftRangePair.second
        // Both bounds are formatted with the parameter's own formatter, so the texts can be
        // matched against the option labels inside getRangeMenuValues.
        val (minTextValue, maxTextValue) = priceMinMaxRange?.let {
            val rangeParam = SearchQueryParam.pricePerSqftRange as SearchQueryParam.LongRangeSearchQueryParam
            rangeParam.getFormattedValue(it.min) to
                rangeParam.getFormattedValue(it.max)
        } ?: (null to null)

        // Both option lists must be non-empty, or this indexing throws.
        val firstOption = options[0]
        val firstMaxOption = priceMaxOptions[0]
        // Core values leave out entry 0, because that entry is passed separately as the min
        // default. The same sublist is stored in the state, so indices from rangeInfo stay
        // consistent with it.
        val rangeInfo = getRangeMenuValues(
            coreValues = options.subList(1, options.size),
            minDefaultValue = firstOption,
            minSelectedText = minTextValue,
            maxDefaultValue = firstMaxOption,
            maxSelectedText = maxTextValue
        )

        // HOA dues choices come from the parameter's validValues. Labels and the selected index
        // are built from that same list, so they always line up.
        val hoaParam = SearchQueryParam.hoaDues as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
        val selectedHoaValue = params[hoaParam]
        // A null or unlisted value gives -1 and falls back to index 0. Any index indexOf returns
        // is otherwise inside the list.
        val hoaIndex = hoaParam.validValues.indexOf(selectedHoaValue)
            .let {
                if (it >= 0 && it < hoaParam.validValues.size) {
                    it
                } else {
                    0
                }
            }

        // Each valid value is formatted with the parameter's own getFormattedValue. Label i
        // therefore describes validValues[i].
        val hoaFeesLabels = hoaParam.validValues.map { value ->
            hoaParam.getFormattedValue(value)
        }

        val propertyTaxesParam =
            SearchQueryParam.propertyTaxes as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
        val selectedPropertyTaxesValue = params[propertyTaxesParam]
        val propertyTaxesIndex = propertyTaxesParam.validValues.indexOf(selectedPropertyTaxesValue)
            .let {
                if (it >= 0 && it < propertyTaxesParam.validValues.size) {
                    it
                } else {
                    0
                }
            }
        val propertyTaxesLabels = propertyTaxesParam.validValues.map {
            propertyTaxesParam.getFormattedValue(it)
        }

        // Index 0 is "Any"
        val selectedFinancingIndex = params[SearchQueryParam.acceptedFinancingTypes] ?: 0

        // The price-reduced dropdown reuses the discrete LongRange values of
        // lastPriceReductionDateRange.
        val lastPriceReductionDateParam =
            SearchQueryParam.lastPriceReductionDateRange as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>
        // A plain let (not ?.let) runs even when the value is null. indexOf(null) gives -1, and
        // coerceAtLeast(0) turns that into index 0, so the dropdown always has a valid selection.
        val selectedLastPriceReductionDateValue =
            params[lastPriceReductionDateParam].let {
                val selectedIndex =
                    lastPriceReductionDateParam.validValues.indexOf(it).coerceAtLeast(0)
                selectedIndex
            }
        val lastPriceReductionDateLabels =
            lastPriceReductionDateParam.validValues.map {
                lastPriceReductionDateParam.getFormattedValue(it)
            }

        // Visible only for brokerage searches. Every menu in the section starts collapsed.
        // priceReducedCheckbox is checked whenever any last-price-reduction range is stored,
        // whatever the selected index is.
        return SearchFiltersState.CostAndFinanceState(
            visible = params is BrokerageSearchParameters,
            title = resources.costAndFinance.sectionTitle,
            optionSeparator = resources.general.optionSeparator,
            hoaFeesTitle = resources.costAndFinance.hoaFeesTitle,
            hoaFeesLabels = hoaFeesLabels,
            hoaFeesSelectedIndex = hoaIndex,
            hoaFeesSelectionExpanded = false,
            propertyTaxesTitle = resources.costAndFinance.propertyTaxesTitle,
            propertyTaxesLabels = propertyTaxesLabels,
            propertyTaxesSelectedIndex = propertyTaxesIndex,
            propertyTaxesSelectionExpanded = false,
            pricePerSqFtTitle = resources.costAndFinance.pricePerSqFtTitle,
            pricePerSqFtCoreValues = options.subList(1, options.size),
            pricePerSqFtMinDefaultValue = firstOption,
            pricePerSqFtMaxDefaultValue = firstMaxOption,
            pricePerSqFtMinValues = rangeInfo.minValues,
            pricePerSqFtMinSqpIndex = rangeInfo.minSqpIndex,
            pricePerSqFtMinSelectedIndex = rangeInfo.minSelectedIndex,
            pricePerSqFtMinExpanded = false,
            pricePerSqFtMaxValues = rangeInfo.maxValues,
            pricePerSqFtMaxSqpIndex = rangeInfo.maxSqpIndex,
            pricePerSqFtMaxSelectedIndex = rangeInfo.maxSelectedIndex,
            pricePerSqFtMaxExpanded = false,
            acceptedFinancingTitle = resources.costAndFinance.acceptedFinancingTitle,
            acceptedFinancingLabels = resources.costAndFinance.acceptedFinancingLabels,
            acceptedFinancingSelectedIndex = selectedFinancingIndex,
            acceptedFinancingSelectionExpanded = false,
            excludeLandLeasesCheckbox = CheckboxState(
                label = resources.costAndFinance.excludeLandLeasesLabel,
                checked = params[SearchQueryParam.excludeLandLeases] ?: false
            ),
            priceReducedCheckbox = CheckboxState(
                label = resources.costAndFinance.priceReducedLabel,
                checked = params[SearchQueryParam.lastPriceReductionDateRange] != null
            ),
            priceReducedLabels = lastPriceReductionDateLabels,
            priceReducedSelectedIndex = selectedLastPriceReductionDateValue,
            priceReducedSelectionExpanded = false
        )
    }

    /**
     * Rental-only section with a single checkbox; a missing hasDeal value counts as unchecked.
     */
    fun getDealsState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.DealsState {
        return SearchFiltersState.DealsState(
            visible = params is RentalSearchParameters,
            title = resources.deals.title,
            iconRes = resources.deals.iconRes,
            iconContentDescription = resources.deals.iconContentDescription,
            checkboxState = CheckboxState(
                label = resources.deals.checkboxLabel,
                checked = params[SearchQueryParam.hasDeal] ?: false
            )
        )
    }

    /**
     * The apply button label always comes from the default footer resource, whatever the current
     * params are.
     */
    fun getFooterState(
        resources: SearchFiltersResources
    ): SearchFiltersState.FooterState {
        return SearchFiltersState.FooterState(
            applyLabel = resources.footer.defaultLabel
        )
    }

    /**
     * Builds the buy-side home features section: the pool dropdown, the garage spots selector and
     * the feature checkboxes.
     */
    fun getHomeFeaturesState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.HomeFeaturesState {
        val poolParam = SearchQueryParam.poolTypes
        // The stored pool value is used directly as the dropdown index; when nothing is stored,
        // index 0 is selected.
        val selectedPoolIndex = params[poolParam] ?: 0

        val parkingSpotsParam = SearchQueryParam.numParkingSpots
        val selectedParkingSpotsValue = params[parkingSpotsParam]
        // The min of the parking range is used as the garage spots index. For example, a stored
        // min of 2 selects index 2, and an unset range or min selects 0. The max bound is ignored.
        val parkingRangeString = selectedParkingSpotsValue?.min?.toInt() ?: 0

        // Each HomeFeaturesBooleanParam entry decides its own checked value through isEnabled,
        // which is handed the entry itself along with params.
        val featureFlags = SearchFiltersData.HomeFeaturesBooleanParam.entries.map {
            it.isEnabled(it, params)
        }

        return SearchFiltersState.HomeFeaturesState(
            visible = params is BrokerageSearchParameters,
            title = resources.homeFeatures.title,
            optionSeparator = resources.general.optionSeparator,
            poolTitle = resources.homeFeatures.poolTitle,
            poolLabels = resources.homeFeatures.poolLabels,
            poolSelectedIndex = selectedPoolIndex,
            poolSelectionExpanded = false,
            garageSpotsTitle = resources.homeFeatures.garageSpotsTitle,
            garageSpotsLabels = resources.homeFeatures.garageSpotsLabels,
            garageSpotsIndex = parkingRangeString,
            checkboxStates =
                SearchFiltersData.HomeFeaturesBooleanParam.entries.mapIndexed { index, sqp ->
                    CheckboxState(
                        label = resources.homeFeatures.checkboxLabels[index],
                        checked = featureFlags[index],
                        infoMessageRes = sqp.infoMessageRes
                    )
                }
        )
    }

    /**
     * For brokerage searches, shows the stored full-text constraint as the initial keyword text,
     * or an empty string when none is stored.
     */
    fun getKeywordsState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.KeywordsState {
        return SearchFiltersState.KeywordsState(
            visible = params is BrokerageSearchParameters,
            title = resources.keywords.title,
            keywordsPlaceholder = resources.keywords.keywordsPlaceholder,
            keywordsInitialText = params[SearchQueryParam.fullTextConstraint] ?: ""
        )
    }

    /**
     * Builds the listing type checkboxes together with the separate short-sale and listings-only
     * toggles.
     */
    fun getListingTypeState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.ListingTypeState {
        // When nothing is stored, the parameter's defaultValue is used, so the default listing
        // types are shown checked instead of an empty selection.
        val currentListingTypes =
            params[SearchQueryParam.sourceAndForeclosureStatuses] ?: SearchQueryParam
                .sourceAndForeclosureStatuses
                .defaultValue
        // A checkbox is checked when at least one of its listingTypes appears in
        // searchFormListingTypes. A group of several types therefore shows checked even if only
        // part of the group is selected.
        val checkboxBooleans = SearchFiltersData.ListingTypeParam.entries.map { listingTypeParam ->
            listingTypeParam.listingTypes.any {
                currentListingTypes.searchFormListingTypes.contains(it)
            }
        }
        val checkboxStates = resources.listingType.checkboxLabels.mapIndexed { index, label ->
            SearchFiltersState.CheckboxState(
                label = label,
                checked = checkboxBooleans[index]
            )
        }
        // Both standalone toggles treat a missing value as false. They are kept outside
        // checkboxStates, so they are not tied to the label order of ListingTypeParam.
        val shortSaleState = SearchFiltersState.CheckboxState(
            label = resources.listingType.shortSaleCheckboxLabel,
            checked = params[SearchQueryParam.excludeShortSales] ?: false
        )
        val redfinOnlyState = SearchFiltersState.CheckboxState(
            label = resources.listingType.redfinListingCheckboxLabel,
            checked = params[SearchQueryParam.redfinListingsOnly] ?: false
        )
        return SearchFiltersState.ListingTypeState(
            visible = params is BrokerageSearchParameters,
            title = resources.listingType.title,
            checkboxStates = checkboxStates,
            isExpanded = false,
            expandText = resources.listingType.expandText,
            collapseText = resources.listingType.collapseText,
            shortSaleCheckboxState = shortSaleState,
            redfinListingCheckbox = redfinOnlyState
        )
    }

    /**
     * Parses the stored move-in text as month/day/year separated by "/". The date stays null
     * whenever parsing fails.
     */
    fun getMoveInDateState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.MoveInDateState {
        val rawMoveInStartDate = params[SearchQueryParam.moveInDate]
        var moveInStartDate: LocalDate? = null
        // The let runs even for a null raw value; in that case splittedParts is null and every
        // part below resolves to null.
        rawMoveInStartDate?.split("/").let { splittedParts ->
            try {
                val month = splittedParts?.getOrNull(0)?.toIntOrNull()
                val day = splittedParts?.getOrNull(1)?.toIntOrNull()
                val year = splittedParts?.getOrNull(2)?.toIntOrNull()
                // A date is built only when all three parts parse as integers, so "5/12" or text
                // with letters leaves the date null.
                @Suppress("ComplexCondition")
                if (year != null && month != null && day != null) {
                    // LocalDate.of throws DateTimeException for impossible values such as month 2
                    // day 30. The catch below handles it, and the selected date stays null.
                    moveInStartDate = LocalDate.of(year, month, day)
                }
            } catch (e: DateTimeException) {
                // date was not valid
            }
        }

        return SearchFiltersState.MoveInDateState(
            visible = params is RentalSearchParameters,
            title = resources.moveInDate.title,
            selectedDate = moveInStartDate
        )
    }

    /**
     * For brokerage searches, the open-house box is checked when any open-house criterion is
     * stored. The tour box is checked only when virtualTour is exactly true.
     */
    fun getOpenHouseAndTourState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.OpenHouseAndTourState {
        val isBuyerMode = params is BrokerageSearchParameters
        return SearchFiltersState.OpenHouseAndTourState(
            visible = isBuyerMode,
            title = resources.openHouseAndTour.title,
            openHouseCheckbox = CheckboxState(
                label = resources.openHouseAndTour.openHouseCheckboxLabel,
                checked = params[SearchQueryParam.openHouseCriterion] != null
            ),
            threeDAndVideoTourCheckbox = CheckboxState(
                label = resources.openHouseAndTour.threeDAndVideoTourCheckboxLabel,
                checked = params[SearchQueryParam.virtualTour] == true
            )
        )
    }

    /**
     * Each resource checkbox carries its own parameter, so labels and values are paired in one
     * object instead of by list position.
     */
    fun getOtherState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.OtherState {
        // A missing parameter value counts as unchecked.
        val checkboxStates =
            resources.other.checkboxes.map { checkbox: SearchFiltersOtherResources.Checkbox ->
                SearchFiltersState.CheckboxState(
                    label = checkbox.label,
                    checked = params[checkbox.param.sqp] ?: false
                )
            }
        return SearchFiltersState.OtherState(
            visible = params is RentalSearchParameters,
            title = resources.other.sectionTitle,
            checkboxStates = checkboxStates
        )
    }

    /**
     * Checkbox i reflects PetsBooleanParam entry i. The resource labels must be in the same order,
     * or checked values land on the wrong labels.
     */
    fun getPetsState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.PetsState {
        val checkboxBooleans = SearchFiltersData.PetsBooleanParam.entries.map {
            params[it.sqp] == true
        }
        val checkboxStates = resources.pets.checkboxLabels.mapIndexed { index, label ->
            SearchFiltersState.CheckboxState(
                label = label,
                checked = checkboxBooleans[index]
            )
        }
        return SearchFiltersState.PetsState(
            visible = params is RentalSearchParameters,
            title = resources.pets.sectionTitle,
            checkboxStates = checkboxStates
        )
    }

    /**
     * Builds the price range menu. Non-brokerage params use rentalPriceRange and brokerage params
     * use priceRange, so the options and stored bounds always come from the same parameter.
     */
    fun getPriceState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.PriceState {
        // Any params that are not BrokerageSearchParameters, not only rental ones, take the rental
        // price range.
        val cappedPrice = params !is BrokerageSearchParameters
        val sqp = if (cappedPrice) {
            SearchQueryParam.rentalPriceRange
        } else {
            SearchQueryParam.priceRange
        }
        val range = params[sqp]
        val labelsPair = getSearchFiltersFormattedRanges(
            sqp
        )
        val options = labelsPair.first
        val priceMaxOptions = labelsPair.second

        // The cast assumes both price parameters are LongRangeSearchQueryParam. An unset range
        // gives two null texts, which select the defaults.
        val (minTextValue, maxTextValue) = range?.let { range ->
            (sqp as SearchQueryParam.LongRangeSearchQueryParam).let { rangeParam ->
                rangeParam.getFormattedValue(range.min) to rangeParam.getFormattedValue(range.max)
            }
        } ?: (null to null)

        // As in the other range menus, entry 0 of each list is the default and is not part of
        // coreValues. Both lists must be non-empty.
        val firstOption = options[0]
        val firstMaxOption = priceMaxOptions[0]
        val rangeInfo = getRangeMenuValues(
            coreValues = options.subList(1, options.size),
            minDefaultValue = firstOption,
            minSelectedText = minTextValue,
            maxDefaultValue = firstMaxOption,
            maxSelectedText = maxTextValue
        )
        return SearchFiltersState.PriceState(
            title = resources.price.sectionTitle,
            optionSeparator = resources.general.optionSeparator,
            coreValues = options.subList(1, options.size),
            minDefaultValue = firstOption,
            maxDefaultValue = firstMaxOption,
            minValues = rangeInfo.minValues,
            minSqpIndex = rangeInfo.minSqpIndex,
            minSelectedIndex = rangeInfo.minSelectedIndex,
            minExpanded = false,
            maxValues = rangeInfo.maxValues,
            maxSqpIndex = rangeInfo.maxSqpIndex,
            maxSelectedIndex = rangeInfo.maxSelectedIndex,
            maxExpanded = false
        )
    }

    /**
     * Works out which property type chips are highlighted. A selection equal to the mode's default
     * set shows no chips selected.
     */
    fun getPropertyTypeState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.PropertyTypeState {
        val isBuyMode = params is BrokerageSearchParameters
        // Buy mode reads uiPropertyTypes and rental mode reads rentalPropertyTypes. A missing
        // value becomes an empty set, which highlights no chips.
        val selectedSet: Set<Long> = when (isBuyMode) {
            // If we are in buy mode
            true -> {
                (params as BrokerageSearchParameters)[SearchQueryParam.uiPropertyTypes] ?: emptySet()
            }
            // If we are in rental mode
            false -> {
                params[SearchQueryParam.rentalPropertyTypes] ?: emptySet()
            }
        }
        // The default set differs per mode, so the "nothing chosen" check at the end compares
        // against the set for the active mode.
        val defaultPropertyTypeLongSet = when (isBuyMode) {
            true -> PropertyTypeFilter.Values.defaultLongSet
            false -> RentalPropertyTypeFilter.Values.getDefaultLongSet()
        }

        // Maps each property type value to the index of its chip
        val propertyTypeValueToButtonIndex = buildMap {
            when (isBuyMode) {
                true -> PropertyTypeFilter.entries.forEachIndexed { index, filter ->
                    put(filter.uiPropertyType, index)
                }
                false -> RentalPropertyTypeFilter.entries.forEachIndexed { index, filter ->
                    put(filter.uiPropertyType, index)
                }
            }
        }
        // Stored values with no matching chip are dropped by mapNotNull. If two filters share a
        // uiPropertyType, the later put wins and its index is used.
        val buttonIndicesToSet = selectedSet.mapNotNull {
            propertyTypeValueToButtonIndex[it]
        }.toSet()
        // Worked case: if the stored set equals the default set, the result is empty even though
        // every value maps to a chip. Any other set shows its mapped chip indices.
        val selectedChips = if (selectedSet == defaultPropertyTypeLongSet) {
            emptySet()
        } else {
            buttonIndicesToSet
        }
        return SearchFiltersState.PropertyTypeState(
            title = resources.propertyType.sectionTitle,
            propertyTypeList = when (isBuyMode) {
                true -> SearchFiltersData.brokeragePropertyTypeList
                false -> SearchFiltersData.rentalsPropertyTypeList
            },
            selectedPropertyTypeIndexes = selectedChips
        )
    }

    /**
     * Builds the buy-side property details section: the year-built range menu, the stories range
     * menu and the detail checkboxes.
     */
    fun getPropertyDetailsState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.PropertyDetailsState {
        val yearRange = SearchQueryParam.yearBuiltRange
        // The year bounds are formatted like the other ranges. An unset range yields null texts,
        // so getRangeMenuValues selects the defaults.
        val yearState: Pair<String?, String?> = params[yearRange]?.let {
            val rangeParam = yearRange as SearchQueryParam.LongRangeSearchQueryParam
            rangeParam.getFormattedValue(it.min) to rangeParam.getFormattedValue(it.max)
        } ?: (null to null)

        // Year built keeps the usual layout: entry 0 is the min default and is left out of the
        // core values.
        val yearRangeZeroIndexPair = getSearchFiltersFormattedRanges(
            SearchQueryParam.yearBuiltRange
        )
        val yearOptions = yearRangeZeroIndexPair.first
        val yearMaxOptions = yearRangeZeroIndexPair.second
        val yearFirstOption = yearOptions[0]
        val yearFirstMaxOption = yearMaxOptions[0]
        val yearRangeInfo = getRangeMenuValues(
            coreValues = yearOptions.subList(1, yearOptions.size),
            minDefaultValue = yearFirstOption,
            minSelectedText = yearState.first,
            maxDefaultValue = yearFirstMaxOption,
            maxSelectedText = yearState.second
        )

        // Stories are read the same way as year built, but their option lists are built
        // differently below.
        val storiesParam = SearchQueryParam.storiesRange
        val storiesRange = params[storiesParam]
        val storiesState: Pair<String?, String?> = storiesRange?.let {
            val rangeParam = storiesParam as SearchQueryParam.LongRangeSearchQueryParam
            rangeParam.getFormattedValue(it.min) to rangeParam.getFormattedValue(it.max)
        } ?: (null to null)

        // Stories labels are built without abbreviations, and the min labels have no no-min entry.
        val storiesZeroIndexPair = getSearchFiltersFormattedRanges(
            SearchQueryParam.storiesRange,
            allowNoMin = false
        )
        val storiesOptions = storiesZeroIndexPair.first
        val storiesMaxOptions = storiesZeroIndexPair.second
        val storiesFirstOption = storiesOptions[0]
        val storiesFirstMaxOption = storiesMaxOptions[0]
        // Unlike the year, price and size menus, stories passes the whole list, index 0 included,
        // as its index 0 is the min default itself, not a no-min label. storiesCoreValues below is
        // the full list for the same reason.
        val storiesRangeInfo = getRangeMenuValues(
            coreValues = storiesOptions.subList(0, storiesOptions.size),
            minDefaultValue = storiesFirstOption,
            minSelectedText = storiesState.first,
            maxDefaultValue = storiesFirstMaxOption,
            maxSelectedText = storiesState.second
        )
        // Visible only for brokerage searches. Checkbox i reads the parameter of
        // PropertyDetailsBooleanParam entry i, so the label list must follow that enum order, and
        // a missing value counts as unchecked.
        return SearchFiltersState.PropertyDetailsState(
            visible = params is BrokerageSearchParameters,
            title = resources.propertyDetails.sectionTitle,
            optionSeparator = resources.general.optionSeparator,
            storiesTitle = resources.propertyDetails.storiesTitle,
            storiesCoreValues = storiesOptions,
            storiesMinDefaultValue = storiesFirstOption,
            storiesMaxDefaultValue = storiesFirstMaxOption,
            storiesMinValues = storiesRangeInfo.minValues,
            storiesMinSqpIndex = storiesRangeInfo.minSqpIndex,
            storiesMinSelectedIndex = storiesRangeInfo.minSelectedIndex,
            storiesMinExpanded = false,
            storiesMaxValues = storiesRangeInfo.maxValues,
            storiesMaxSqpIndex = storiesRangeInfo.maxSqpIndex,
            storiesMaxSelectedIndex = storiesRangeInfo.maxSelectedIndex,
            storiesMaxExpanded = false,
            yearBuiltTitle = resources.propertyDetails.yearBuiltTitle,
            yearBuiltCoreValues = yearOptions.subList(1, yearOptions.size),
            yearBuiltMinDefaultValue = yearFirstOption,
            yearBuiltMaxDefaultValue = yearFirstMaxOption,
            yearBuiltMinValues = yearRangeInfo.minValues,
            yearBuiltMinSqpIndex = yearRangeInfo.minSqpIndex,
            yearBuiltMinSelectedIndex = yearRangeInfo.minSelectedIndex,
            yearBuiltMinExpanded = false,
            yearBuiltMaxValues = yearRangeInfo.maxValues,
            yearBuiltMaxSqpIndex = yearRangeInfo.maxSqpIndex,
            yearBuiltMaxSelectedIndex = yearRangeInfo.maxSelectedIndex,
            yearBuiltMaxExpanded = false,
            checkboxStates = resources.propertyDetails.checkboxLabels.mapIndexed { index, s ->
                SearchFiltersState.CheckboxState(
                    label = s,
                    checked = params[SearchFiltersData.PropertyDetailsBooleanParam.entries[index].sqp] ?: false
                )
            }
        )
    }

    /**
     * Builds the school rating slider and the school filters. The unrated and school-type
     * checkboxes are enabled only once a rating above zero is chosen.
     */
    fun getSchoolsState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.SchoolsState {
        val selectedGsRating = params[SearchQueryParam.schoolRating]
        // Only the min of the stored rating range is used; the max is ignored. An unset range
        // leaves the rating null.
        val selectedRating = selectedGsRating?.min?.toFloat()

        val ratingFormatter = getGreatSchoolsRatingFormatter()
        // The display text is produced by the same formatter stored in the state, with a null
        // rating formatted as 0, so the initial text matches what the slider shows when moved.
        val gsRatingText = ratingFormatter(selectedRating?.toLong() ?: 0L)
        // Enabled requires a rating strictly greater than zero. A rating of 0 or none disables the
        // box while keeping its checked value.
        val includeUnratedSchoolsState = CheckboxState(
            label = resources.schools.includeUnratedSchoolsLabel,
            enabled = (selectedRating != null && selectedRating > 0.0f),
            checked = params[SearchQueryParam.includeUnratedSchools] == true
        )

        // An unset school types value becomes an empty LongSet, so no type boxes are checked.
        val availableTypes: LongSet = params[SearchQueryParam.schoolTypes] ?: LongSet()
        // Box i is checked when the set contains the id of SchoolTypeParam entry i's school type,
        // converted to Long.
        val checkboxStates =
            resources.schools.checkboxLabels.mapIndexed { index, s: String ->
                SearchFiltersState.CheckboxState(
                    label = s,
                    enabled = (selectedRating != null && selectedRating > 0.0f),
                    checked = availableTypes.contains(
                        SearchFiltersData.SchoolTypeParam.entries[index].schoolType.id.toLong()
                    )
                )
            }

        return SearchFiltersState.SchoolsState(
            title = resources.schools.sectionTitle,
            greatSchoolsRatingLabel = resources.schools.greatSchoolsRatingLabel,
            greatSchoolsRatingDisplayValue = gsRatingText,
            greatSchoolsRatingFormatter = ratingFormatter,
            greatSchoolsRatingMin = selectedRating ?: 0.0f,
            greatSchoolsSliderRange = 0.0f..10.0f,
            greatSchoolsStartLabel = "0",
            greatSchoolsEndLabel = "10",
            includeUnratedCheckbox = includeUnratedSchoolsState,
            schoolTypeCheckboxStates = checkboxStates
        )
    }

    /**
     * Works out which search type tab is selected. Rental is tested first, then sold brokerage
     * searches, and anything else falls back to Brokerage.
     */
    fun getSearchTypeState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.SearchTypeState {
        val searchType = when {
            params is RentalSearchParameters -> {
                SearchType.Rental
            }
            // A brokerage search counts as Sold only when isSoldSearch returns true.
            params is BrokerageSearchParameters && params.isSoldSearch() -> {
                SearchType.Sold
            }
            else -> {
                SearchType.Brokerage
            }
        }
        // The selected index is looked up in the resource's searchTypes list, so a type missing
        // from that list gives -1.
        return SearchFiltersState.SearchTypeState(
            forSaleLabel = resources.searchType.forSale,
            rentLabel = resources.searchType.rent,
            soldLabel = resources.searchType.sold,
            searchTypes = resources.searchType.searchTypes,
            selectedIndex = resources.searchType.searchTypes.indexOf(searchType)
        )
    }

    /**
     * Builds two independent range menus, living-area square footage and lot size, each following
     * the same format, options and getRangeMenuValues steps.
     */
    fun getSizeState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.SizeState {
        // The square footage bounds are formatted for matching against option labels; an unset
        // range gives null texts.
        val listingSqFtState = params[SearchQueryParam.listingApproxSizeRange]
        val listingSqFtSqp =
            SearchQueryParam.listingApproxSizeRange as SearchQueryParam.LongRangeSearchQueryParam
        val listingSqFtStateTextValue = listingSqFtState?.let {
            listingSqFtSqp.getFormattedValue(it.min) to
                listingSqFtSqp.getFormattedValue(it.max)
        } ?: (null to null)

        val sqftRangePair = getSearchFiltersFormattedRanges(
            SearchQueryParam.listingApproxSizeRange
        )
        val sqftOptions = sqftRangePair.first
        val sqftMaxOptions = sqftRangePair.second
        val sqftFirstOption = sqftOptions[0]
        val sqftFirstMaxOption = sqftMaxOptions[0]
        val sqftRangeInfo = getRangeMenuValues(
            coreValues = sqftOptions.subList(1, sqftOptions.size),
            minDefaultValue = sqftFirstOption,
            minSelectedText = listingSqFtStateTextValue.first,
            maxDefaultValue = sqftFirstMaxOption,
            maxSelectedText = listingSqFtStateTextValue.second
        )

        // The lot size menu repeats the same steps with lotSqFtRange. Its option lists must also
        // be non-empty.
        val lotSizeState = params[SearchQueryParam.lotSqFtRange]
        val lotSizeSqp = SearchQueryParam.lotSqFtRange as SearchQueryParam.LongRangeSearchQueryParam
        val lotSizeStateTextValue = lotSizeState?.let {
            lotSizeSqp.getFormattedValue(it.min) to
                lotSizeSqp.getFormattedValue(it.max)
        } ?: (null to null)
        val lotRangePair = getSearchFiltersFormattedRanges(
            SearchQueryParam.lotSqFtRange
        )
        val lotOptions = lotRangePair.first
        val lotMaxOptions = lotRangePair.second
        val lotFirstOption = lotOptions[0]
        val lotFirstMaxOption = lotMaxOptions[0]
        val lotRangeInfo = getRangeMenuValues(
            coreValues = lotOptions.subList(1, lotOptions.size),
            minDefaultValue = lotFirstOption,
            minSelectedText = lotSizeStateTextValue.first,
            maxDefaultValue = lotFirstMaxOption,
            maxSelectedText = lotSizeStateTextValue.second
        )

        // Visible only for brokerage searches. Each core-values list in the state is the same
        // entry-0-free sublist passed to getRangeMenuValues, so the stored indices refer to it.
        return SearchFiltersState.SizeState(
            visible = params is BrokerageSearchParameters,
            title = resources.size.sectionTitle,
            optionSeparator = resources.general.optionSeparator,
            lotSizeTitle = resources.size.lotSizeTitle,
            lotSizeCoreValues = lotOptions.subList(1, lotOptions.size),
            lotSizeMinDefaultValue = lotFirstOption,
            lotSizeMaxDefaultValue = lotFirstMaxOption,
            lotSizeMinValues = lotRangeInfo.minValues,
            lotSizeMinSqpIndex = lotRangeInfo.minSqpIndex,
            lotSizeMinSelectedIndex = lotRangeInfo.minSelectedIndex,
            lotSizeMinExpanded = false,
            lotSizeMaxValues = lotRangeInfo.maxValues,
            lotSizeMaxSqpIndex = lotRangeInfo.maxSqpIndex,
            lotSizeMaxSelectedIndex = lotRangeInfo.maxSelectedIndex,
            lotSizeMaxExpanded = false,
            sqFtTitle = resources.size.sqFtTitle,
            sqFtCoreValues = sqftOptions.subList(1, sqftOptions.size),
            sqFtMinDefaultValue = sqftFirstOption,
            sqFtMaxDefaultValue = sqftFirstMaxOption,
            sqFtMinValues = sqftRangeInfo.minValues,
            sqFtMinSqpIndex = sqftRangeInfo.minSqpIndex,
            sqFtMinSelectedIndex = sqftRangeInfo.minSelectedIndex,
            sqFtMinExpanded = false,
            sqFtMaxValues = sqftRangeInfo.maxValues,
            sqFtMaxSqpIndex = sqftRangeInfo.maxSqpIndex,
            sqFtMaxSelectedIndex = sqftRangeInfo.maxSelectedIndex,
            sqFtMaxExpanded = false
        )
    }

    /**
     * Rental-only square footage range menu built from rentalSquareFootage; it follows the same
     * default and core-values split as the other ranges.
     */
    fun getSquareFeetState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.SquareFeetState {
        val sqftState = params[SearchQueryParam.rentalSquareFootage]
        val sqftSqp = SearchQueryParam.rentalSquareFootage as SearchQueryParam.LongRangeSearchQueryParam
        val sqftStateText = sqftState?.let {
            sqftSqp.getFormattedValue(it.min) to
                sqftSqp.getFormattedValue(it.max)
        } ?: (null to null)
        val sqftRangePair = getSearchFiltersFormattedRanges(
            SearchQueryParam.rentalSquareFootage
        )
        val sqftOptions = sqftRangePair.first
        val sqftMaxOptions = sqftRangePair.second
        val sqftFirstOption = sqftOptions[0]
        val sqftFirstMaxOption = sqftMaxOptions[0]
        val sqftRangeInfo = getRangeMenuValues(
            coreValues = sqftOptions.subList(1, sqftOptions.size),
            minDefaultValue = sqftFirstOption,
            minSelectedText = sqftStateText.first,
            maxDefaultValue = sqftFirstMaxOption,
            maxSelectedText = sqftStateText.second
        )
        return SearchFiltersState.SquareFeetState(
            visible = params is RentalSearchParameters,
            title = resources.squareFeet.title,
            optionSeparator = resources.general.optionSeparator,
            squareFeetCoreValues = sqftOptions.subList(1, sqftOptions.size),
            squareFeetMinDefaultValue = sqftFirstOption,
            squareFeetMaxDefaultValue = sqftFirstMaxOption,
            squareFeetMinValues = sqftRangeInfo.minValues,
            squareFeetMinSqpIndex = sqftRangeInfo.minSqpIndex,
            squareFeetMinSelectedIndex = sqftRangeInfo.minSelectedIndex,
            squareFeetMinExpanded = false,
            squareFeetMaxValues = sqftRangeInfo.maxValues,
            squareFeetMaxSqpIndex = sqftRangeInfo.maxSqpIndex,
            squareFeetMaxSelectedIndex = sqftRangeInfo.maxSelectedIndex,
            squareFeetMaxExpanded = false
        )
    }

    /**
     * Shows listing status checkboxes by testing bits of the stored status bitmask. When none is
     * stored, the parameter's default bitmask is used.
     */
    fun getStatusState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.StatusState {
        val selectedStatuses =
            params[SearchQueryParam.statuses] ?: SearchQueryParam.statuses.defaultValue
        // Worked example: with the selected bitmask 0b101, an entry whose status is 0b100 is
        // checked and one with 0b010 is not. An entry whose status is 0 can never be checked.
        val checkboxBooleans = SearchFiltersData.StatusParam.entries.map {
            (selectedStatuses and it.status) != 0
        }
        val checkboxStates = resources.status.checkboxLabels.mapIndexed { index, label ->
            SearchFiltersState.CheckboxState(
                label = label,
                checked = checkboxBooleans[index]
            )
        }
        // Hidden for non-brokerage params and for sold searches, so only active for-sale searches
        // show it.
        val isHidden = params !is BrokerageSearchParameters || params.isSoldSearch()
        return SearchFiltersState.StatusState(
            visible = !isHidden,
            title = resources.status.title,
            checkboxStates = checkboxStates
        )
    }

    /**
     * Builds the days-on-market dropdown from the discrete LongRange values of daysOnMarketRange.
     */
    fun getTimeOnRedfinState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.TimeOnRedfinState {
        val timeOnRedfinSqp =
            SearchQueryParam.daysOnMarketRange as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>
        val selectedTimeOnRedfin = params[timeOnRedfinSqp]
        // A null or unlisted stored range gives -1, which is raised to index 0.
        val selectedTimeOnRedfinIndex =
            timeOnRedfinSqp.validValues.indexOf(selectedTimeOnRedfin).coerceAtLeast(0)

        val options = timeOnRedfinSqp.validValues.map {
            timeOnRedfinSqp.getFormattedValue(it)
        }

        // Shown only for brokerage searches that are not sold searches; getSoldWithinState uses
        // the opposite sold condition.
        val visible = params is BrokerageSearchParameters && !params.isSoldSearch()

        return SearchFiltersState.TimeOnRedfinState(
            visible = visible,
            title = resources.timeOnRedfin.title,
            labels = options,
            selectedIndex = selectedTimeOnRedfinIndex,
            selectionExpanded = false
        )
    }

    /**
     * Rental-only virtual tour checkbox; it is checked only when hasVirtualTour is exactly true.
     */
    fun getVirtualTourState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.VirtualTourState {
        val virtualTourState = CheckboxState(
            label = resources.virtualTour.threeDAndVideoTourCheckboxLabel,
            checked = params[SearchQueryParam.hasVirtualTour] == true
        )

        return SearchFiltersState.VirtualTourState(
            visible = params is RentalSearchParameters,
            title = resources.virtualTour.title,
            threeDAndVideoTourCheckbox = virtualTourState
        )
    }

    /**
     * Builds the three score sliders from the min of each stored score range.
     */
    fun getWalkScoreState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.WalkScoreState {
        // An unset range or min becomes 0.0, which places the slider at its start.
        val bikeScore = params[SearchQueryParam.bikeScore]?.min?.toDouble() ?: 0.0
        val transitScore = params[SearchQueryParam.transitScore]?.min?.toDouble() ?: 0.0
        val walkScore = params[SearchQueryParam.walkScore]?.min?.toDouble() ?: 0.0

        // getLabeledSliderState receives the numeric value together with the item type, so each
        // slider is labeled for its own score.
        val bikeScoreState = getLabeledSliderState(bikeScore, NeighborhoodInfoItemType.BikerScore)
        val transitScoreState = getLabeledSliderState(transitScore, NeighborhoodInfoItemType.TransitScore)
        val walkScoreState = getLabeledSliderState(walkScore, NeighborhoodInfoItemType.WalkScore)

        return SearchFiltersState.WalkScoreState(
            title = resources.walkScore.title,
            walkScore = walkScoreState,
            transitScore = transitScoreState,
            bikeScore = bikeScoreState
        )
    }

    /**
     * Builds the sold-within dropdown from the discrete Long values of soldWithinDays.
     */
    fun getSoldWithinState(
        resources: SearchFiltersResources,
        params: SearchParameters
    ): SearchFiltersState.SoldWithinState {
        val soldWithinSqp =
            SearchQueryParam.soldWithinDays as SearchQueryParam.SimpleDiscreteSearchQueryParam<Long>
        val selectedSoldWithin = params[soldWithinSqp]
        val selectedSoldWithinIndex =
            soldWithinSqp.validValues.indexOf(selectedSoldWithin).coerceAtLeast(0)

        val options = soldWithinSqp.validValues.map {
            soldWithinSqp.getFormattedValue(it)
        }
        // Visible only for sold brokerage searches, the reverse of the days-on-market section.
        val visible = params is BrokerageSearchParameters &&
            params.isSoldSearch()

        return SearchFiltersState.SoldWithinState(
            visible = visible,
            title = resources.soldWithin.title,
            labels = options,
            selectedIndex = selectedSoldWithinIndex,
            selectionExpanded = false
        )
    }

    /**
     * Holds values computed once from static parameter definitions and shared by every instance.
     */
    companion object {

        /**
         * This is the end index used when the beds range has no max. It depends on the beds
         * parameter being a LongRange discrete parameter; if it is not, the cast throws.
         */
        private val maxBedsIndex: Int =
            (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>)
                .validValues.lastIndex
    }
}
