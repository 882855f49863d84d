/*
 * Gathers the localized strings, label lists and small display settings that the search filters
 * screen needs, with one immutable sub-object per filter section. The @Inject secondary
 * constructor reads most values from the given Context and passes the finished values to the
 * primary constructor. Checkbox label lists come from mapping each SearchFiltersData enum's
 * entries to their labelRes, so label positions follow the enum's declaration order. The "other"
 * section is the only one that goes through Bouncer, via activeOtherBooleanParams, and it keeps
 * each param paired with its label. The footer stores a formatter lambda that captures the Context
 * and builds the label later from a result count.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData
import android.content.Context
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.R
import javax.inject.Inject

// Student and military housing filters are only shown when the housing type feature is on.
private fun Bouncer.activeOtherBooleanParams(): List<SearchFiltersData.OtherBooleanParam> {
    // The flag is read once, before filtering, so every entry is judged against the same value.
    // The returned list stays as it was when built, and the stored checkboxes only change when a
    // new SearchFiltersResources is constructed.
    val isHousingTypeFilterOn = isOn(Feature.ANDROID_ADD_HOUSING_TYPE_FILTER_SASHES)
    // Filtering entries keeps declaration order. With the flag off, STUDENT and MILITARY drop out
    // and the other entries keep their relative order. With the flag on, the result equals
    // entries.
    return SearchFiltersData.OtherBooleanParam.entries.filter { otherBooleanParam ->
        when (otherBooleanParam) {
            // Only STUDENT and MILITARY are gated. Every other entry falls to else and is always
            // kept, so an entry added to the enum later is shown unless it is also named in this
            // branch.
            SearchFiltersData.OtherBooleanParam.STUDENT,
            SearchFiltersData.OtherBooleanParam.MILITARY -> isHousingTypeFilterOn
            else -> true
        }
    }
}

/**
 * The primary constructor takes values that are already resolved, so the holder can be built
 * without a Context, for example from fixed strings. As a data class it gets value equality and
 * copy over all sections.
 */
