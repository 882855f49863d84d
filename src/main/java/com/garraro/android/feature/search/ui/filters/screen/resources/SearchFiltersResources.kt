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
    // The flag is read once, so every entry is judged against the same value.
    val isHousingTypeFilterOn = isOn(Feature.ANDROID_ADD_HOUSING_TYPE_FILTER_SASHES)
    return SearchFiltersData.OtherBooleanParam.entries.filter { otherBooleanParam ->
        when (otherBooleanParam) {
            // Every other entry, including any added later, is always kept.
            SearchFiltersData.OtherBooleanParam.STUDENT,
            SearchFiltersData.OtherBooleanParam.MILITARY -> isHousingTypeFilterOn
            else -> true
        }
    }
}

/**
 * Holds the resolved text and icon resources for every filter section, with one field per section.
 * As a data class its equality is structural. However, footer holds a lambda, and Kotlin compares
 * lambdas by identity, so two separately built instances never compare equal even when every
 * string matches.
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
    @Inject
    constructor(context: Context, bouncer: Bouncer) : this(
        amenities = SearchFiltersAmenitiesResources(
            title = context.getString(R.string.amenities_title),
            options = SearchFiltersData.AmenitiesBooleanParam.entries.map { amenity ->
                context.getString(amenity.labelRes)
            }
        ),
        appBar = SearchFiltersAppBarResources(
            title = context.getString(R.string.filters_app_bar_title),
            resetText = context.getString(R.string.filters_app_bar_reset_label),
            contentDescription = context.getString(R.string.filters_app_bar_close_icon_content_desc)
        ),
        saveSearchBar = SearchFiltersSaveSearchBarResources(
            title = context.getString(R.string.filters_save_search_title),
            buttonLabel = context.getString(R.string.saved_search_button_save)
        ),
        bath = SearchFiltersBathResources(
            options = listOf(
                context.getString(R.string.baths_filter_any),
                context.getString(R.string.baths_filter_at_least_1),
                context.getString(R.string.baths_filter_at_least_1_half),
                context.getString(R.string.baths_filter_at_least_2),
                context.getString(R.string.baths_filter_at_least_2_half),
                context.getString(R.string.baths_filter_at_least_3),
                context.getString(R.string.baths_filter_at_least_4)
            ),
            title = context.getString(R.string.baths_header)
        ),
        bed = SearchFiltersBedResources(
            title = context.getString(R.string.beds_header),
            subtitle = context.getString(R.string.beds_header_subtitle),
            options = listOf(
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
            title = context.getString(R.string.cost_and_finance_header),
            hoaFeesLabel = context.getString(R.string.cost_and_finance_hoa_fees_header),
            propertyTaxesLabel = context.getString(R.string.cost_and_finance_property_taxes_header),
            pricePerSqFtLabel = context.getString(R.string.cost_and_finance_price_per_sq_ft_header),
            acceptedFinancingTitle = context.getString(R.string.cost_and_finance_accepted_financing_header),
            acceptedFinancingOptions = listOf(
                context.getString(R.string.cost_and_finance_accepted_financing_label_any),
                context.getString(R.string.cost_and_finance_accepted_financing_label_fha),
                context.getString(R.string.cost_and_finance_accepted_financing_label_va)
            ),
            excludeLandLeasesLabel = context.getString(R.string.cost_and_finance_exclude_land_leases),
            priceReducedLabel = context.getString(R.string.cost_and_finance_price_reduced),
        ),
        deals = SearchFiltersDealsResources(
            title = context.getString(R.string.deals_header),
            iconResName = com.garraro.android.uikit.R.drawable.bp_tag,
            iconContentDescription = context.getString(R.string.deals_icon_content_description),
            checkBoxLabel = context.getString(R.string.deals_checkbox_label)
        ),
        footer = SearchFiltersFooterResources(
            defaultLabelText = context.getString(R.string.filters_footer_default_label),
            // Result counts are shown capped: 350 with the map flag on, 300 otherwise
            formatResultsString = { isMapFlagOn, numResults ->
                when {
                    // Exactly 350 already counts as capped because of >=. This branch is tested
                    // first, so with the flag on a count of 320 skips it and also skips the next
                    // branch, and it is shown exactly. Flag on with 400 results shows the max
                    // format with 350; flag on with 349 shows the plural text for 349.
                    isMapFlagOn && numResults >= 350 -> {
                        // The number passed to the format must equal the threshold above, or the
                        // label would show a cap different from the count where capping starts.
                        // The same applies to 300 in the other branch.
                        context.getString(R.string.search_form_max_results_format, 350)
                    }
                    // The !isMapFlagOn guard keeps the 300 cap from applying when the flag is on.
                    // Without it, flag on with 300..349 results would show "300" instead of the
                    // exact count. Flag off with 300 shows the max format with 300; flag off with
                    // 299 falls to the plural branch. Zero and negative counts also reach the
                    // plural branch, which gets the same value as the quantity and the format
                    // argument, so the plural form matches the printed number.
                    !isMapFlagOn && numResults >= 300 -> {
                        context.getString(R.string.search_form_max_results_format, 300)
                    }
                    else -> context.resources.getQuantityString(R.plurals.search_form_num_results_format, numResults, numResults)
                }
            }
        ),
        general = SearchFiltersGeneralResources(
            anyLabel = context.getString(R.string.filters_general_any),
            optionSeparator = context.getString(R.string.filters_general_option_separator)
        ),
        homeFeatures = SearchFiltersHomeFeaturesResources(
            title = context.getString(R.string.home_features_header),
            poolLabel = context.getString(R.string.home_features_pool_header),
            poolOptions = listOf(
                context.getString(R.string.home_features_pool_label_any),
                context.getString(R.string.home_features_pool_label_private),
                context.getString(R.string.home_features_pool_label_community),
                context.getString(R.string.home_features_pool_label_private_or_community),
                context.getString(R.string.home_features_pool_label_no_private),
            ),
            garageLabel = context.getString(R.string.home_features_garage_header),
            garageOptions = listOf(
                context.getString(R.string.home_features_garage_label_any),
                context.getString(R.string.home_features_garage_label_at_least_1),
                context.getString(R.string.home_features_garage_label_at_least_2),
                context.getString(R.string.home_features_garage_label_at_least_3),
                context.getString(R.string.home_features_garage_label_at_least_4),
                context.getString(R.string.home_features_garage_label_at_least_5)
            ),
            booleanFeatureLabels = SearchFiltersData.HomeFeaturesBooleanParam.entries.map { feature ->
                context.getString(feature.labelRes)
            }
        ),
        keywords = SearchFiltersKeywordsResources(
            title = context.getString(R.string.keywords_title),
            placeholder = context.getString(R.string.keywords_placeholder)
        ),
        listingType = SearchFiltersListingTypeResources(
            title = context.getString(R.string.listing_type_title),
            labels = SearchFiltersData.ListingTypeParam.entries.map { param ->
                context.getString(param.labelRes)
            },
            showMoreLabel = context.getString(R.string.listing_type_show_more),
            showLessLabel = context.getString(R.string.listing_type_show_less),
            excludeShortsales = context.getString(R.string.listing_type_checkbox_exclude_short_sales),
            redfinListingOnly = context.getString(R.string.listing_type_checkbox_redfin_listings_only)
        ),
        moveInDate = SearchFiltersMoveInDateResources(
            title = context.getString(R.string.move_in_date_title)
        ),
        openHouseAndTour = SearchFiltersOpenHouseAndTourResources(
            title = context.getString(R.string.open_house_and_tour_title),
            openHouse = context.getString(R.string.open_house_and_tour_checkbox_open_house),
            video = context.getString(R.string.open_house_and_tour_checkbox_3d_and_video_tour)
        ),
        other = SearchFiltersOtherResources(
            title = context.getString(R.string.other_title),
            options = bouncer.activeOtherBooleanParams().map { param ->
                SearchFiltersOtherResources.Checkbox(
                    state = param,
                    label = context.getString(param.labelRes)
                )
            }
        ),
        pets = SearchFiltersPetsResources(
            title = context.getString(R.string.pets_title),
            options = SearchFiltersData.PetsBooleanParam.entries.map { pet ->
                context.getString(pet.labelRes)
            }
        ),
        price = SearchFiltersPriceResources(
            title = context.getString(R.string.filters_price_section_title)
        ),
        propertyDetails = SearchFiltersPropertyDetailsResources(
            title = context.getString(R.string.property_details_title),
            storiesLabel = context.getString(R.string.property_details_stories_title),
            yearBuiltLabel = context.getString(R.string.property_details_year_built_title),
            yearBuiltOptions = SearchFiltersData.PropertyDetailsBooleanParam.entries.map { yearBuiltOption ->
                context.getString(yearBuiltOption.labelRes)
            }
        ),
        propertyType = SearchFiltersPropertyTypeResources(
            title = context.getString(R.string.filters_property_type_section_title)
        ),
        schools = SearchFiltersSchoolsResources(
            title = context.getString(R.string.schools_title),
            schoolRatingLabel = context.getString(R.string.schools_great_schools_rating_label),
            schoolRatingFormat = context.getString(R.string.schools_great_schools_rating_format_string),
            noneRatingLabel = context.getString(R.string.filters_general_any),
            unratedLabel = context.getString(SearchFiltersData.unratedSchoolLabelResId),
            schoolTypeLabels = SearchFiltersData.SchoolTypeParam.entries.map { type ->
                context.getString(type.labelRes)
            }
        ),
        searchType = SearchFiltersSearchTypeResources(
            forSaleText = context.getString(R.string.filters_search_type_for_sale),
            forRentText = context.getString(R.string.filters_search_type_for_rent),
            soldText = context.getString(R.string.filters_search_type_for_sold),
            searchTypes = listOf(
                SearchType.Brokerage,
                SearchType.Rental,
                SearchType.Sold
            )
        ),
        size = SearchFiltersSizeResources(
            title = context.getString(R.string.size_title),
            lotSizeLabel = context.getString(R.string.size_lot_size_title),
            sqFtLabel = context.getString(R.string.size_sq_ft_title)
        ),
        soldWithin = SearchFiltersSoldWithinResources(
            title = context.getString(R.string.sold_within_header)
        ),
        squareFeet = SearchFiltersSquareFeetResources(
            title = context.getString(R.string.square_feet_header)
        ),
        status = SearchFiltersStatusResources(
            title = context.getString(R.string.status_title),
            statusOptions = SearchFiltersData.StatusParam.entries,
            labels = SearchFiltersData.StatusParam.entries.map { param ->
                context.getString(param.labelRes)
            }
        ),
        timeOnRedfin = SearchFiltersTimeOnRedfinResources(
            title = context.getString(R.string.time_on_redfin_header)
        ),
        virtualTour = SearchFiltersVirtualTourResources(
            title = context.getString(R.string.virtual_tour_title),
            tour3D = context.getString(R.string.virtual_tour_checkbox_3d_and_video_tour)
        ),
        walkScore = SearchFiltersWalkScoreResources(
            title = context.getString(R.string.walk_score_header),
            scoreSeparator = context.getString(R.string.walk_score_score_display_separator),
            walkLabel = context.getString(R.string.walk_score_walk_score_label),
            transitLabel = context.getString(R.string.walk_score_transit_score_label),
            bikeLabel = context.getString(R.string.walk_score_bike_score_label),
            steps = 10,
            scoreRange = 0f..100f,
            displayFormat = context.getString(R.string.walk_score_score_format)
        )
    )
}
