/*
 * Serves as a single shared hub for favorites state: two shortlist settings and the
 * add-to-shortlist call pass straight through to the repository, while two hot streams broadcast
 * changes to subscribers. The BehaviorSubject replays the latest favorites set to each new
 * subscriber, but the PublishProcessor delivers per-property events only to those already
 * subscribed. Adding to the shortlist emits nothing here, so callers must call the emit methods
 * themselves.
 */
package com.garraro.android.core.domain.favorites

import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritesManager @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) {
    /**
     * This and the next property read and write the repository's property on every access, so no
     * value is cached here.
     */
    var isNewToShortlist by favoritesRepository::isNewToShortlist
    var maxShortlistSize by favoritesRepository::maxShortlistSize

    data class FavoritePropertyUpdatedEvent(
        val propertyId: Long
    )

    private val _favoritesUpdatedSubject = BehaviorSubject.create<Optional<Set<Long>>>()
    val favoritesUpdatedObservable: Observable<Optional<Set<Long>>> = _favoritesUpdatedSubject.hide()
    fun emitFavoritesUpdatedEvent(event: Optional<Set<Long>>) {
        _favoritesUpdatedSubject.onNext(event)
    }

    private val _favoritesEventProcessor = PublishProcessor.create<FavoritePropertyUpdatedEvent>()
    val favoritesEventProcessor: Flowable<FavoritePropertyUpdatedEvent> = _favoritesEventProcessor.hide()
    fun emitFavoriteUpdateEvent(propertyId: Long) {
        _favoritesEventProcessor.onNext(FavoritePropertyUpdatedEvent(propertyId))
    }

    fun addToShortlist(propertyId: Long): Single<AddToShortlistResult> = favoritesRepository.addToShortlist(propertyId)
}
