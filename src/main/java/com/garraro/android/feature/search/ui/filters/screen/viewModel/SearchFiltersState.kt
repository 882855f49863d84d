/*
 * Models the UI state of a search filters screen as immutable values: a sealed root with exactly
 * two cases, Loading and Ready, plus nested data classes, one per filter section or shared bar,
 * that Ready aggregates. Titles, labels and option lists are held as ready-to-show strings, while
 * user choices are held as indexes, index sets, flags or a date, so a change is made by copying
 * the affected section and then copying Ready with it. CompareStates gathers only the filter
 * sections so they can be compared structurally, and TrackingStates keeps an initial and a current
 * snapshot of them for each of three search types. Ready also derives whether the selected search
 * type currently uses default filters.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import kotlin.ranges.ClosedFloatingPointRange
import java.time.LocalDate
import com.garraro.android.uikit.blueprint.compose.ItemPickerData
import com.garraro.android.core.modules.searchData.SearchType

/**
 * Only Loading and Ready extend the root, so a when over SearchFiltersState needs just those two
 * branches; the other nested classes are plain holders grouped here and are not cases of it.
 */
sealed class SearchFiltersState {
    /**
     * selectedIndices is a set, so several bed options can be selected at once and the same index
     * cannot appear twice; nothing here checks the indexes against labels, so each must stay below
     * labels.size.
     */
    data class BedState(
        val title: String,
        val subtitle: String,
        val labels: List<String>,
        val selectedIndices: Set<Int>
    )

    /**
     * Unlike BedState, baths keep a single selectedIndex into labels, so exactly one option is
     * chosen at a time; the index is not range-checked here.
     */
    data class BathState(
        val title: String,
        val labels: List<String>,
        val selectedIndex: Int
    )

    /**
     * Text for the top bar: its title, the reset action label and the accessibility description of
     * the close icon.
     */
    data class AppBarState(
        val title: String,
        val resetLabel: String,
        val closeIconContentDesc: String
    )

