/*
 * Tracks whether results should come from a map viewport, from selected regions (with or without a
 * panned viewport) or from a user-drawn polygon, and publishes that choice as a stream. Callers
 * pass Intent values to accept, which sends each one to a private handler. Each handler builds the
 * next UserSearchType, often from the current value, and pushes it into one BehaviorSubject.
 * Subscribers to stateObservable get the latest state at once and every change after it, while
 * getCurrentState reads it synchronously.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.domain.search.MapViewPortUseCase
import com.garraro.android.feature.homesearch.UserSearchType.MapViewPortSearch
import com.garraro.android.feature.homesearch.UserSearchType.RegionSearch
import com.garraro.android.feature.homesearch.UserSearchType.RegionSearchWithPan
import com.garraro.android.model.Region
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Provider

/**
 * This class maintains the state of the results type to determine if it should be a
 * region or viewport(map area) based search. This class helps encapsulate and ensure
 * that the correct setup of the UserSearchType that determines what type of search we
 * are going to apply to results.
 */
class UserSearchTypeReducer @Inject constructor(
    provider: Provider<MapViewPortUseCase>
) {

    /**
     * Every intent except RegionSearched carries the viewport that its handler writes into the
     * next state.
     */
    sealed class Intent {
        data class RegionSearched(val regions: List<Region>) : Intent()
        data class PanningMap(val viewport: String) : Intent()
        data class PhoneTogglingToList(val viewport: String) : Intent()
        data class PhoneTogglingToMap(val viewport: String) : Intent()
        data class DrawYourOwnSearch(val userPolygon: String, val viewport: String) : Intent()
        data class DrawYourOwnSearchCancelled(val viewport: String) : Intent()
        data class ClearedRegions(val viewport: String) : Intent()
        data class NearbySearch(val viewport: String) : Intent()
        data class LastRegionDeleted(val viewport: String) : Intent()
    }

    /**
     * Resolved on first access, which happens while the subject below is being constructed,
     * because its default value reads the last viewport.
     */
    private val mapViewPortUseCase: MapViewPortUseCase by lazy { provider.get() }
    /**
     * Seeded with a viewport search built from the last serialized viewport, so the value is set
     * before any intent arrives.
     */
    private val subject: BehaviorSubject<UserSearchType> =
        BehaviorSubject.createDefault(
            MapViewPortSearch(mapViewPortUseCase.serializedLastViewPort)
        )
    /**
     * hide() lets outside code observe states but not push them; only accept changes the state.
     */
    val stateObservable: Observable<UserSearchType> = subject.hide()

    fun getCurrentState(): UserSearchType {
        // The fallback builds a fresh viewport search only when the subject holds no value; it
        // does not emit that value.
        return subject.value ?: MapViewPortSearch(mapViewPortUseCase.serializedLastViewPort)
    }

    fun accept(intent: Intent) {
        // The when over the sealed Intent has no else branch, so a new Intent subclass will not
        // compile until it gets a branch here.
        return when (intent) {
            is Intent.RegionSearched -> onRegionSearched(intent.regions)
            is Intent.PanningMap -> onMapPan(intent.viewport)
            is Intent.PhoneTogglingToList -> onPhoneListToggled(intent.viewport)
            is Intent.PhoneTogglingToMap -> onPhoneTogglingToMap(intent.viewport)
            is Intent.DrawYourOwnSearch -> onDrawYourOwnSearch(intent.viewport, intent.userPolygon)
            is Intent.DrawYourOwnSearchCancelled -> onDrawYourSearchCancelled(intent.viewport)
            is Intent.ClearedRegions -> onRegionsCleared(intent.viewport)
            is Intent.NearbySearch -> onNearbySearch(intent.viewport)
            is Intent.LastRegionDeleted -> onLastRegionDeleted(intent.viewport)
        }
    }

    /**
     * Deleting the last region, a nearby search, cancelling a drawn search and clearing regions
     * all reset to a plain viewport search and drop any regions or polygon.
     */
    private fun onLastRegionDeleted(viewport: String) {
        subject.onNext(MapViewPortSearch(viewport))
    }

    private fun onNearbySearch(viewport: String) {
        subject.onNext(MapViewPortSearch(viewport))
    }

    private fun onRegionSearched(regions: List<Region>) {
        subject.onNext(
            if (regions.isEmpty()) {
                // An empty list falls back to the stored last viewport rather than to any viewport
                // in the current state.
                MapViewPortSearch(mapViewPortUseCase.serializedLastViewPort)
            } else {
                RegionSearch(regions)
            }
        )
    }

    private fun onPhoneTogglingToMap(viewport: String) {
        // A RegionSearch becomes RegionSearchWithPan with the new viewport. The other types keep
        // their type and only their viewport changes.
        val searchType = when (val userSearchType = subject.value) {
            is RegionSearch -> {
                RegionSearchWithPan(userSearchType.regions, viewport)
            }
            is RegionSearchWithPan -> {
                // Returning the onNext call emits here and leaves early, so the let below never
                // emits a second time.
                return subject.onNext(userSearchType.copy(viewport = viewport))
            }
            is MapViewPortSearch -> {
                return subject.onNext(userSearchType.copy(viewport = viewport))
            }
            is UserSearchType.DrawYourOwnSearch -> {
                return subject.onNext(userSearchType.copy(viewport = viewport))
            }
            // With no current value, nothing is emitted.
            null -> null
        }

        searchType?.let { subject.onNext(it) }
    }

    private fun onPhoneListToggled(viewport: String) {
        // Same mapping as toggling to the map, except that a viewport search is rebuilt from the
        // new viewport instead of copied.
        val searchType = when (val userSearchType = subject.value) {
            is RegionSearchWithPan -> {
                userSearchType.copy(viewport = viewport)
            }
            is RegionSearch -> {
                RegionSearchWithPan(userSearchType.regions, viewport)
            }
            is MapViewPortSearch -> {
                MapViewPortSearch(viewport)
            }
            is UserSearchType.DrawYourOwnSearch -> {
                userSearchType.copy(viewport = viewport)
            }
            else -> null
        }

        searchType?.let { subject.onNext(it) }
    }

    /**
     * After a pan, a RegionSearch keeps its regions and also carries the panned viewport, so later
     * pans only replace that viewport.
     */
    private fun onMapPan(viewport: String) {
        val searchType = when (val userSearchType = subject.value) {
            is RegionSearchWithPan -> {
                RegionSearchWithPan(userSearchType.regions, viewport)
            }
            is RegionSearch -> {
                RegionSearchWithPan(userSearchType.regions, viewport)
            }
            is MapViewPortSearch -> {
                MapViewPortSearch(viewport)
            }
            is UserSearchType.DrawYourOwnSearch -> {
                userSearchType.copy(viewport = viewport)
            }
            else -> null
        }

        searchType?.let { subject.onNext(it) }
    }

    private fun onDrawYourSearchCancelled(viewport: String) {
        subject.onNext(MapViewPortSearch(viewport))
    }

    private fun onDrawYourOwnSearch(viewport: String, userPolygon: String) {
        // The handler receives the viewport first, but the state's constructor takes the polygon
        // first.
        subject.onNext(UserSearchType.DrawYourOwnSearch(userPolygon, viewport))
    }

    private fun onRegionsCleared(viewport: String) {
        subject.onNext(MapViewPortSearch(viewport))
    }
}
