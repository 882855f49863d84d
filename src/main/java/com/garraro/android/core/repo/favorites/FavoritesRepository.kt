/*
 * Handles favorites and shortlist data. It calls FavoritesService for favorites, shared and
 * commented homes, shortlist membership and home cards, and wraps each returned ProtoHome in a
 * GISHome. Favorite type changes are written back to AppState's personalization and, in the
 * suspend path when asked, broadcast through FavoritesDataEventRelay. Several user preferences are
 * delegated straight to FavoritesSPAO, and the stored maximum shortlist size is refreshed from
 * add-to-shortlist responses. A rejected add becomes a ShortlistFull result when the error payload
 * parses into a usable AddToShortlistPayload.
 */
package com.garraro.android.core.repo.favorites

import com.garraro.android.core.net.retrofit.UpdateFavoriteResponsePayload
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garraro.android.core.domain.favorites.ShortlistHomeData
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.net.retrofit.AddToShortlistPayload
import com.garraro.android.core.net.retrofit.CheckListsInteractionsPayLoad
import com.garraro.android.core.net.retrofit.FavoritePropertyPrimaryKey
import com.garraro.android.core.net.retrofit.FavoritesService
import com.garraro.android.core.net.retrofit.ShortlistItemsSetRequestBody
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.core.viewmodel.favorites.domain.SetFavoriteTypeResponse
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.FavoritesSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import redfin.search.protos.ProtoHome
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "FavoritesRepository"

/**
 * Flattens the nested update result into the domain model; missing previous list ids become an
 * empty list and a missing shortlisted flag becomes false.
 */
fun UpdateFavoriteResponsePayload.toUpdatedFavoriteProperty(): UpdatedFavoriteProperty {
    return UpdatedFavoriteProperty(
        previousType = updateFavoriteResult.previousType,
        currentType = updateFavoriteResult.currentType,
        propertyId = updateFavoriteResult.propertyId,
        previousFavPropertyLists = previousFavPropertyListIds ?: emptyList(),
        isCurrentlyShortlisted = currentlyShortlisted ?: false,
    )
}