    /**
     * checkboxStates holds one entry per amenity checkbox in display order, and visible is a
     * separate flag, so hiding the section leaves those checked values unchanged.
     */
    data class AmenitiesState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>
    )

    /**
     * enabled defaults to true and infoMessageRes to null, so most checkboxes are built from just
     * a label and checked; infoMessageRes is an optional Int that stays null when no message is
     * attached.
     */
    data class CheckboxState(
        val label: String,
        val enabled: Boolean = true,
        val checked: Boolean,
        val infoMessageRes: Int? = null,
    )

    /**
     * Holds the same 23 filter sections that Ready carries, leaving out the app bar, save-search
     * bar, search type, footer, discard-dialog flag and defaults map. As a data class, two
     * snapshots are equal only when every section is equal field by field; SchoolsState contains a
     * formatter lambda, and Kotlin lambdas compare by identity, so snapshots built with different
     * formatter instances compare unequal even when all selections match.
     */
    data class CompareStates(
        val amenitiesState: AmenitiesState,
        val homeFeaturesState: HomeFeaturesState,
        val priceState: PriceState,
        val bathState: BathState,
        val bedState: BedState,
        val costAndFinanceState: CostAndFinanceState,
        val keywordsState: KeywordsState,
        val listingTypeState: ListingTypeState,
        val moveInDateState: MoveInDateState,
        val openHouseAndTourState: OpenHouseAndTourState,
        val propertyDetailsState: PropertyDetailsState,
        val propertyTypeState: PropertyTypeState,
        val schoolsState: SchoolsState,
        val sizeState: SizeState,
        val statusState: StatusState,
        val timeOnRedfinState: TimeOnRedfinState,
        val walkScoreState: WalkScoreState,
        val soldWithinState: SoldWithinState,
        val dealsState: DealsState,
        val otherState: OtherState,
        val petsState: PetsState,
        val squareFeetState: SquareFeetState,
        val virtualTourState: VirtualTourState,
    )

    // Visibility, titles, option lists, selection indexes and expansion flags for the cost and
    // finance filter section.
    data class CostAndFinanceState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val hoaFeesTitle: String,
        val hoaFeesLabels: List<String>,
        val hoaFeesSelectedIndex: Int,
        val hoaFeesSelectionExpanded: Boolean,
        val propertyTaxesTitle: String,
        val propertyTaxesLabels: List<String>,
        val propertyTaxesSelectedIndex: Int,
        val propertyTaxesSelectionExpanded: Boolean,
        val pricePerSqFtTitle: String,
        val pricePerSqFtCoreValues: List<String>,
        val pricePerSqFtMinDefaultValue: String,
        val pricePerSqFtMaxDefaultValue: String,
        val pricePerSqFtMinValues: List<String>,
        val pricePerSqFtMinSqpIndex: Int,
        val pricePerSqFtMinSelectedIndex: Int,
        val pricePerSqFtMinExpanded: Boolean,
        val pricePerSqFtMaxValues: List<String>,
        val pricePerSqFtMaxSqpIndex: Int,
        val pricePerSqFtMaxSelectedIndex: Int,
        val pricePerSqFtMaxExpanded: Boolean,
        val acceptedFinancingTitle: String,
        val acceptedFinancingLabels: List<String>,
        val acceptedFinancingSelectedIndex: Int,
        val acceptedFinancingSelectionExpanded: Boolean,
        val excludeLandLeasesCheckbox: CheckboxState,
        val priceReducedCheckbox: CheckboxState,
        val priceReducedLabels: List<String>,
        val priceReducedSelectedIndex: Int,
        val priceReducedSelectionExpanded: Boolean,
    )

    /**
     * A single checkbox shown with an icon; iconRes is an Int and iconContentDescription is the
     * icon's accessibility text.
     */
    data class DealsState(
        val visible: Boolean,
        val title: String,
        val iconRes: Int,
        val iconContentDescription: String,
        val checkboxState: CheckboxState,
    )

    /**
     * Holds only the text of the apply action; the footer has no selection state of its own.
     */
    data class FooterState(
        val applyLabel: String
    )

    /**
     * Pool is a single choice with its own expansion flag, garage spots is a single index into
     * garageSpotsLabels with no expansion flag, and the remaining features are independent
     * checkboxes in checkboxStates.
     */
    @Suppress("LongParameterList")
    data class HomeFeaturesState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val poolTitle: String,
        val poolLabels: List<String>,
        val poolSelectedIndex: Int,
        val poolSelectionExpanded: Boolean,
        val garageSpotsTitle: String,
        val garageSpotsLabels: List<String>,
        val garageSpotsIndex: Int,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * keywordsInitialText holds the text the keyword field starts with and is kept separate from
     * keywordsPlaceholder.
     */
    data class KeywordsState(
        val visible: Boolean,
        val title: String,
        val keywordsPlaceholder: String,
        val keywordsInitialText: String
    )

    /**
     * Describes one score slider and is reused three times by WalkScoreState. The score is shown
     * through three separate strings, a name, a separator and a value; minScore and sliderRange
     * are both Float, and this class does not check that minScore lies within the range.
     */
    @Suppress("LongParameterList")
    data class LabeledSliderState(
        val label: String,
        val scoreDisplayName: String,
        val scoreDisplaySeparator: String,
        val scoreDisplayValue: String,
        val minScore: Float,
        val stepCount: Int,
        val sliderRange: ClosedFloatingPointRange<Float>
    )

    /**
     * Two independent checkboxes; threeDAndVideoTourCheckbox shares its name with the one in
     * VirtualTourState, but the two are separate values that this code does not keep in sync.
     */
    data class OpenHouseAndTourState(
        val visible: Boolean,
        val title: String,
        val openHouseCheckbox: CheckboxState,
        val threeDAndVideoTourCheckbox: CheckboxState,
    )

    /**
     * @param visible determines if 'Listing Type' section is visible
     * @param title title of the 'Listing Type' section
     * @param checkboxStates list of 'Listing Type' checkboxes
     * @param isExpanded true if 'checkboxStates' list is expanded,
     * false if 'checkboxStates' list is collapsed.
     * @param expandText text content of the expand/collapse button
     * @param collapseText text content of the expand/collapse button
     */
    data class ListingTypeState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
        val isExpanded: Boolean,
        val expandText: String,
        val collapseText: String,
        val shortSaleCheckboxState: CheckboxState,
        val redfinListingCheckbox: CheckboxState,
        val showShortSaleInfoDialog: Boolean = false,
    )

    /**
     * @param visible determines if 'Other' section is visible
     * @param title title of the 'Other' section
     * @param checkboxStates list of 'Other' checkboxes
     */
    data class OtherState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * @param visible determines if 'Pets' section is visible
     * @param title title of the 'Pets' section
     * @param checkboxStates list of 'Pets' checkboxes
     */
    data class PetsState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * @param visible determines if 'Move-in Date' section is visible
     * @param title title of the 'Move-in Date' section
     * @param selectedDate selected date. Null if no date has been selected.
     */
    data class MoveInDateState(
        val visible: Boolean,
        val title: String,
        val selectedDate: LocalDate?,
    )

    /**
     * Indicates the filters are loading
     */
    data object Loading : SearchFiltersState()

    /**
     * Min and max are each picked from their own list: minSelectedIndex indexes minValues and
     * maxSelectedIndex indexes maxValues, with separate expansion flags so each picker opens on
     * its own. coreValues and the two default strings are kept alongside, and nothing here checks
     * that the chosen min is below the chosen max.
     */
    data class PriceState(
        val title: String,
        val optionSeparator: String,
        val coreValues: List<String>,
        val minDefaultValue: String,
        val maxDefaultValue: String,

        val minValues: List<String>,
        val minSqpIndex: Int,
        val minSelectedIndex: Int,
        val minExpanded: Boolean,

        val maxValues: List<String>,
        val maxSqpIndex: Int,
        val maxSelectedIndex: Int,
        val maxExpanded: Boolean
    )

    /**
     * Repeats the PriceState min/max shape twice, once for stories and once for year built, each
     * with its own value lists, indexes and expansion flags, followed by a list of checkboxes;
     * visible hides the whole section.
     */
    data class PropertyDetailsState(
        val visible: Boolean,

        val title: String,
        val optionSeparator: String,

        val storiesTitle: String,

        val storiesCoreValues: List<String>,
        val storiesMinDefaultValue: String,
        val storiesMaxDefaultValue: String,

        val storiesMinValues: List<String>,
        val storiesMinSqpIndex: Int,
        val storiesMinSelectedIndex: Int,
        val storiesMinExpanded: Boolean,

        val storiesMaxValues: List<String>,
        val storiesMaxSqpIndex: Int,
        val storiesMaxSelectedIndex: Int,
        val storiesMaxExpanded: Boolean,

        val yearBuiltTitle: String,

        val yearBuiltCoreValues: List<String>,
        val yearBuiltMinDefaultValue: String,
        val yearBuiltMaxDefaultValue: String,

        val yearBuiltMinValues: List<String>,
        val yearBuiltMinSqpIndex: Int,
        val yearBuiltMinSelectedIndex: Int,
        val yearBuiltMinExpanded: Boolean,

        val yearBuiltMaxValues: List<String>,
        val yearBuiltMaxSqpIndex: Int,
        val yearBuiltMaxSelectedIndex: Int,
        val yearBuiltMaxExpanded: Boolean,

        val checkboxStates: List<CheckboxState>
    )

    /**
     * selectedPropertyTypeIndexes defaults to an empty set, meaning no property type is selected;
     * several types can be selected at once, each index pointing into propertyTypeList.
     */
    data class PropertyTypeState(
        val title: String,
        val propertyTypeList: List<ItemPickerData>,
        val selectedPropertyTypeIndexes: Set<Int> = emptySet(),
    )

    /*
     * Holds the filter sub-states for the search filters screen, the per-search-type defaults map,
     * and the derived flag for whether the current search type uses default filters.
     */
    data class Ready(
        val amenitiesState: AmenitiesState,
        val appBarState: AppBarState,
        val saveSearchBarState: SaveSearchBarState,
        val searchTypeState: SearchTypeState,
        val homeFeaturesState: HomeFeaturesState,
        val priceState: PriceState,
        val bathState: BathState,
        val bedState: BedState,
        val costAndFinanceState: CostAndFinanceState,
        val keywordsState: KeywordsState,
        val listingTypeState: ListingTypeState,
        val moveInDateState: MoveInDateState,
        val openHouseAndTourState: OpenHouseAndTourState,
        val propertyDetailsState: PropertyDetailsState,
        val propertyTypeState: PropertyTypeState,
        val footerState: FooterState,
        val schoolsState: SchoolsState,
        val sizeState: SizeState,
        val statusState: StatusState,
        val timeOnRedfinState: TimeOnRedfinState,
        val walkScoreState: WalkScoreState,
        val soldWithinState: SoldWithinState,
        val dealsState: DealsState,
        val otherState: OtherState,
        val petsState: PetsState,
        val squareFeetState: SquareFeetState,
        val virtualTourState: VirtualTourState,
        val showDiscardDialog: Boolean = false,
        val filtersSetToDefaultsMap: Map<SearchType, Boolean> = emptyMap(),
    ) :
        SearchFiltersState() {
        // Looks up the resolved search type in filtersSetToDefaultsMap and treats a missing entry
        // as false. For example, with searchTypes [Brokerage, Rent, Sold], selectedIndex 1 and a
        // map holding only Rent to true, this yields true; with selectedIndex 7 the type falls
        // back to Brokerage, which has no entry, so it yields false. With the default empty map it
        // is false for every type.
        val filtersSetToDefaults: Boolean get() = filtersSetToDefaultsMap[searchTypeState.searchType] ?: false
    }

    // region Shared components state
    data class SaveSearchBarState(
        val title: String,
        val buttonText: String,
        val isEdit: Boolean,
    )
    // endregion Shared components state

    data class SchoolsState(
        val title: String,
        val greatSchoolsRatingLabel: String,
        val greatSchoolsRatingDisplayValue: String,
        val greatSchoolsRatingFormatter: (Long) -> String,
        val greatSchoolsRatingMin: Float,
        val greatSchoolsSliderRange: ClosedFloatingPointRange<Float>,
        val greatSchoolsStartLabel: String,
        val greatSchoolsEndLabel: String,
        val includeUnratedCheckbox: CheckboxState,
        val schoolTypeCheckboxStates: List<CheckboxState>,
    )

    /**
     * selectedIndex points into searchTypes, and the three labels are the display text for the
     * for-sale, rent and sold choices.
     */
    data class SearchTypeState(
        val forSaleLabel: String,
        val rentLabel: String,
        val soldLabel: String,
        val searchTypes: List<SearchType>,
        val selectedIndex: Int,
    ) {
        // Falls back to brokerage when the selected index is out of range
        val searchType: SearchType get() = searchTypes.getOrNull(selectedIndex) ?: SearchType.Brokerage
        /**
         * Unlike searchType, this has no fallback: with searchTypes [Brokerage, Rent] and
         * selectedIndex 5, getOrNull returns null, so isBrokerage is false while searchType still
         * reports Brokerage.
         */
        val isBrokerage: Boolean get() = searchTypes.getOrNull(selectedIndex) == SearchType.Brokerage
    }

    // Lot size and square footage filter values, their defaults, and their selection state.
    data class SizeState(
        val visible: Boolean,

        val title: String,
        val optionSeparator: String,
        val lotSizeTitle: String,
        val lotSizeCoreValues: List<String>,
        val lotSizeMinDefaultValue: String,
        val lotSizeMaxDefaultValue: String,
        val lotSizeMinValues: List<String>,
        val lotSizeMinSqpIndex: Int,
        val lotSizeMinSelectedIndex: Int,
        val lotSizeMinExpanded: Boolean,
        val lotSizeMaxValues: List<String>,
        val lotSizeMaxSqpIndex: Int,
        val lotSizeMaxSelectedIndex: Int,
        val lotSizeMaxExpanded: Boolean,

        val sqFtTitle: String,
        val sqFtCoreValues: List<String>,
        val sqFtMinDefaultValue: String,
        val sqFtMaxDefaultValue: String,
        val sqFtMinValues: List<String>,
        val sqFtMinSqpIndex: Int,
        val sqFtMinSelectedIndex: Int,
        val sqFtMinExpanded: Boolean,
        val sqFtMaxValues: List<String>,
        val sqFtMaxSqpIndex: Int,
        val sqFtMaxSelectedIndex: Int,
        val sqFtMaxExpanded: Boolean
    )

    /**
     * A single choice: selectedIndex points into labels and selectionExpanded records whether the
     * picker is open.
     */
    data class SoldWithinState(
        val visible: Boolean,
        val title: String,
        val labels: List<String>,
        val selectedIndex: Int,
        val selectionExpanded: Boolean,
    )

    /**
     * One min/max pair for square feet, with the same shape as the sqFt half of SizeState but held
     * as a separate value; nothing here keeps the two in sync.
     */
    data class SquareFeetState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val squareFeetCoreValues: List<String>,
        val squareFeetMinDefaultValue: String,
        val squareFeetMaxDefaultValue: String,
        val squareFeetMinValues: List<String>,
        val squareFeetMinSqpIndex: Int,
        val squareFeetMinSelectedIndex: Int,
        val squareFeetMinExpanded: Boolean,
        val squareFeetMaxValues: List<String>,
        val squareFeetMaxSqpIndex: Int,
        val squareFeetMaxSelectedIndex: Int,
        val squareFeetMaxExpanded: Boolean
    )

    /**
     * Status options are independent checkboxes, so any number of them can be checked at once.
     */
    data class StatusState(
        val visible: Boolean,
        val title: String,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * Same shape as SoldWithinState: one selectedIndex into labels and a flag for whether the
     * picker is open.
     */
    data class TimeOnRedfinState(
        val visible: Boolean,
        val title: String,
        val labels: List<String>,
        val selectedIndex: Int,
        val selectionExpanded: Boolean,
    )

    /**
     * Every field defaults to null, so a fresh instance records no snapshot at all. It keeps an
     * initial and a current CompareStates for each of the for-sale, rent and sold searches, plus
     * the search type seen at the start, so comparing an initial snapshot with its current
     * counterpart using == tells whether that search type's filters changed.
     */
    data class TrackingStates(
        val initialSearchType: SearchType? = null,
        val initialForSale: CompareStates? = null,
        val initialForRent: CompareStates? = null,
        val initialSold: CompareStates? = null,
        val currentForSale: CompareStates? = null,
        val currentForRent: CompareStates? = null,
        val currentSold: CompareStates? = null,
    )

    /**
     * A section holding just one checkbox and a visibility flag.
     */
    data class VirtualTourState(
        val visible: Boolean,
        val title: String,
        val threeDAndVideoTourCheckbox: CheckboxState,
    )

    /**
     * Three sliders of the same LabeledSliderState shape, one each for walk, transit and bike
     * scores; unlike most sections here it has no visible flag.
     */
    data class WalkScoreState(
        val title: String,
        val walkScore: LabeledSliderState,
        val transitScore: LabeledSliderState,
        val bikeScore: LabeledSliderState,
    )
}
