/*
 * Serves favorites lists and stored favorites preferences to callers, forwarding most calls to the
 * favorites repository. The properties delegate to repository properties, so each read or write
 * goes straight to whatever that repository keeps. Loading and shortlist calls return the
 * repository's Rx results unchanged. The coming-soon check asks the bouncer, and home filtering is
 * decided locally from listing status.
 */
package com.garraro.android.core.domain.favorites

import com.garraro.android.core.fragment.dialog.favorites.TopLevelFavoritesFilterFragment.FilterMethod
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.net.retrofit.CheckListsInteractionsPayLoad
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult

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
     * Max allowable shortlist size
     */
    val maxShortlistSize: Int by favoritesRepository::maxShortlistSize
    /**
     * User's favorites type.
     */
    var persistedFavoritesType: Int by favoritesRepository::persistedFavoritesType

    /**
     * Current filter method, stored as a String and delegated like the other preferences.
     */
    var filterMethod: String by favoritesRepository::filterMethod

    /**
     * User's current sort method.
     */
    var sortMethod: String by favoritesRepository::sortMethod

    /**
     * Whether the user's current sort method is reversed.
     */
    var isSortReversed: Boolean by favoritesRepository::isSortReversed

    /**
     * Number of times the favorites page has been opened
     */
    var favoritePageViews: Int by favoritesRepository::favoritePageViews

    /**
     * Whether the coming soon banner has been shown
     */
    var hasShownComingSoonBanner: Boolean by favoritesRepository::hasShownComingSoonBanner

    fun isComingSoonBouncer(): Boolean {
        return bouncer.isOn(Feature.ANDROID_LISTS_COMING_SOON_BANNER)
    }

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

    /**
     * loginGroupId defaults to null and is passed through unchanged with the sort flag.
     */
    fun getCommentedHomes(sortAsc: Boolean = false, loginGroupId: String? = null): Single<List<GISHome>> {
        return favoritesRepository.getCommentedHomes(sortAsc, loginGroupId)
    }

    /**
     * Decides whether a home is kept under the given filter; every method goes to the brokerage
     * rental rules below.
     */
    fun filter(filterMethod: FilterMethod, home: GISHome): Boolean {
        return brokerageRentalsFilter(filterMethod, home)
    }

    fun checkListsInteractions(): Single<CheckListsInteractionsPayLoad> {
        return favoritesRepository.checkListsInteractions()
    }

    /**
     * Splits homes by isRental and isActivish: rentals count as active whatever their activity
     * flag, sold means neither rental nor active, and for-sale means active but not rental. For
     * example, an active rental passes ACTIVE_HOMES and HOMES_FOR_RENT but fails HOMES_FOR_SALE.
     */
    private fun brokerageRentalsFilter(method: FilterMethod, home: GISHome): Boolean {
        when (method) {
            FilterMethod.ALL_HOMES -> return true
            FilterMethod.ACTIVE_HOMES -> return home.isActivish || home.isRental
            FilterMethod.SOLD_HOMES -> return !home.isRental && !home.isActivish
            FilterMethod.HOMES_FOR_SALE -> return !home.isRental && home.isActivish
            FilterMethod.HOMES_FOR_RENT -> return home.isRental
        }
    }
}
