/*
 * Wraps the favorites network service for the rest of the app, turning server responses into
 * domain results and keeping local state in step. Favorite updates come in a coroutine form and an
 * RxJava Single form. Both write the new favorite type into AppState on success and log failures,
 * and ApiException logs include the cookie names from the persistent cookie store. Home lists are
 * converted from protobuf homes into GISHome wrappers. addToShortlist stores the server's max size
 * in FavoritesSPAO and turns a recognizable shortlist-full error into a normal result.
 */
package com.garraro.android.repo.favorites

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garraro.android.domain.favorites.ShortlistHomeData
import com.garraro.android.domain.model.ResponseError
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.domain.model.favorites.shortlist.AddToShortlistResult
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.net.retrofit.AddToShortlistPayload
import com.garraro.android.net.retrofit.CheckListsInteractionsPayLoad
import com.garraro.android.net.retrofit.FavoritePropertyPrimaryKey
import com.garraro.android.net.retrofit.FavoritesService
import com.garraro.android.net.retrofit.ShortlistItemsSetRequestBody
import com.garraro.android.persistence.room.spao.FavoritesSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import com.garraro.android.viewmodel.favorites.domain.SetFavoriteTypeResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import redfin.search.protos.ProtoHome
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritesRepository @Inject constructor(
    private val favoritesService: FavoritesService,
    private val dataEventRelay: FavoritesDataEventRelay,
    private val favoritesSPAO: FavoritesSPAO,
    private val appState: AppState,
    private val gson: Gson,
    private val persistentCookieStore: PersistentCookieStore
) {
    /**
     * Runs on the given dispatcher, IO by default. Any Exception is caught, so success and failure
     * both come back as a SetFavoriteTypeResponse, with a failure wrapped in ResponseError.
     */
    suspend fun updateFavoriteSuspend(
        propertyId: Long,
        favoriteType: FavoritePropertyType,
        favPropertyListIdsToAddTo: List<Long> = listOf(),
        emitResults: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): SetFavoriteTypeResponse =
        withContext(dispatcher) {
            try {
                val favoriteProperty: UpdatedFavoriteProperty =
                    favoritesService.updateFavoriteSuspend(
                        propertyId,
                        favoriteType.id,
                        favPropertyListIdsToAddTo
                    ).toUpdatedFavoriteProperty()
                // AppState is updated before the relay event, so anything reading AppState when
                // the event arrives already sees the new type.
                appState.updateGISPersonalizationFavoriteType(
                    favoriteProperty.propertyId,
                    favoriteProperty.currentType
                )
                // Relaying is opt-in through emitResults; by default callers only get the returned
                // response.
                if (emitResults) dataEventRelay.relayFavoriteUpdated(favoriteProperty)
                SetFavoriteTypeResponse(favoriteProperty)
            } catch (e: Exception) {
                when (e) {
                    is ApiException -> Logger.exception(
                        TAG,
                        "updateFavorites received ApiException - associated cookies: ${persistentCookieStore.getCookieMap().keys}",
                        e
                    )
                    else -> Logger.exception(TAG, "updateFavorites call failed", e)
                }
                SetFavoriteTypeResponse(error = ResponseError(null, e))
            }
        }

    /**
     * Unlike the suspend version, this never relays to dataEventRelay, and errors still reach the
     * subscriber after logging. Nothing runs until the Single is subscribed.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun updateFavoriteSingle(
        propertyId: Long,
        newFavoritePropertyType: FavoritePropertyType,
        favPropertyListIdsToAddTo: List<Long> = emptyList(),
    ): Single<UpdatedFavoriteProperty> {
        return favoritesService
            .updateFavoriteSingle(propertyId, newFavoritePropertyType.id, favPropertyListIdsToAddTo)
            .map {
                // A missing list-id field becomes an empty list and a missing shortlisted flag
                // becomes false, so these fields of the result are never null.
                UpdatedFavoriteProperty(
                    previousType = it.updateFavoriteResult.previousType,
                    currentType = it.updateFavoriteResult.currentType,
                    propertyId = it.updateFavoriteResult.propertyId,
                    previousFavPropertyListIds = it.previousFavPropertyListIds ?: emptyList(),
                    currentlyShortlisted = it.currentlyShortlisted ?: false
                )
            }
            .doOnSuccess {
                // This runs after the map, so AppState receives the mapped currentType.
                appState.updateGISPersonalizationFavoriteType(
                    it.propertyId,
                    it.currentType
                )
            }
            .doOnError {
                // This only logs; the error is not swallowed.
                when (it) {
                    is ApiException -> Logger.exception(
                        TAG,
                        "updateFavorites received ApiException - associated cookies: ${persistentCookieStore.getCookieMap().keys}",
                        it
                    )
                    else -> Logger.exception(TAG, "updateFavorites call failed", it)
                }
            }
    }

    /**
     * The first map takes the proto home list from the response, and the second wraps each home,
     * keeping the server's order.
     */
    fun getFavorites(sortAsc: Boolean = false): Single<List<GISHome>> {
        return favoritesService.getFavorites(sortAsc = sortAsc).map {
            it.homesList
        }.map { it.asIHomes() }
    }

    fun getSharedFavorites(sortAsc: Boolean = false): Single<List<GISHome>> {
        return favoritesService.getSharedFavorites(sortAsc = sortAsc)
            .map { it.homesList }
            .map { it.asIHomes() }
    }

    /**
     * Collapses shortlist entries to their property ids. toSet drops duplicate ids and keeps
     * first-seen order.
     */
    fun getShortlist(): Single<Set<Long>> {
        return favoritesService.getShortlist().map {
            it.map { listItem -> listItem.favoritePropertyPrimaryKey.propertyId }.toSet()
        }
    }

    /**
     * loginGroupId is passed through unchanged and defaults to null.
     */
    fun getCommentedHomes(sortAsc: Boolean = false, loginGroupId: String? = null): Single<List<GISHome>> {
        return favoritesService.getCommentedHomes(sortAsc = sortAsc, loginGroupId = loginGroupId)
            .map { it.homesList }
            .map { it.asIHomes() }
    }

    /**
     * On success it records the server's max size. On failure, only an INVALID_ARGUMENT error
     * whose JSON-object payload parses validly becomes ShortlistFull; for example, a payload with
     * maxShortlistSize 10 yields ShortlistFull(10). Every other error is re-emitted.
     */
    fun addToShortlist(propertyId: Long): Single<AddToShortlistResult> {
        return favoritesService.addToShortlist(propertyId)
            .map {
                // The store is written only when the value differs, so a repeated add with the
                // same limit does no write.
                if (favoritesSPAO.maxShortlistSize != it.maxShortlistSize) {
                    favoritesSPAO.maxShortlistSize = it.maxShortlistSize
                }
                AddToShortlistResult.AddedToShortlist(it.currentShortlistSize, it.maxShortlistSize)
            }.onErrorResumeNext {
                if (it is ApiException && isPossibleShortlistFullError(it)) {
                    // A malformed payload becomes a failed Result here instead of throwing inside
                    // onErrorResumeNext.
                    val result: Result<AddToShortlistPayload> = it.asAddToShortlistPayloadTryable()
                    when {
                        result.isValid() -> {
                            Single.just<AddToShortlistResult>(
                                AddToShortlistResult.ShortlistFull(
                                    result.getOrThrow().maxShortlistSize
                                ))
                        }
                        else -> {
                            // The original exception is passed on unchanged, so subscribers see
                            // the server error rather than the parse problem.
                            Single.error(it)
                        }
                    }
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * The cast and the Gson parse both sit inside runCatching, so either failure ends up as a
     * failed Result.
     */
    private fun ApiException.asAddToShortlistPayloadTryable(): Result<AddToShortlistPayload> {
        return kotlin.runCatching {
            gson.fromJson(payload as JsonElement, AddToShortlistPayload::class.java)
        }
    }

    // A failed parse or an all-zero payload is rejected.
    private fun Result<AddToShortlistPayload>.isValid(): Boolean =
        isSuccess && getOrNull() != AddToShortlistPayload(0, 0)

    /**
     * Acts as the gate for parsing: only INVALID_ARGUMENT errors carrying a JSON object payload
     * are treated as a possible shortlist-full case.
     */
    private fun isPossibleShortlistFullError(apiException: ApiException): Boolean =
        apiException.errorCode == ApiResponse.Code.INVALID_ARGUMENT &&
                apiException.payload != null &&
                apiException.payload is JsonObject

    /**
     * A plain pass-through with no local state update, unlike addToShortlist.
     */
    fun removeFromShortlist(propertyId: Long): Completable {
        return favoritesService.removeFromShortlist(propertyId)
    }

    /**
     * Builds one FavoritePropertyPrimaryKey per id, all sharing the given loginId. An empty list
     * sends an empty key list.
     */
    fun updateShortlist(propertyIds: List<Long>, loginId: Long): Completable {
        return favoritesService.updateShortlist(ShortlistItemsSetRequestBody(
            propertyIds.map { FavoritePropertyPrimaryKey(loginId, it) }
        ))
    }

    /**
     * The shortlist and candidate lists are wrapped separately, so each keeps its own order.
     */
    fun getShortlistHomeCards(candidatePropertyIds: List<Long>): Single<ShortlistHomeData> {
        return favoritesService.getShortlistHomeCards(candidatePropertyIds)
            .map {
                ShortlistHomeData(
                    shortlistHomes = it.shortlistHomesList.asIHomes(),
                    candidateHomes = it.candidateHomesList.asIHomes()
                )
            }
    }

    /**
     * The receiver list is mapped element by element, giving one GISProtoHomeWrapper per
     * ProtoHome.
     */
    private fun List<ProtoHome>.asIHomes(): List<GISHome> = this@asIHomes.map { GISProtoHomeWrapper(it) }

    /**
     * This and the delegated properties below read and write the matching FavoritesSPAO property
     * through the getValue/setValue extensions. No value is held here.
     */
    var isNewToShortlist by favoritesSPAO::isNewToShortlist

    /**
     * This is the same stored value that addToShortlist updates from server responses.
     */
    var maxShortlistSize by favoritesSPAO::maxShortlistSize

    var filterMethod by favoritesSPAO::filterMethod

    var sortMethod by favoritesSPAO::sortMethod

    var isSortReversed by favoritesSPAO::isSortReversed

    var persistedFavoritesType by favoritesSPAO::persistedFavoritesType

    var favoritePageViews by favoritesSPAO::favoritePageViews

    var hasShownComingSoonBanner by favoritesSPAO::hasShownComingSoonBanner

    /**
     * Returned straight from the service, with no mapping or logging.
     */
    fun checkListsInteractions(): Single<CheckListsInteractionsPayLoad> {
        return favoritesService.checkListsInteractions()
    }

    companion object {
        private const val TAG: String = "FavoritesRepository"
    }
}
