/*
 * Exposes the saved filter method and the two view-filter flags as properties. Every get and set
 * goes straight through to FavoritesSPAO, and this class keeps no state of its own.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.feature.favorites.data.FavoritesSPAO

import javax.inject.Inject

class FavoritesFilterPreferencesUseCase @Inject constructor(
    private val favoritesSPAO: FavoritesSPAO
) {
    var filterMethod: String
        get() = favoritesSPAO.filterMethod
        set(value) { favoritesSPAO.filterMethod = value }

    var showMyFavorites: Boolean
        get() = favoritesSPAO.showMyFavorites
        set(value) { favoritesSPAO.showMyFavorites = value }

    var showHomesWithComments: Boolean
        get() = favoritesSPAO.showHomesWithComments
        set(value) { favoritesSPAO.showHomesWithComments = value }
}
