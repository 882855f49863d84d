/*
 * Removes a property's cached home entry, suspending on the IO dispatcher until the removal
 * completes. The key is the property id as a string, scoped to GISProtoHomeWrapper.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.rx.util.await

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EjectHomeFromCache @Inject constructor(private val cacheRepository: CacheRepository) {
    suspend operator fun invoke(propertyId: Long) = withContext(Dispatchers.IO) {
        cacheRepository.removeCache(propertyId.toString(), GISProtoHomeWrapper::class.java).await()
        // This discards the awaited result, so callers get Unit.
        Unit
    }
}
