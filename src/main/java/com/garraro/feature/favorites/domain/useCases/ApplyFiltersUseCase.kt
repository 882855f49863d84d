/*
 * Narrows a list of homes in two passes. The first keeps homes that match the selected listing
 * types. The second keeps homes that pass the favorites and comments view flags, using the
 * supplied id sets. Both checks are pure predicates, so the input order is kept and the input list
 * is left unchanged.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.model.homes.GISHome
import com.garraro.feature.favorites.domain.ListingFilter

import javax.inject.Inject

/**
 * Applies all active filters to a list of homes:
 * 1. Listing type filter (FOR_SALE, FOR_RENT, OFF_MARKET), multi-select
 * 2. View filter (My Favorites)
 * 3. View filter (Homes With Comments)
 */
class ApplyFiltersUseCase @Inject constructor() {

    operator fun invoke(
        homes: List<GISHome>,
        listingFilters: Set<ListingFilter>,
        showMyFavorites: Boolean,
        showHomesWithComments: Boolean,
        myFavoritesIds: Set<Long>,
        sharedFavoritesIds: Set<Long>,
        commentedHomesIds: Set<Long>
    ): List<GISHome> {
        return homes
            .filter { home -> matchesListingFilter(home, listingFilters) }
            .filter { home -> matchesViewFilters(home, showMyFavorites, showHomesWithComments, myFavoritesIds, sharedFavoritesIds, commentedHomesIds) }
    }

    private fun matchesListingFilter(home: GISHome, listingFilters: Set<ListingFilter>): Boolean {
        // An empty set applies no listing-type restriction. A full set gives the same result
        // without the check, because OFF_MARKET covers every home the other two miss.
        if (listingFilters.isEmpty() || listingFilters.size == ListingFilter.entries.size) return true

        // A home passes if it matches any one selected type. For example, {FOR_RENT, OFF_MARKET}
        // keeps rentals and also homes that are neither rental nor activish.
        return listingFilters.any { filter ->
            when (filter) {
                ListingFilter.FOR_SALE -> home.isActivish
                ListingFilter.FOR_RENT -> home.isRental
                // A home that is both rental and activish matches FOR_SALE and FOR_RENT, but never
                // OFF_MARKET.
                ListingFilter.OFF_MARKET -> !home.isRental && !home.isActivish
            }
        }
    }

    private fun matchesViewFilters(
        home: GISHome,
        showMyFavorites: Boolean,
        showHomesWithComments: Boolean,
        myFavoritesIds: Set<Long>,
        sharedFavoritesIds: Set<Long>,
        commentedHomesIds: Set<Long>
    ): Boolean {
        if (!showMyFavorites && !showHomesWithComments) {
            // No view filter selected: show my favorites and shared favorites combined
            return myFavoritesIds.contains(home.propertyId) || sharedFavoritesIds.contains(home.propertyId)
        }

        // Once any view flag is on, shared favorites stop counting. Each flag that is on must
        // match. For example, with only showHomesWithComments on, a home that is only shared but
        // is commented passes. With only showMyFavorites on, that same home fails.
        val favoriteMatch = !showMyFavorites || myFavoritesIds.contains(home.propertyId)
        val commentMatch = !showHomesWithComments || commentedHomesIds.contains(home.propertyId)
        return favoriteMatch && commentMatch
    }
}
