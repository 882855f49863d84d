/*
 * Passes shortlist home-card lookups straight to the favorites repository. Saving an edited
 * shortlist additionally needs the current login's id, which is passed along with the property
 * ids.
 */
package com.garraro.android.core.domain.favorites

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.repo.favorites.FavoritesRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditShortlistUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val loginManager: LoginManager
) {

    fun getShortlistHomeCards(propertyIds: List<Long>): Single<ShortlistHomeData> {
        return favoritesRepository.getShortlistHomeCards(propertyIds)
    }

    fun updateShortlist(propertyIds: List<Long>): Completable {
        // With no current login or no loginId, the repository is not called and the returned
        // Completable fails with the not-logged-in message; otherwise the id goes through
        // toLong().
        return loginManager.currentLogin?.loginId
            ?.let { favoritesRepository.updateShortlist(propertyIds, it.toLong()) }
            ?: Completable.error(Throwable(EDIT_SHORTLIST_NOT_LOGGED_IN_ERROR))
    }
}
