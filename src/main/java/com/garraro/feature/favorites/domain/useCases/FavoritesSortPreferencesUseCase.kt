/*
 * Reads and writes the saved sort method and its reversed flag. Each property access is delegated
 * to FavoritesSPAO, and nothing is cached here.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.feature.favorites.data.FavoritesSPAO

import javax.inject.Inject

class FavoritesSortPreferencesUseCase @Inject constructor(
    private val favoritesSPAO: FavoritesSPAO
) {
    var sortMethod: String
        get() = favoritesSPAO.sortMethod
        set(value) { favoritesSPAO.sortMethod = value }

    var isSortReversed: Boolean
        get() = favoritesSPAO.isSortReversed
        set(value) { favoritesSPAO.isSortReversed = value }
}
