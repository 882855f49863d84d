package com.garraro.android.core.domain.search.brokerage.giscluster

import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.OutOfServiceArea
import com.garraro.android.core.util.extensions.isApiException
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GisClusterUtil @Inject constructor(private val displayUtil: DisplayUtil) {
    /**
     * Read from the display on each access: 0.15 on tablets, 0.17 otherwise.
     */
    val clusterBreakRatioThreshold: Double
        get() = if (displayUtil.isTablet()) {
            TABLET_THRESHOLD
        } else {
            MOBILE_THRESHOLD
        }

    /**
     * Logs every error, then keeps out-of-area as an error so callers can show that notice. A
     * too-large viewport gives an empty set flagged as such, and anything else gives a plain empty
     * set.
     */
    fun onFetchError(e: Throwable): Single<GISClusterSearchResultSet> {
        Logger.exception(e)
        // Built fresh on each call, so the viewport-too-large flag never carries over to another
        // result.
        val blankResult = GISClusterSearchResultSet().apply {
            setClustersToEmptyArray()
        }
        return when {
            e.isApiException(ApiResponse.Code.OUT_OF_AREA) -> Single.error(OutOfServiceArea) // throw the correct out of service area notice
            e.isApiException(ApiResponse.Code.VIEWPORT_SIZE_TOO_LARGE) -> Single.just(blankResult.apply { setViewportTooLarge() }) // populate the results to specify that the viewport was too large
            else -> Single.just(blankResult) // return a blank result to indicate no clusters
        }
    }

    companion object {
        // Cluster break ratio thresholds sent with cluster requests, per device type
        const val TABLET_THRESHOLD = 0.15
        const val MOBILE_THRESHOLD = 0.17
    }
}
