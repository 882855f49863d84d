/*
 * Passes shortlist card reads straight to the favorites repository and allows shortlist writes
 * only for a logged-in user, whose login id is sent with the update.
 */
package com.garraro.android.domain.favorites

import com.garraro.android.domain.LoginManager
import com.garraro.android.model.Login
import com.garraro.android.repo.favorites.FavoritesRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

const val EDIT_SHORTLIST_NOT_LOGGED_IN_ERROR = "User must be logged in."

@Singleton
class EditShortlistUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val loginManager: LoginManager,
) {
    fun getShortlistHomeCards(propertyIds: List<Long>): Single<ShortlistHomeData> {
        return favoritesRepository.getShortlistHomeCards(propertyIds)
    }

    fun updateShortlist(propertyIds: List<Long>): Completable {
        // If either the current login or its loginId is null, the repository is not called and
        // subscribers get an error with the not-logged-in message.
        return loginManager.currentLogin?.loginId?.let {
            favoritesRepository.updateShortlist(propertyIds, it)
        } ?: Completable.error(Throwable(EDIT_SHORTLIST_NOT_LOGGED_IN_ERROR))
    }
}
