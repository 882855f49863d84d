/*
 * Fetches placement data for the search list or a detail-page drawer, converts each response with
 * the result factory, and records request counts and timing. Each public method first sets a
 * business-market cookie and then requests with the last searched country code. It maps the
 * response on the computation scheduler and wraps the whole chain in the tracking transformer, so
 * mapping errors also count as failures.
 */
package com.garraro.android.cop

import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.model.AppState
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.repo.SearchRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopRepository @Inject constructor(
    private val copService: CopService,
    private val searchRepository: SearchRepository,
    private val copItemResultFactory: CopItemResultFactory,
    private val appState: AppState,
    private val statsD: StatsDTiming,
    private val persistentCookieStore: PersistentCookieStore
) {

    fun getCopDataForSearchList(
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CopItemResultFactory.CopResult<CopItem>> {
        val countryCode = searchRepository.lastSearchedCountryCode
        // The cookie is added when this method is called, not when the Single is subscribed; if
        // the country code is null, toString() sends the text "null".
        return getCopServiceWithCookies().getCopResponseForSearchList(countryCode.toString())
            .observeOn(Schedulers.computation())
            .map { response ->
                copItemResultFactory.getSearchListResult(
                    response,
                    brokerageSearchParameters
                )
            }
            .compose(applyStatsDTracking("app_list_view_item"))
    }

    fun getCopDataForDrawerInDP(
        brokerageSearchParameters: BrokerageSearchParameters,
        dpUrl: String
    ): Single<CopItemResultFactory.CopResult<CopItem.CopDrawerItem>> {
        val countryCode = searchRepository.lastSearchedCountryCode
        // Same flow as the search list, but it also passes dpUrl, builds drawer items and tracks
        // under its own placement name.
        return getCopServiceWithCookies().getCopResponseForDrawerInDP(countryCode.toString(), dpUrl)
            .observeOn(Schedulers.computation())
            .map { response ->
                copItemResultFactory.getDrawerResult(
                    response,
                    brokerageSearchParameters
                )
            }
            .compose(applyStatsDTracking("app_dp_overlay"))
    }

    private fun <T> applyStatsDTracking(placementName: String): SingleTransformer<T, T> {
        return SingleTransformer {
            // A new list is made for each public call; a successful search-list request ends with
            // "COPPlacement.Requests", "app_list_view_item" and "success", and each is incremented
            // once.
            val statsDTrackingNames = mutableListOf(COP_REQUEST_STAT_D_PREFIX, placementName)

            var statsdCOPRequestIdentifier: String? = null
            it.doOnSubscribe {
                // The identifier returned here is the only handle later passed to timeitEnd;
                // without a subscription it stays null and no timer is ended.
                statsdCOPRequestIdentifier = statsD.timeitStart(COP_PLACEMENT_STATSD_IDENTIFIER, COP_REQ_SAMPLE_RATE)
            }
                .doOnSuccess {
                    statsDTrackingNames.add(COP_REQUEST_SUCCESS)
                }
                .doOnError {
                    statsDTrackingNames.add(COP_REQUEST_FAILURE)
                }
                .doAfterTerminate {
                    statsDTrackingNames.forEach { statsName ->
                        statsD.increment(statsName)
                    }
                    statsdCOPRequestIdentifier?.let { identifier ->
                        statsD.timeitEnd(identifier)
                    }
                }
        }
    }

    private fun getCopServiceWithCookies(): CopService {
        val businessMarketId = searchRepository.lastUsedBusinessMarketId
        // When there is no business market id, this method leaves the cookie store untouched.
        businessMarketId?.let {
            persistentCookieStore.addRedfinCookie(RF_BUSINESS_MARKET_COOKIE_KEY, it.toString())
        }
        return copService
    }

    private companion object {
        private const val RF_BUSINESS_MARKET_COOKIE_KEY = "RF_BUSINESS_MARKET"
        const val COP_REQ_SAMPLE_RATE = 0.25f
        const val COP_REQUEST_STAT_D_PREFIX = "COPPlacement.Requests"
        const val COP_REQUEST_SUCCESS = "success"
        const val COP_REQUEST_FAILURE = "failure"
        const val COP_PLACEMENT_STATSD_IDENTIFIER = "COPPlacement.PlacementInfo"
    }
}
