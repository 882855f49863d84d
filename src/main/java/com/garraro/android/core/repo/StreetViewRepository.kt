/*
 * Fetches Street View image data for a property and caches it through CacheRepository for five
 * minutes. Keys combine the property id and the access level id, so each access level gets its own
 * cache entry. Stale or missing entries lead to a network fetch, which stores the new entry before
 * the DTO is emitted. forceRefresh skips the cache read but still writes the cache.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.net.retrofit.StreetViewImageDTO
import com.garraro.android.core.net.retrofit.StreetViewService

import io.reactivex.rxjava3.core.Single

import java.time.Instant
import java.time.temporal.ChronoUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StreetViewRepository
@Inject constructor(
    private val streetViewService: StreetViewService,
    val cacheRepository: CacheRepository
) {
    companion object {
        private const val STREET_VIEW_TTL_MINUTES = 5L
    }

    data class StreetViewCache(val dto: StreetViewImageDTO, val timestamp: Instant = Instant.now()) {
        fun isValid(ttlMinutes: Long): Boolean {
            // Example: an entry stored at 12:00:00 is still valid when checked at 12:04:59 and is
            // stale from 12:05:00 on, because isAfter is strict.
            return timestamp.isAfter(Instant.now().minus(ttlMinutes, ChronoUnit.MINUTES))
        }
    }
    fun getStreetView(propertyId: Long, accessLevel: AccessLevel, forceRefresh: Boolean = false): Single<StreetViewImageDTO> {
        val key = "StreetView.$propertyId-${accessLevel.id}"

        if (forceRefresh) {
            return streetViewService.getStreetView(propertyId, accessLevel = accessLevel.id)
                .flatMap { streetViewImageDTO ->
                    val cache = StreetViewCache(streetViewImageDTO)
                    cacheRepository.insertCache(key, cache)
                        .andThen(Single.just(streetViewImageDTO))
                }
        }
        // Serve a cached image while it is still fresh, otherwise fetch and cache a new one
        return cacheRepository.getCache(key, StreetViewCache::class.java)
            .filter { it.item.isValid(STREET_VIEW_TTL_MINUTES) }
            .map { it.item.dto }
            .switchIfEmpty(Single.defer {
                streetViewService.getStreetView(propertyId, accessLevel = accessLevel.id)
                    .flatMap { streetViewImageDTO ->
                        val cache = StreetViewCache(streetViewImageDTO)
                        cacheRepository.insertCache(key, cache)
                            .andThen(Single.just(streetViewImageDTO))
                    }
            })
    }
}
