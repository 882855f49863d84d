/*
 * Declares the state slices a filters-screen preview needs: one read-only property per filter
 * section, plus the app bar, footer, search type and save-search bar. Seven members match, by name
 * and type, the ready-made values in SearchFiltersCommonPreviewData, so an implementation can
 * return those values and build only the rest.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState

/**
 * The properties are vals with no default values, so every implementer must supply all 27 states.
 */
interface SearchFiltersPreviewData {
    val searchTypeState: SearchFiltersState.SearchTypeState
    val footerState: SearchFiltersState.FooterState
    val appBarState: SearchFiltersState.AppBarState
    val bedState: SearchFiltersState.BedState
    val amenitiesState: SearchFiltersState.AmenitiesState
    val bathState: SearchFiltersState.BathState
    val costAndFinanceState: SearchFiltersState.CostAndFinanceState
    val dealsState: SearchFiltersState.DealsState
    val homeFeaturesState: SearchFiltersState.HomeFeaturesState
    val keywordsState: SearchFiltersState.KeywordsState
    val listingTypeState: SearchFiltersState.ListingTypeState
    val moveInDateState: SearchFiltersState.MoveInDateState
    val openHouseAndTourState: SearchFiltersState.OpenHouseAndTourState
    val otherState: SearchFiltersState.OtherState
    val petsState: SearchFiltersState.PetsState
    val priceState: SearchFiltersState.PriceState
    val propertyDetailsState: SearchFiltersState.PropertyDetailsState
    val propertyTypeState: SearchFiltersState.PropertyTypeState
    val saveSearchBarState: SearchFiltersState.SaveSearchBarState
    val schoolsState: SearchFiltersState.SchoolsState
    val sizeState: SearchFiltersState.SizeState
    val soldWithinState: SearchFiltersState.SoldWithinState
    val squareFeetState: SearchFiltersState.SquareFeetState
    val statusState: SearchFiltersState.StatusState
    val timeOnRedfinState: SearchFiltersState.TimeOnRedfinState
    val virtualTourState: SearchFiltersState.VirtualTourState
    val walkScoreState: SearchFiltersState.WalkScoreState
}