@Singleton
class FavoritesRepository @Inject constructor(
    private val favoritesService: FavoritesService,
    private val dataEventRelay: FavoritesDataEventRelay,
    private val favoritesSPAO: FavoritesSPAO,
    private val appState: AppState,
    private val gson: Gson,
    private val persistentCookieStore: PersistentCookieStore,
    private val bouncer: Bouncer
) {

    /**
     * Each of these properties reads and writes the matching FavoritesSPAO property through a
     * property delegate, so an assignment here goes straight to that storage.
     */
    var isNewToShortlist: Boolean by favoritesSPAO::isNewToShortlist
    var maxShortlistSize: Int by favoritesSPAO::maxShortlistSize
    var filterMethod: String by favoritesSPAO::filterMethod
    var sortMethod: String by favoritesSPAO::sortMethod
    var isSortReversed: Boolean by favoritesSPAO::isSortReversed
    var persistedFavoritesType: Int by favoritesSPAO::persistedFavoritesType
    var favoritePageViews: Int by favoritesSPAO::favoritePageViews
    var hasShownComingSoonBanner: Boolean by favoritesSPAO::hasShownComingSoonBanner

    /**
     * Evaluated on every access, so each fetch below sends the current feature flag state rather
     * than one fixed at construction.
     */
    private val includeListingTags
        get() = bouncer.isOnAndOfVariant(Feature.TEST_ANDROID_KEYFACTS_MARKETING_REMARKS_ON_FAVORITES)

    suspend fun updateFavoriteSuspend(
        propertyId: Long,
        favoriteType: FavoritePropertyType,
        favPropertyListIdsToAddTo: List<Long> = emptyList(),
        emitResults: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): SetFavoriteTypeResponse {

        // The whole call runs on the given dispatcher, IO by default; any exception is logged and
        // returned inside the response rather than thrown, so callers must check the error field.
        return withContext(dispatcher) {
            try {
                val response = favoritesService.updateFavoriteSuspend(
                    propertyId,
                    favoriteType.id,
                    favPropertyListIdsToAddTo
                )

                val updatedFavoriteProperty = response.toUpdatedFavoriteProperty()

                // AppState is updated with the current type the server reports, not the requested
                // one, and this happens before any event is relayed.
                appState.updateGISPersonalizationFavoriteType(
                    updatedFavoriteProperty.propertyId,
                    updatedFavoriteProperty.currentType
                )
                // Relaying is opt-in; with the default false, collectors of the relay hear nothing
                // about this change.
                if (emitResults) {
                    dataEventRelay.relayFavoriteUpdated(updatedFavoriteProperty)
                }

                SetFavoriteTypeResponse(updatedFavoriteProperty, null)
            } catch (e: Exception) {
                // Both branches log the exception; only the message tells an ApiException apart
                // from other failures.
                if (e is ApiException) {
                    Logger.exception(
                        "FavoritesRepository",
                        "updateFavorites received ApiException",
                        e
                    )
                } else {
                    Logger.exception(
                        "FavoritesRepository",
                        "updateFavorites call failed",
                        e
                    )
                }
                SetFavoriteTypeResponse(null, ResponseError(throwable = e))
            }
        }
    }

    fun updateFavoriteSingle(
        propertyId: Long,
        newFavoritePropertyType: FavoritePropertyType,
        favPropertyListIdsToAddTo: List<Long> = emptyList()
    ): Single<UpdatedFavoriteProperty> {
        // Rx counterpart of updateFavoriteSuspend: it maps the response the same way, updates
        // AppState on success and logs errors, but relays no event and lets the error reach the
        // subscriber.
        return favoritesService.updateFavoriteSingle(
            propertyId,
            newFavoritePropertyType.id,
            favPropertyListIdsToAddTo
        )
            .map { response ->
                UpdatedFavoriteProperty(
                    response.updateFavoriteResult.previousType,
                    response.updateFavoriteResult.currentType,
                    response.updateFavoriteResult.propertyId,
                    response.previousFavPropertyListIds ?: emptyList(),
                    response.currentlyShortlisted ?: false
                )
            }
            .doOnSuccess { response ->
                appState.updateGISPersonalizationFavoriteType(response.propertyId, response.currentType)
            }
            .doOnError { exception ->
                if (exception is ApiException) {
                    Logger.exception(
                        "FavoritesRepository",
                        "updateFavorites received ApiException",
                        exception
                    )
                } else {
                    Logger.exception(
                        "FavoritesRepository",
                        "updateFavorites call failed",
                        exception
                    )
                }
            }
    }

    /**
     * The sort direction is passed through to the service, and the listing-tags flag comes from
     * the feature check above.
     */
    fun getFavorites(sortAsc: Boolean = false): Single<List<GISHome>> =
        favoritesService.getFavorites(sortAsc = sortAsc, includeListingTags = includeListingTags)
            .map { it.homesList }
            .map { homes: List<ProtoHome> -> asIHomes(homes) }

    fun getSharedFavorites(sortAsc: Boolean = false): Single<List<GISHome>> =
        favoritesService.getSharedFavorites(sortAsc = sortAsc, includeListingTags = includeListingTags)
            .map { it.homesList }
            .map { homes: List<ProtoHome> -> asIHomes(homes) }

    /**
     * Only property ids are kept, and collecting them into a set drops any repeated id.
     */
    fun getShortlist(): Single<Set<Long>> =
        favoritesService.getShortlist().map { favoritePropertyPrimaryKeyList ->
            favoritePropertyPrimaryKeyList.map { it.favoritePropertyPrimaryKey.propertyId }.toSet()
        }

    fun getCommentedHomes(sortAsc: Boolean = false, loginGroupId: String? = null): Single<List<GISHome>> =
        favoritesService.getCommentedHomes(
            sortAsc = sortAsc,
            loginGroupId = loginGroupId,
            includeListingTags = includeListingTags
        )
            .map { it.homesList }
            .map { homes: List<ProtoHome> -> asIHomes(homes) }

    fun addToShortlist(propertyId: Long): Single<AddToShortlistResult> =
        favoritesService.addToShortlist(propertyId)
            .map<AddToShortlistResult> { addToShortlistPayload ->
                if (favoritesSPAO.maxShortlistSize != addToShortlistPayload.maxShortlistSize) {
                    // The stored limit is written only when the server's value differs from it, so
                    // an unchanged limit causes no write.
                    favoritesSPAO.maxShortlistSize = addToShortlistPayload.maxShortlistSize
                }

                // Success reports the new current size together with the server's limit.
                AddToShortlistResult.AddedToShortlist(
                    addToShortlistPayload.currentShortlistSize,
                    addToShortlistPayload.maxShortlistSize
                )
            }
            .onErrorResumeNext { exception ->
                if (exception is ApiException && exception.isPossibleShortlistFullError) {
                    // An INVALID_ARGUMENT error with a JSON object payload may mean the shortlist
                    // is full; the payload is parsed, and only a valid parse becomes
                    // ShortlistFull, otherwise the original exception is re-emitted.
                    val payloadTryable = exception.asAddToShortlistPayloadTryable()
                    if (payloadTryable.isValid()) {
                        payloadTryable.getOrThrow().run {
                            // Inside run, maxShortlistSize resolves to the parsed payload's field,
                            // not the repository property of the same name.
                            Single.just(AddToShortlistResult.ShortlistFull(maxShortlistSize))
                        }
                    } else {
                        Single.error(exception)
                    }
                } else {
                    // Any other error passes through unchanged.
                    Single.error(exception)
                }
            }

    fun removeFromShortlist(propertyId: Long): Completable =
        favoritesService.removeFromShortlist(propertyId)

    /**
     * Each id is paired with the given login id into a primary key, keeping the list's order.
     */
    fun updateShortlist(propertyIds: List<Long>, loginId: Long): Completable =
        favoritesService.updateShortlist(
            ShortlistItemsSetRequestBody(
                propertyIds.map {
                    FavoritePropertyPrimaryKey(loginId, it)
                }
            )
        )

    /**
     * Current shortlist homes and candidate homes are wrapped the same way and returned together.
     */
    fun getShortlistHomeCards(candidatePropertyIds: List<Long>): Single<ShortlistHomeData> =
        favoritesService.getShortlistHomeCards(candidatePropertyIds)
            .map {
                ShortlistHomeData(
                    currentHomes = asIHomes(it.shortlistHomesList),
                    candidateHomes = asIHomes(it.candidateHomesList)
                )
            }

    /**
     * True only for INVALID_ARGUMENT with a payload that casts to JsonObject.
     */
    private val ApiException.isPossibleShortlistFullError: Boolean
        get() = this.errorCode == ApiResponse.Code.INVALID_ARGUMENT && this.payload != null && this.payload as? JsonObject != null

    /**
     * Cast and parse errors are captured in the Result instead of thrown, so a malformed payload
     * gives a failed Result.
     */
    private fun ApiException.asAddToShortlistPayloadTryable(): Result<AddToShortlistPayload> =
        runCatching { gson.fromJson(this.payload as JsonElement, AddToShortlistPayload::class.java) }

    private fun Result<AddToShortlistPayload>.isValid(): Boolean =
        isSuccess && getOrNull() != AddToShortlistPayload(0, 0)// an all-zero payload is treated as invalid

    /**
     * Each ProtoHome is wrapped in a GISProtoHomeWrapper, keeping the order and count of the input
     * list.
     */
    private fun asIHomes(homes: List<ProtoHome>): List<GISHome> {
        return homes.map { GISProtoHomeWrapper(it) }
    }

    /**
     * The service result is passed through with no mapping or local side effects.
     */
    fun checkListsInteractions(): Single<CheckListsInteractionsPayLoad> {
        return favoritesService.checkListsInteractions()
    }
}
