/*
 * Caches one GISProtoHomeWrapper via homeUseCase; suspends until the returned Rx call completes.
 */
package com.garraro.android.feature.search.data.net

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.rx.util.await

internal suspend fun SearchClient.cacheProtoHomeWrapper(home: GISProtoHomeWrapper) {
    homeUseCase.cacheHome(home).await()
}
