/*
 * Builds one fixed, fully populated set of search-filter screen states for the for-sale search
 * type, and a sold variant of it, all from literal labels and option lists. Each section state
 * comes from small private label lists declared just above it. A few sections reuse the shared
 * common data, copied with visible set to false. Every option list and selected index is built so
 * that index 0 is the first or default entry. Because object properties initialise top to bottom,
 * the two Ready values at the end must stay below every state they read.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.core.R
import com.garraro.android.core.model.homes.UIPropertyType
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.compose.ItemPickerData

/**
 * Silences the magic-number and line-length lint rules that the literal indices, ranges and long
 * argument lists below would otherwise trigger.
 */
@Suppress("MagicNumber", "MaxLineLength")
object SearchFiltersBrokeragePreviewData : SearchFiltersPreviewData {

    /**
     * Separate min/max defaults exist for general ranges and for property details. Their text is
     * the same today, so changing one does not change the other.
     */
    private const val minDefaultValue = "No min"
    private const val maxDefaultValue = "No max"
    private const val propertyDetailsMinDefaultValue = "No min"
    private const val propertyDetailsMaxDefaultValue = "No max"
    /**
     * Data-class copy keeps every field of the shared amenities state and only overrides visible.
     * The same pattern is used for deals, move-in date, pets, other, square feet and virtual tour.
     */
    override val amenitiesState: SearchFiltersState.AmenitiesState = SearchFiltersCommonPreviewData.amenitiesState.copy(visible = false)
    override val appBarState =
        SearchFiltersState.AppBarState(
            "Filters",
            "Reset",
            "close",
        )
    override val saveSearchBarState =
        SearchFiltersState.SaveSearchBarState(
            "Get alerts based on these filters",
            "Save search",
            false,
        )
    /**
     * Seven labels, where index 0 ("Any") is the entry that the 0 passed to BathState points at.
     */
    private val bathMinimumLabels = listOf("Any", "1+", "1.5+", "2+", "2.5+", "3+", "4+")
    override val bathState =
        SearchFiltersState.BathState(
            "Baths",
            bathMinimumLabels,
            0,
        )
    /**
     * The set passed to BedState holds index 0, the position of "Any" in this list.
     */
    private val bedLabels = listOf("Any", "Stu", "1", "2", "3", "4", "5+")
    override val bedState =
        SearchFiltersState.BedState(
            "Beds",
            "Tap 2 numbers to select a range",
            bedLabels,
            setOf(0),
        )
    /**
     * These aliases let the price-per-sq-ft lists prepend the shared "No min"/"No max" text
     * without a separate literal.
     */
    private val pricePerSqFtMinDefaultValue = minDefaultValue
    private val pricePerSqFtMaxDefaultValue = maxDefaultValue
    private val pricePerSqFtCoreValues = listOf("d", "e", "f")
    private val hoaFeeValues = listOf("a", "b", "c")
    private val propertyTaxValues = listOf("a", "b", "c")
    /**
     * Prepending the default makes each list one longer than the core values (4 entries), so index
     * 0 is always the default label and core value i sits at i + 1.
     */
    private val pricePerSqFtMinValues = listOf(pricePerSqFtMinDefaultValue) + pricePerSqFtCoreValues
    private val pricePerSqFtMaxValues = listOf(pricePerSqFtMaxDefaultValue) + pricePerSqFtCoreValues
    private val financingValues = listOf("Any", "FHA", "VA")
    /**
     * Arguments are positional, so their order must match the CostAndFinanceState constructor
     * exactly. Every index is 0, the first entry of its list, and every boolean flag after an
     * index is false.
     */
    override val costAndFinanceState =
        SearchFiltersState.CostAndFinanceState(
            true,
            "Cost / finance",
            "-",
            "HOA fee",
            hoaFeeValues,
            0,
            false,
            "Property taxes",
            propertyTaxValues,
            0,
            false,
            "Price per sq. ft.",
            pricePerSqFtCoreValues,
            pricePerSqFtMinDefaultValue,
            pricePerSqFtMaxDefaultValue,
            pricePerSqFtMinValues,
            0,
            0,
            false,
            pricePerSqFtMaxValues,
            0,
            0,
            false,
            "Accepted financing",
            financingValues,
            0,
            false,
            SearchFiltersState.CheckboxState(
                "Exclude land leases",
                checked = false,
            ),
            SearchFiltersState.CheckboxState(
                "Price reduced",
                checked = false,
            ),
            listOf("in the last day", "in the last 3 days", "in the last 7 days", "in the last 2 weeks"),
            0,
            false,
        )
    override val dealsState = SearchFiltersCommonPreviewData.dealsState.copy(visible = false)
    override val footerState =
        SearchFiltersState.FooterState(
            applyLabel = "See 107 homes",
        )
    /**
     * The three garage-spot and feature lists each start at index 0. The checkboxes are built from
     * the label list so each label gets its own unchecked state.
     */
    override val homeFeaturesState =
        SearchFiltersState.HomeFeaturesState(
            true,
            "Home features",
            "-",
            "Pools",
            listOf("a", "b", "c"),
            0,
            false,
            "Garage spots",
            listOf("d", "e", "f"),
            0,
            listOf("g", "h", "i").map {
                SearchFiltersState.CheckboxState(
                    it,
                    checked = false,
                )
            },
        )
    /**
     * Eight entries, each pairing a label string, an icon drawable and the matching UIPropertyType
     * id. PropertyTypeState below receives this list with an empty selection set.
     */
    private val homeTypeList =
        listOf(
            ItemPickerData(
                R.string.filter_house,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_house,
                id = UIPropertyType.HOUSE_ID,
            ),
            ItemPickerData(
                R.string.filter_townhouse,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_townhouse,
                id = UIPropertyType.TOWNHOUSE_ID,
            ),
            ItemPickerData(
                R.string.filter_condo,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_condo,
                id = UIPropertyType.CONDO_ID,
            ),
            ItemPickerData(
                R.string.filter_multi_family,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_multi_family,
                id = UIPropertyType.MULTIFAMILY_ID,
            ),
            ItemPickerData(
                R.string.filter_manufactured,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_mobile_home,
                id = UIPropertyType.MANUFACTURED_ID,
            ),
            ItemPickerData(
                R.string.filter_coop,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_co_op,
                id = UIPropertyType.COOP_ID,
            ),
            ItemPickerData(
                R.string.filter_land,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_land,
                id = UIPropertyType.LAND_ID,
            ),
            ItemPickerData(
                R.string.filter_other,
                drawableRes = com.garraro.android.uikit.R.drawable.bp_castle,
                id = UIPropertyType.OTHER_ID,
            ),
        )
    override val keywordsState =
        SearchFiltersState.KeywordsState(
            true,
            "Keywords",
            "e.g. office, balcony, modern",
            "",
        )
    /**
     * Three unchecked checkboxes from the label list, plus the "Show more"/"Show less" toggle
     * labels and two separate unchecked checkboxes.
     */
    override val listingTypeState =
        SearchFiltersState.ListingTypeState(
            true,
            "Listing type",
            listOf("g", "h", "i").map { SearchFiltersState.CheckboxState(it, checked = false) },
            false,
            "Show more",
            "Show less",
            SearchFiltersState.CheckboxState("Short sale", checked = false),
            SearchFiltersState.CheckboxState("Redfin listing", checked = false),
        )
    override val moveInDateState = SearchFiltersCommonPreviewData.moveInDateState.copy(visible = false)
    override val openHouseAndTourState =
        SearchFiltersState.OpenHouseAndTourState(
            true,
            "Open house & tour",
            openHouseCheckbox = SearchFiltersState.CheckboxState("Open house", checked = false),
            threeDAndVideoTourCheckbox = SearchFiltersState.CheckboxState("3D walkthrough & video tour", checked = false),
        )
    override val petsState = SearchFiltersCommonPreviewData.petsState.copy(visible = false)
    /**
     * Price min/max lists below prepend the shared defaults, giving four entries each with the
     * default at index 0.
     */
    private val coreValues = listOf("$450,000", "$500,0000", "$1M")
    override val priceState =
        SearchFiltersState.PriceState(
            "Price",
            "-",
            coreValues,
            minDefaultValue,
            maxDefaultValue,
            listOf(minDefaultValue) + coreValues,
            0,
            0,
            false,
            listOf(maxDefaultValue) + coreValues,
            0,
            0,
            false,
        )
    /**
     * The first range is turned into a list so the later progressions append to it. 1900..1980
     * step 10 gives 9 years, 1990..2000 step 5 gives 1990, 1995 and 2000, and 2005..2024 adds 20
     * more. That makes 32 ascending years with no overlap.
     */
    val years =
        (IntRange(1900, 1980).step(10).toList() + IntRange(1990, 2000).step(5) + IntRange(2005, 2024))
    /**
     * The nullable first element is kept in the public list, while the core values below slice it
     * away.
     */
    val stories = listOf(null, 1L, 2L, 3L, 4L, 5L, 10L, 15L, 20L)
    private val yearBuiltCoreValues = years.map { it.toString() }
    /**
     * subList(1, size - 1) on 9 elements takes indices 1 to 7, so the first and last entries are
     * dropped. The strings become "1", "2", "3", "4", "5", "10" and "15".
     */
    private val storiesCoreValues = stories.subList(1, stories.size - 1).map { it.toString() }
    /**
     * The stories minimum uses the core list itself with "1" as its default and no "No min" entry.
     * The maximum and both year-built lists prepend their default, so their index 0 is the default
     * label.
     */
    override val propertyDetailsState =
        SearchFiltersState.PropertyDetailsState(
            true,
            "Property details",
            "-",
            "Stories",
            storiesCoreValues,
            storiesCoreValues[0],
            propertyDetailsMaxDefaultValue,
            storiesCoreValues,
            storiesMinSqpIndex = 1,
            0,
            false,
            listOf(propertyDetailsMaxDefaultValue) + storiesCoreValues,
            0,
            0,
            false,
            "Year Built",
            yearBuiltCoreValues,
            propertyDetailsMinDefaultValue,
            propertyDetailsMaxDefaultValue,
            listOf(propertyDetailsMinDefaultValue) + yearBuiltCoreValues,
            0,
            0,
            false,
            listOf(propertyDetailsMaxDefaultValue) + yearBuiltCoreValues,
            0,
            0,
            false,
            listOf("g", "h", "i").map {
                SearchFiltersState.CheckboxState(
                    it,
                    checked = false,
                )
            },
        )
    override val otherState = SearchFiltersCommonPreviewData.otherState.copy(visible = false)
    override val propertyTypeState =
        SearchFiltersState.PropertyTypeState(
            "Home type",
            homeTypeList,
            setOf(),
        )
    /**
     * Order matches the three labels passed to SearchTypeState, so selectedIndex 0 pairs "For
     * sale" with SearchType.Brokerage.
     */
    private val searchTypes = listOf(SearchType.Brokerage, SearchType.Rental, SearchType.Sold)
    override val searchTypeState =
        SearchFiltersState.SearchTypeState(
            "For sale",
            "For rent",
            "Sold",
            searchTypes,
            selectedIndex = 0,
        )
    private val sizeMinDefaultValue = minDefaultValue
    private val sizeMaxDefaultValue = maxDefaultValue
    private val sizeSqFtCoreValues = listOf("500", "750", "1,000")
    private val sizeLotSizeCoreValues = listOf("2,000 sq. ft.", "4,500 sq. ft.", "6,500 sq. ft.")
    /**
     * Lot size and square footage each get min and max lists of four entries, where the shared
     * default sits at index 0, followed by the three core values.
     */
    override val sizeState =
        SearchFiltersState.SizeState(
            true,
            "Size",
            "-",
            "Lot size",
            sizeLotSizeCoreValues,
            sizeMinDefaultValue,
            sizeMaxDefaultValue,
            listOf(sizeMinDefaultValue) + sizeLotSizeCoreValues,
            0,
            0,
            false,
            listOf(sizeMaxDefaultValue) + sizeLotSizeCoreValues,
            0,
            0,
            false,
            "Square footage",
            sizeSqFtCoreValues,
            sizeMinDefaultValue,
            sizeMaxDefaultValue,
            listOf(sizeMinDefaultValue) + sizeSqFtCoreValues,
            0,
            0,
            false,
            listOf(sizeMaxDefaultValue) + sizeSqFtCoreValues,
            0,
            0,
            false,
        )
    /**
     * The lambda turns a Long into "<n>+", so 7 gives "7+", matching the label string and the 7f
     * starting value inside the 0f..10f range.
     */
    override val schoolsState =
        SearchFiltersState.SchoolsState(
            "Schools",
            "GreatSchools rating",
            "7+",
            { rating: Long -> String.format("%d+", rating) },
            7f,
            0f..10f,
            "0",
            "10",
            SearchFiltersState.CheckboxState(
                "Include unrated schools",
                checked = false,
            ),
            listOf("Elementary schools", "middle schools", "High schools").map {
                SearchFiltersState.CheckboxState(
                    it,
                    checked = false,
                )
            },
        )
    override val squareFeetState = SearchFiltersCommonPreviewData.squareFeetState.copy(visible = false)
    override val statusState =
        SearchFiltersState.StatusState(
            true,
            "Status",
            listOf("g", "h", "i").map { SearchFiltersState.CheckboxState(it, checked = false) },
        )
    override val timeOnRedfinState =
        SearchFiltersState.TimeOnRedfinState(
            true,
            "Time on Redfin",
            listOf("g", "h", "i"),
            0,
            false,
        )
    /**
     * Each slider has its own label, description, separator, "n+" text and a starting value inside
     * 0f..100f. For example, 50f sits next to "50+".
     */
    override val walkScoreState =
        SearchFiltersState.WalkScoreState(
            "Walk Score®",
            SearchFiltersState.LabeledSliderState(
                "Walk Score®", "Somewhat walkable", "·", "50+", 50f, 10, 0f..100f,
            ),
            SearchFiltersState.LabeledSliderState(
                "Transit Score®", "Minimal transit", "·", "20+", 20f, 10, 0f..100f,
            ),
            SearchFiltersState.LabeledSliderState(
                "Bike Score®", "Very bikeable", "·", "80+", 80f, 10, 0f..100f,
            ),
        )
    /**
     * The first argument is false here. defaultSoldReadyState flips only this argument.
     */
    override val soldWithinState =
        SearchFiltersState.SoldWithinState(
            false,
            "Sold Within",
            listOf("g", "h", "i"),
            0,
            false,
        )
    override val virtualTourState = SearchFiltersCommonPreviewData.virtualTourState.copy(visible = false)

    /**
     * Ready takes all 27 section states positionally, so this order must track its constructor. It
     * reads the override properties declared above, which is why this value must stay after them.
     */
    val defaultForSaleReadyState =
        SearchFiltersState.Ready(
            amenitiesState,
            appBarState,
            saveSearchBarState,
            searchTypeState,
            homeFeaturesState,
            priceState,
            bathState,
            bedState,
            costAndFinanceState,
            keywordsState,
            listingTypeState,
            moveInDateState,
            openHouseAndTourState,
            propertyDetailsState,
            propertyTypeState,
            footerState,
            schoolsState,
            sizeState,
            statusState,
            timeOnRedfinState,
            walkScoreState,
            soldWithinState,
            dealsState,
            otherState,
            petsState,
            squareFeetState,
            virtualTourState,
        )

    /**
     * copy(true) replaces only the first constructor argument of SoldWithinState (false above) and
     * leaves every other section identical to the for-sale state.
     */
    val defaultSoldReadyState =
        defaultForSaleReadyState.copy(
            soldWithinState = defaultForSaleReadyState.soldWithinState.copy(true),
        )
}
