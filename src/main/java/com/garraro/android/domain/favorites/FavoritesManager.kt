/*
 * Coordinates favoriting actions with the repository and broadcasts changes on two hot streams.
 * Favorite, unfavorite, x-out and undo requests call updateFavoriteSingle with a
 * FavoritePropertyType, and each successful result pushes that property id onto a publish
 * processor. A separate behavior subject holds the latest optional set of ids that callers emit.
 * Shortlist settings read and write straight through to the repository.
 */
package com.garraro.android.domain.favorites

import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.repo.favorites.FavoritesRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Responsible for managing all business logic and actions
 * related to use cases of favoriting properties.
 */
@Singleton
class FavoritesManager @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) {
    /**
     * Keeps the last emitted set and replays it to each new subscriber; it has no value until
     * emitFavoritesUpdatedEvent is first called.
     */
    private val _favoritesUpdatedSubject: BehaviorSubject<Optional<Set<Long>>>
    val favoritesUpdatedObservable: Observable<Optional<Set<Long>>>

    /**
     * Delivers events only to subscribers present at emission time, with no replay.
     */
    private val _favoritesEventProcessor: PublishProcessor<FavoritePropertyUpdatedEvent>
    val favoritesEventProcessor: Flowable<FavoritePropertyUpdatedEvent>

    /*
     * Required Data Properties
     *     there is a max number of properties a user can have shortlisted
     */
    var isNewToShortlist: Boolean by favoritesRepository::isNewToShortlist
    /**
     * Delegated property: every read and write goes to the repository's field, so the manager
     * keeps no copy.
     */
    var maxShortlistSize by favoritesRepository::maxShortlistSize

    data class FavoritePropertyUpdatedEvent(val propertyId: Long)

    init {
        _favoritesEventProcessor = PublishProcessor.create()
        /**
         * hide() exposes a read-only stream, so consumers cannot cast back to the processor and
         * call onNext.
         */
        val flow = _favoritesEventProcessor.hide()

        this.favoritesEventProcessor = flow
        this._favoritesUpdatedSubject = BehaviorSubject.create()
        this.favoritesUpdatedObservable = _favoritesUpdatedSubject.hide()
    }

    /**********
     * Updates
     *  manage the use cases that affect the state of the favorites
     */

    fun emitFavoritesUpdatedEvent(event: Optional<Set<Long>>) {
        _favoritesUpdatedSubject.onNext(event)
    }

    /**
     * Nothing happens until the Single is subscribed, and an error emits no event.
     */
    fun favoriteProperty(propertyId: Long): Single<UpdatedFavoriteProperty> {
        return favoritesRepository
            .updateFavoriteSingle(propertyId, FavoritePropertyType.FAVORITE)
            .emitFavoriteUpdatedEvent()
    }

    fun unfavoriteProperty(propertyId: Long): Single<UpdatedFavoriteProperty> {
        return favoritesRepository
            .updateFavoriteSingle(propertyId, FavoritePropertyType.NEUTRAL)
            .emitFavoriteUpdatedEvent()
    }

    fun xOutProperty(propertyId: Long): Single<UpdatedFavoriteProperty> {
        return favoritesRepository
            .updateFavoriteSingle(propertyId, FavoritePropertyType.ANTI_FAVORITE)
            .emitFavoriteUpdatedEvent()
    }

    /**
     * With the default empty list, no list ids are passed to the repository.
     */
    fun undoUnfavoriteProperty(propertyId: Long, favPropertyListIdsToAddTo: List<Long> = emptyList()): Single<UpdatedFavoriteProperty> {
        return favoritesRepository
            .updateFavoriteSingle(propertyId, FavoritePropertyType.FAVORITE, favPropertyListIdsToAddTo)
            .emitFavoriteUpdatedEvent()
    }

    /**
     * Unlike the favorite updates, this emits no FavoritePropertyUpdatedEvent.
     */
    fun addToShortlist(propertyId: Long): Single<AddToShortlistResult> {
        return favoritesRepository.addToShortlist(propertyId)
    }

    /**
     * doOnSuccess runs once per subscription, so subscribing to the same Single twice updates
     * twice and emits two events.
     */
    private fun Single<UpdatedFavoriteProperty>.emitFavoriteUpdatedEvent(): Single<UpdatedFavoriteProperty> {
        return this.doOnSuccess { updatedFavoriteProperty ->
            _favoritesEventProcessor.onNext(FavoritePropertyUpdatedEvent(updatedFavoriteProperty.propertyId))
        }
    }

    /**
     * Emits an updated event for the given property.
     */
    fun emitFavoriteUpdateEvent(propertyId: Long) {
        // Emits without any repository call.
        _favoritesEventProcessor.onNext(FavoritePropertyUpdatedEvent(propertyId))
    }
}
