/*
 * Supplies the cluster break-ratio threshold for the current device type and turns cluster fetch
 * errors into either a result or an error. GisBrokerageClusterUseCase uses both methods.
 */
package com.garraro.android.domain.search.brokerage.giscluster

import com.garraro.android.logging.Logger
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.OutOfServiceArea
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.extensions.isApiException

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GisClusterUtil @Inject constructor(private val displayUtil: DisplayUtil) {

    /**
     * Tablets get the lower threshold.
     */
    fun getClusterBreakRatioThreshold(): Double {
        return if (displayUtil.isTablet()) {
            TABLET_THRESHOLD
        } else {
            MOBILE_THRESHOLD
        }
    }

    /**
     * Every error is logged first. An out-of-area API error stays an error, mapped to
     * OutOfServiceArea. A viewport-too-large error yields the empty result set with the too-large
     * flag set. Any other error yields the plain empty result set, so the map shows no clusters
     * instead of failing.
     */
    fun onFetchError(e: Throwable): Single<GISClusterSearchResultSet> {
        Logger.exception(e)

        val resultSet = GISClusterSearchResultSet()
        // Return an empty array of clusters
        resultSet.setClustersToEmptyArray()

        // Fine grained with our error handling
        return when {
            e.isApiException(ApiResponse.Code.OUT_OF_AREA) ->
                Single.error(OutOfServiceArea)
            // This returns the same emptied result set, marked with setViewportTooLarge so callers
            // can tell it apart from a generic failure.
            e.isApiException(ApiResponse.Code.VIEWPORT_SIZE_TOO_LARGE) -> {
                resultSet.setViewportTooLarge()
                return Single.just(resultSet)
            }
            else -> return Single.just(resultSet)
        }
    }

    companion object {
        const val MOBILE_THRESHOLD = 0.17
        const val TABLET_THRESHOLD = 0.15
    }
}
