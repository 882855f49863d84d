/*
 * Serves favorites and shortlist requests by forwarding each call to the favorites repository,
 * adding one feature-flag check through the bouncer and one local filter rule. Sort, filter,
 * page-view and banner settings are kept in the repository and reached through property
 * delegation. The filter method uses a home's rental and activish flags to decide whether it
 * belongs under the chosen favorites filter.
 */
package com.garraro.android.domain.favorites

import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.fragment.dialog.favorites.TopLevelFavoritesFilterFragment
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.GISHome
import com.garraro.android.net.retrofit.CheckListsInteractionsPayLoad
import com.garraro.android.repo.favorites.FavoritesRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritesListUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val bouncer: Bouncer
) {
    /**
     * Each delegated property reads and writes the repository property of the same name, so this
     * class keeps no copy of its own; maxShortlistSize is read-only here.
     */
    val maxShortlistSize: Int by favoritesRepository::maxShortlistSize
    var persistedFavoritesType: Int by favoritesRepository::persistedFavoritesType
    var filterMethod: String by favoritesRepository::filterMethod
    var sortMethod: String by favoritesRepository::sortMethod
    var isSortReversed: Boolean by favoritesRepository::isSortReversed
    var favoritePageViews: Int by favoritesRepository::favoritePageViews
    var hasShownComingSoonBanner: Boolean by favoritesRepository::hasShownComingSoonBanner

    fun isComingSoonBouncer(): Boolean =
        bouncer.isOn(Feature.ANDROID_LISTS_COMING_SOON_BANNER)

    fun getFavorites(sortAsc: Boolean = false): Single<List<GISHome>> {
        return favoritesRepository.getFavorites(sortAsc)
    }

    fun addToShortlist(propertyId: Long): Single<AddToShortlistResult> {
        return favoritesRepository.addToShortlist(propertyId)
    }

    fun removeFromShortlist(propertyId: Long): Completable {
        return favoritesRepository.removeFromShortlist(propertyId)
    }

    fun getSharedFavorites(sortAsc: Boolean = false): Single<List<GISHome>> {
        return favoritesRepository.getSharedFavorites(sortAsc)
    }

    fun getCommentedHomes(
        sortAsc: Boolean = false,
        loginGroupId: String? = null,
    ): Single<List<GISHome>> {
        return favoritesRepository.getCommentedHomes(sortAsc, loginGroupId)
    }

    /**
     * The filter takes one home at a time and returns whether it passes, so it can serve as a list
     * predicate.
     */
    fun filter(
        filterMethod: TopLevelFavoritesFilterFragment.FilterMethod,
        home: GISHome
    ): Boolean {
        return brokerageRentalsFilter(filterMethod, home)
    }

    private fun brokerageRentalsFilter(
        filterMethod: TopLevelFavoritesFilterFragment.FilterMethod,
        home: GISHome
    ): Boolean {
        // With only two flags to go on, a rental that is not activish passes ALL_HOMES,
        // ACTIVE_HOMES and HOMES_FOR_RENT, and fails SOLD_HOMES and HOMES_FOR_SALE.
        return when (filterMethod) {
            TopLevelFavoritesFilterFragment.FilterMethod.ALL_HOMES -> true
            TopLevelFavoritesFilterFragment.FilterMethod.ACTIVE_HOMES -> home.isActivish || home.isRental
            // Sold is exactly the negation of the active rule, so every home lands under either
            // ACTIVE_HOMES or SOLD_HOMES and never under both.
            TopLevelFavoritesFilterFragment.FilterMethod.SOLD_HOMES -> !home.isRental && !home.isActivish
            TopLevelFavoritesFilterFragment.FilterMethod.HOMES_FOR_SALE -> !home.isRental && home.isActivish
            TopLevelFavoritesFilterFragment.FilterMethod.HOMES_FOR_RENT -> home.isRental
        }
    }

    fun checkListsInteractions(): Single<CheckListsInteractionsPayLoad> {
        return favoritesRepository.checkListsInteractions()
    }
}
