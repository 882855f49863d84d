package com.garraro.android.domain.search.giscluster

import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.OutOfServiceArea
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.extensions.isApiException
import io.reactivex.Single
import javax.inject.Inject

class GisClusterUtil @Inject constructor(private val displayUtil: DisplayUtil) {
    /**
     * Get cluster break ratio value depending on isTablet.
     */
    fun getClusterBreakRatioThreshold(): Double {
        // Tablets use the lower ratio, 0.15 against 0.17 on phones.
        return if (displayUtil.isTablet()) {
            TABLET_THRESHOLD
        } else {
            MOBILE_THRESHOLD
        }
    }

    /**
     * Maps out-of-area errors to [OutOfServiceArea]; any other error gives an empty result set,
     * flagged when the viewport is too large.
     */
    fun onFetchError(e: Throwable): Single<GISClusterSearchResultSet> {
        val resultSet = GISClusterSearchResultSet()
        // Clusters are emptied before branching, so both non-error branches emit a set with no
        // clusters.
        resultSet.setClustersToEmptyArray()

        return when {
            // The only error still passed on; the prepared empty result set is dropped here.
            e.isApiException(ApiResponse.Code.OUT_OF_AREA) -> Single.error(OutOfServiceArea)
            e.isApiException(ApiResponse.Code.VIEWPORT_SIZE_TOO_LARGE) -> {
                // Still a success, so callers must check the viewport-too-large flag to tell it
                // from an ordinary empty result.
                resultSet.setViewportTooLarge()
                Single.just(resultSet)
            }
            else -> Single.just(resultSet)
        }
    }

    companion object {
        const val MOBILE_THRESHOLD = 0.17
        const val TABLET_THRESHOLD = 0.15
    }
}
