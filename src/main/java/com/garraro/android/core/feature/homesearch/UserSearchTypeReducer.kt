/*
 * Tracks which kind of home search the user is running and moves it between states as user intents
 * arrive. accept routes each Intent to a handler that pushes a new UserSearchType into a
 * BehaviorSubject. stateObservable replays the latest state to each new subscriber, and
 * currentState reads it synchronously. Clearing, nearby search, deleting the last region and
 * cancelling a drawn search all reset to a map-viewport search. Panning and the phone list/map
 * toggles keep the current search kind and only update its viewport. The last viewport stored by
 * MapViewPortLegacyUseCase seeds the initial state and the empty-region fallback.
 */
package com.garraro.android.core.feature.homesearch

import com.garraro.android.core.domain.search.MapViewPortLegacyUseCase
import com.garraro.android.core.model.Region
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Provider

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class UserSearchTypeReducer @Inject constructor(
    mapViewPortUseCaseProvider: Provider<MapViewPortLegacyUseCase>
) {
    /**
     * Lazy delegation defers provider.get(), but the subject initializer below reads
     * serializedLastViewPort during construction, so the use case is resolved as soon as the
     * reducer is built.
     */
    private val mapViewPortUseCase: MapViewPortLegacyUseCase by lazy {
        mapViewPortUseCaseProvider.get()
    }

    /**
     * Created with a default so subscribers always receive a state on subscribe, starting as a
     * viewport search over the last saved viewport.
     */
    private val subject: BehaviorSubject<UserSearchType> =
        BehaviorSubject.createDefault(
            UserSearchType.MapViewPortSearch(
                currentViewport = mapViewPortUseCase.serializedLastViewPort
            )
        )

    /**
     * hide() exposes a read-only stream, so only this class's handlers can emit states.
     */
    val stateObservable: Observable<UserSearchType> = subject.hide()

    /**
     * The fallback rebuilds the initial viewport search in case the subject holds no value, so
     * callers never see null.
     */
    val currentState: UserSearchType
        get() = subject.value
            ?: UserSearchType.MapViewPortSearch(
                currentViewport = mapViewPortUseCase.serializedLastViewPort,
            )

    fun accept(intent: Intent) {
        when (intent) {
            is Intent.ClearedRegions -> onRegionsCleared(intent.viewport)
            is Intent.DrawYourOwnSearch -> onDrawYourOwnSearch(intent.viewport, intent.userPolygon)
            is Intent.DrawYourOwnSearchCancelled -> onDrawYourSearchCancelled(intent.viewport)
            is Intent.PanningMap -> onMapPan(intent.viewport)
            is Intent.PhoneTogglingToList -> onPhoneListToggled(intent.viewport)
            is Intent.PhoneTogglingToMap -> onPhoneTogglingToMap(intent.viewport)
            is Intent.RegionSearched -> onRegionSearched(intent.regions)
            is Intent.NearbySearch -> onNearbySearch(intent.viewport)
            is Intent.LastRegionDeleted -> onLastRegionDeleted(intent.viewport)
        }
    }

    /**
     * Deleting the last region leaves nothing to search by region, so the state drops back to
     * searching the given viewport.
     */
    private fun onLastRegionDeleted(viewport: String) {
        subject.onNext(UserSearchType.MapViewPortSearch(viewport))
    }

    private fun onNearbySearch(viewport: String) {
        subject.onNext(UserSearchType.MapViewPortSearch(viewport))
    }

    private fun onRegionSearched(regions: List<Region>) {
        // Without regions, fall back to searching the last known viewport
        subject.onNext(
            if (regions.isEmpty()) {
                UserSearchType.MapViewPortSearch(
                    currentViewport = mapViewPortUseCase.serializedLastViewPort
                )
            } else {
                // A non-empty list replaces any previous viewport, pan or drawn polygon state with
                // a pure region search.
                UserSearchType.RegionSearch(regions)
            }
        )
    }

    private fun onPhoneTogglingToMap(viewport: String) {
        // The search kind is preserved and only the viewport changes; a plain RegionSearch is
        // promoted so its regions survive alongside the new viewport, e.g. RegionSearch([A]) with
        // viewport "v2" becomes RegionSearchWithPan([A], "v2").
        when (val state = subject.value) {
            null -> {
                // do nothing
            }
            is UserSearchType.MapViewPortSearch -> {
                subject.onNext(state.copy(currentViewport = viewport))
            }
            is UserSearchType.RegionSearch -> {
                subject.onNext(
                    UserSearchType.RegionSearchWithPan(
                        regions = state.regions,
                        currentViewport = viewport,
                    )
                )
            }
            is UserSearchType.RegionSearchWithPan -> {
                subject.onNext(state.copy(currentViewport = viewport))
            }
            is UserSearchType.DrawYourOwnSearch -> {
                subject.onNext(state.copy(currentViewport = viewport))
            }
        }
    }

    private fun onPhoneListToggled(viewport: String) {
        // Same transitions as toggling to the map: a RegionSearch gains the viewport as
        // RegionSearchWithPan, and every other kind keeps its kind with the new viewport.
        when (val state = subject.value) {
            null -> {
                // do nothing
            }
            is UserSearchType.MapViewPortSearch -> {
                subject.onNext(UserSearchType.MapViewPortSearch(currentViewport = viewport))
            }
            is UserSearchType.RegionSearchWithPan -> {
                subject.onNext(state.copy(currentViewport = viewport))
            }
            is UserSearchType.RegionSearch -> {
                subject.onNext(
                    UserSearchType.RegionSearchWithPan(
                        regions = state.regions,
                        currentViewport = viewport,
                    )
                )
            }
            is UserSearchType.DrawYourOwnSearch -> {
                subject.onNext(state.copy(currentViewport = viewport))
            }
        }
    }

    private fun onMapPan(viewport: String) {
        // A pan never discards regions or a drawn polygon; it only records the new viewport on top
        // of them.
        when (val state = subject.value) {
            null -> {
                // do nothing
            }
            is UserSearchType.MapViewPortSearch -> {
                subject.onNext(UserSearchType.MapViewPortSearch(currentViewport = viewport))
            }
            is UserSearchType.RegionSearchWithPan -> {
                subject.onNext(
                    UserSearchType.RegionSearchWithPan(
                        regions = state.regions,
                        currentViewport = viewport,
                    )
                )
            }
            is UserSearchType.RegionSearch -> {
                subject.onNext(
                    UserSearchType.RegionSearchWithPan(
                        regions = state.regions,
                        currentViewport = viewport,
                    )
                )
            }
            is UserSearchType.DrawYourOwnSearch -> {
                subject.onNext(state.copy(currentViewport = viewport))
            }
        }
    }

    /**
     * Cancelling drops the polygon but keeps the viewport the user is looking at.
     */
    private fun onDrawYourSearchCancelled(viewport: String) {
        subject.onNext(
            UserSearchType.MapViewPortSearch(
                currentViewport = viewport,
            )
        )
    }

    /**
     * Replaces whatever state was active, including a region search, with a drawn-polygon search.
     */
    private fun onDrawYourOwnSearch(viewport: String, userPolygon: String) {
        subject.onNext(
            UserSearchType.DrawYourOwnSearch(
                dyosPolygon = userPolygon,
                currentViewport = viewport,
            )
        )
    }

    private fun onRegionsCleared(viewport: String) {
        subject.onNext(
            UserSearchType.MapViewPortSearch(currentViewport = viewport)
        )
    }

    /**
     * Every intent except RegionSearched carries the serialized viewport that its handler stores
     * in the next state.
     */
    sealed class Intent {
        data class ClearedRegions(val viewport: String) : Intent()
        data class PanningMap(val viewport: String) : Intent()
        data class RegionSearched(val regions: List<Region>) : Intent()
        data class PhoneTogglingToMap(val viewport: String) : Intent()
        data class PhoneTogglingToList(val viewport: String) : Intent()
        data class DrawYourOwnSearchCancelled(val viewport: String) : Intent()

        // userPolygon is the serialized polygon drawn by the user
        data class DrawYourOwnSearch(
            val userPolygon: String,
            val viewport: String
        ) : Intent()
        data class NearbySearch(val viewport: String) : Intent()
        data class LastRegionDeleted(val viewport: String) : Intent()
    }
}