data class SearchFiltersResources(
    val amenities: SearchFiltersAmenitiesResources,
    val appBar: SearchFiltersAppBarResources,
    val saveSearchBar: SearchFiltersSaveSearchBarResources,
    val bath: SearchFiltersBathResources,
    val bed: SearchFiltersBedResources,
    val costAndFinance: SearchFiltersCostAndFinanceResources,
    val deals: SearchFiltersDealsResources,
    val footer: SearchFiltersFooterResources,
    val general: SearchFiltersGeneralResources,
    val homeFeatures: SearchFiltersHomeFeaturesResources,
    val keywords: SearchFiltersKeywordsResources,
    val listingType: SearchFiltersListingTypeResources,
    val moveInDate: SearchFiltersMoveInDateResources,
    val openHouseAndTour: SearchFiltersOpenHouseAndTourResources,
    val other: SearchFiltersOtherResources,
    val pets: SearchFiltersPetsResources,
    val price: SearchFiltersPriceResources,
    val propertyDetails: SearchFiltersPropertyDetailsResources,
    val propertyType: SearchFiltersPropertyTypeResources,
    val schools: SearchFiltersSchoolsResources,
    val searchType: SearchFiltersSearchTypeResources,
    val size: SearchFiltersSizeResources,
    val soldWithin: SearchFiltersSoldWithinResources,
    val squareFeet: SearchFiltersSquareFeetResources,
    val status: SearchFiltersStatusResources,
    val timeOnRedfin: SearchFiltersTimeOnRedfinResources,
    val virtualTour: SearchFiltersVirtualTourResources,
    val walkScore: SearchFiltersWalkScoreResources,
) {
    /**
     * The DI framework that understands javax.inject supplies the Context and Bouncer. Every
     * getString call runs eagerly here, so the strings reflect the context's configuration at
     * construction time. Fixed lists are positional: bath has seven labels from any up to at least
     * 4, and bed has seven from any, studio, 1 to 4, to at least 5. In status,
     * checkboxStatusParams and checkboxLabels both come from StatusParam.entries, so index i of
     * one is labelled by index i of the other. In searchType, the strings forSale, rent and sold
     * line up with Brokerage, Rental and Sold in that order. Both general.any and schools.any use
     * filters_general_any.
     */
    @Inject
    constructor(context: Context, bouncer: Bouncer) : this(
        amenities = SearchFiltersAmenitiesResources(
            sectionTitle = context.getString(R.string.amenities_title),
            checkboxLabels = SearchFiltersData.AmenitiesBooleanParam.entries.map { amenity ->
                context.getString(amenity.labelRes)
            }
        ),
        appBar = SearchFiltersAppBarResources(
            title = context.getString(R.string.filters_app_bar_title),
            resetLabel = context.getString(R.string.filters_app_bar_reset_label),
            closeIconContentDesc = context.getString(R.string.filters_app_bar_close_icon_content_desc)
        ),
        saveSearchBar = SearchFiltersSaveSearchBarResources(
            title = context.getString(R.string.filters_save_search_title),
            buttonText = context.getString(R.string.saved_search_button_save)
        ),
        bath = SearchFiltersBathResources(
            labels = listOf(
                context.getString(R.string.baths_filter_any),
                context.getString(R.string.baths_filter_at_least_1),
                context.getString(R.string.baths_filter_at_least_1_half),
                context.getString(R.string.baths_filter_at_least_2),
                context.getString(R.string.baths_filter_at_least_2_half),
                context.getString(R.string.baths_filter_at_least_3),
                context.getString(R.string.baths_filter_at_least_4)
            ),
            sectionTitle = context.getString(R.string.baths_header)
        ),
        bed = SearchFiltersBedResources(
            sectionTitle = context.getString(R.string.beds_header),
            sectionSubtitle = context.getString(R.string.beds_header_subtitle),
            labels = listOf(
                context.getString(R.string.beds_filter_label_any),
                context.getString(R.string.beds_filter_label_studio),
                context.getString(R.string.beds_filter_label_1),
                context.getString(R.string.beds_filter_label_2),
                context.getString(R.string.beds_filter_label_3),
                context.getString(R.string.beds_filter_label_4),
                context.getString(R.string.beds_filter_label_at_least_5)
            )
        ),
        costAndFinance = SearchFiltersCostAndFinanceResources(
            sectionTitle = context.getString(R.string.cost_and_finance_header),
            hoaFeesTitle = context.getString(R.string.cost_and_finance_hoa_fees_header),
            propertyTaxesTitle = context.getString(R.string.cost_and_finance_property_taxes_header),
            pricePerSqFtTitle = context.getString(R.string.cost_and_finance_price_per_sq_ft_header),
            acceptedFinancingTitle = context.getString(R.string.cost_and_finance_accepted_financing_header),
            acceptedFinancingLabels = listOf(
                context.getString(R.string.cost_and_finance_accepted_financing_label_any),
                context.getString(R.string.cost_and_finance_accepted_financing_label_fha),
                context.getString(R.string.cost_and_finance_accepted_financing_label_va)
            ),
            excludeLandLeasesLabel = context.getString(R.string.cost_and_finance_exclude_land_leases),
            priceReducedLabel = context.getString(R.string.cost_and_finance_price_reduced),
        ),
        deals = SearchFiltersDealsResources(
            title = context.getString(R.string.deals_header),
            iconRes = com.garraro.android.uikit.R.drawable.bp_tag,
            iconContentDescription = context.getString(R.string.deals_icon_content_description),
            checkboxLabel = context.getString(R.string.deals_checkbox_label)
        ),
        footer = SearchFiltersFooterResources(
            defaultLabel = context.getString(R.string.filters_footer_default_label),
            // Result counts are shown capped: 350 with the map flag on, 300 otherwise
            labelFormatter = { isMapFlagOn, numResults ->
                when {
                    // The flag appears in both capped branches, so at most one of them can match.
                    // With the flag on and 420 results, this branch matches. With the flag on and
                    // 320 results, this branch fails and so does the next one, because it needs
                    // the flag off, so 320 goes to the plural branch. Below the cap,
                    // getQuantityString uses numResults both to choose the plural form and as the
                    // format argument.
                    isMapFlagOn && numResults >= 350 -> {
                        // The cap itself is the format argument, not numResults, so 351 and 5000
                        // produce the same label.
                        context.getString(R.string.search_form_max_results_format, 350)
                    }
                    // The comparison is >=, so the cap applies on equality. With the flag off, 300
                    // is capped and 299 falls through to the plural label for 299.
                    !isMapFlagOn && numResults >= 300 -> {
                        // As in the flag-on branch, the fixed 300 is the format argument, so every
                        // count at or above it reads the same.
                        context.getString(R.string.search_form_max_results_format, 300)
                    }
                    else -> context.resources.getQuantityString(R.plurals.search_form_num_results_format, numResults, numResults)
                }
            }
        ),
        general = SearchFiltersGeneralResources(
            any = context.getString(R.string.filters_general_any),
            optionSeparator = context.getString(R.string.filters_general_option_separator)
        ),
        homeFeatures = SearchFiltersHomeFeaturesResources(
            title = context.getString(R.string.home_features_header),
            poolTitle = context.getString(R.string.home_features_pool_header),
            poolLabels = listOf(
                context.getString(R.string.home_features_pool_label_any),
                context.getString(R.string.home_features_pool_label_private),
                context.getString(R.string.home_features_pool_label_community),
                context.getString(R.string.home_features_pool_label_private_or_community),
                context.getString(R.string.home_features_pool_label_no_private),
            ),
            garageSpotsTitle = context.getString(R.string.home_features_garage_header),
            garageSpotsLabels = listOf(
                context.getString(R.string.home_features_garage_label_any),
                context.getString(R.string.home_features_garage_label_at_least_1),
                context.getString(R.string.home_features_garage_label_at_least_2),
                context.getString(R.string.home_features_garage_label_at_least_3),
                context.getString(R.string.home_features_garage_label_at_least_4),
                context.getString(R.string.home_features_garage_label_at_least_5)
            ),
            checkboxLabels = SearchFiltersData.HomeFeaturesBooleanParam.entries.map { feature ->
                context.getString(feature.labelRes)
            }
        ),
        keywords = SearchFiltersKeywordsResources(
            title = context.getString(R.string.keywords_title),
            keywordsPlaceholder = context.getString(R.string.keywords_placeholder)
        ),
        listingType = SearchFiltersListingTypeResources(
            title = context.getString(R.string.listing_type_title),
            checkboxLabels = SearchFiltersData.ListingTypeParam.entries.map { param ->
                context.getString(param.labelRes)
            },
            expandText = context.getString(R.string.listing_type_show_more),
            collapseText = context.getString(R.string.listing_type_show_less),
            shortSaleCheckboxLabel = context.getString(R.string.listing_type_checkbox_exclude_short_sales),
            redfinListingCheckboxLabel = context.getString(R.string.listing_type_checkbox_redfin_listings_only)
        ),
        moveInDate = SearchFiltersMoveInDateResources(
            title = context.getString(R.string.move_in_date_title)
        ),
        openHouseAndTour = SearchFiltersOpenHouseAndTourResources(
            title = context.getString(R.string.open_house_and_tour_title),
            openHouseCheckboxLabel = context.getString(R.string.open_house_and_tour_checkbox_open_house),
            threeDAndVideoTourCheckboxLabel = context.getString(R.string.open_house_and_tour_checkbox_3d_and_video_tour)
        ),
        other = SearchFiltersOtherResources(
            sectionTitle = context.getString(R.string.other_title),
            checkboxes = bouncer.activeOtherBooleanParams().map { param ->
                SearchFiltersOtherResources.Checkbox(
                    param = param,
                    label = context.getString(param.labelRes)
                )
            }
        ),
        pets = SearchFiltersPetsResources(
            sectionTitle = context.getString(R.string.pets_title),
            checkboxLabels = SearchFiltersData.PetsBooleanParam.entries.map { pet ->
                context.getString(pet.labelRes)
            }
        ),
        price = SearchFiltersPriceResources(
            sectionTitle = context.getString(R.string.filters_price_section_title)
        ),
        propertyDetails = SearchFiltersPropertyDetailsResources(
            sectionTitle = context.getString(R.string.property_details_title),
            storiesTitle = context.getString(R.string.property_details_stories_title),
            yearBuiltTitle = context.getString(R.string.property_details_year_built_title),
            checkboxLabels = SearchFiltersData.PropertyDetailsBooleanParam.entries.map { yearBuiltOption ->
                context.getString(yearBuiltOption.labelRes)
            }
        ),
        propertyType = SearchFiltersPropertyTypeResources(
            sectionTitle = context.getString(R.string.filters_property_type_section_title)
        ),
        schools = SearchFiltersSchoolsResources(
            sectionTitle = context.getString(R.string.schools_title),
            greatSchoolsRatingLabel = context.getString(R.string.schools_great_schools_rating_label),
            greatSchoolsRatingFormatString = context.getString(R.string.schools_great_schools_rating_format_string),
            any = context.getString(R.string.filters_general_any),
            includeUnratedSchoolsLabel = context.getString(SearchFiltersData.unratedSchoolLabelResId),
            checkboxLabels = SearchFiltersData.SchoolTypeParam.entries.map { type ->
                context.getString(type.labelRes)
            }
        ),
        searchType = SearchFiltersSearchTypeResources(
            forSale = context.getString(R.string.filters_search_type_for_sale),
            rent = context.getString(R.string.filters_search_type_for_rent),
            sold = context.getString(R.string.filters_search_type_for_sold),
            searchTypes = listOf(
                SearchType.Brokerage,
                SearchType.Rental,
                SearchType.Sold
            )
        ),
        size = SearchFiltersSizeResources(
            sectionTitle = context.getString(R.string.size_title),
            lotSizeTitle = context.getString(R.string.size_lot_size_title),
            sqFtTitle = context.getString(R.string.size_sq_ft_title)
        ),
        soldWithin = SearchFiltersSoldWithinResources(
            title = context.getString(R.string.sold_within_header)
        ),
        squareFeet = SearchFiltersSquareFeetResources(
            title = context.getString(R.string.square_feet_header)
        ),
        status = SearchFiltersStatusResources(
            title = context.getString(R.string.status_title),
            checkboxStatusParams = SearchFiltersData.StatusParam.entries,
            checkboxLabels = SearchFiltersData.StatusParam.entries.map { param ->
                context.getString(param.labelRes)
            }
        ),
        timeOnRedfin = SearchFiltersTimeOnRedfinResources(
            title = context.getString(R.string.time_on_redfin_header)
        ),
        virtualTour = SearchFiltersVirtualTourResources(
            title = context.getString(R.string.virtual_tour_title),
            threeDAndVideoTourCheckboxLabel = context.getString(R.string.virtual_tour_checkbox_3d_and_video_tour)
        ),
        walkScore = SearchFiltersWalkScoreResources(
            title = context.getString(R.string.walk_score_header),
            scoreDisplaySeparator = context.getString(R.string.walk_score_score_display_separator),
            walkScoreLabel = context.getString(R.string.walk_score_walk_score_label),
            transitScoreLabel = context.getString(R.string.walk_score_transit_score_label),
            bikeScoreLabel = context.getString(R.string.walk_score_bike_score_label),
            sliderStepCount = 10,
            sliderRange = 0f..100f,
            scoreFormatString = context.getString(R.string.walk_score_score_format)
        )
    )
}
