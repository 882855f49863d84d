/*
 * Fetches cop responses from CopService, either for the search list or for the detail-page drawer,
 * using the last searched country code. Each response is mapped by CopItemResultFactory on the
 * computation scheduler, together with the given search parameters. Before each request,
 * getCopServiceWithCookies stores the last used business market id as a cookie. That cookie is
 * written when the method is called, not when the returned Single is subscribed.
 */
package com.garraro.android.core.cop

import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.GetCountryCode
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.net.http.PersistentCookieStore

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopRepository @Inject constructor(
    private val copService: CopService,
    private val getCountryCode: GetCountryCode,
    private val getSearchMarketInfo: GetSearchMarketInfo,
    private val copItemResultFactory: CopItemResultFactory,
    private val appState: AppState,
    private val persistentCookieStore: PersistentCookieStore
) {

    fun getCopDataForSearchList(
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CopItemResultFactory.CopResult<CopItem>> {
        val countryCode = getCountryCode.lastSearchedCountryCode
        // The country code is read at call time, so a later change to the last searched country
        // does not affect this Single.
        return getCopServiceWithCookies()
            .getCopResponseForSearchList(countryCode.toString())
            .observeOn(Schedulers.computation())
            .map { response ->
                copItemResultFactory.getSearchListResult(
                    copResponse = response,
                    brokerageSearchParameters = brokerageSearchParameters
                )
            }
    }

    /**
     * Same flow as the search-list call, but the dpUrl is passed to the service and the result is
     * mapped into a drawer item.
     */
    fun getCopDataForDrawerInDP(
        brokerageSearchParameters: BrokerageSearchParameters,
        dpUrl: String
    ): Single<CopItemResultFactory.CopResult<CopItem.CopDrawerItem>> {
        val countryCode = getCountryCode.lastSearchedCountryCode
        return getCopServiceWithCookies()
            .getCopResponseForDrawerInDP(countryCode.toString(), dpUrl)
            .observeOn(Schedulers.computation())
            .map { response ->
                copItemResultFactory.getDrawerResult(
                    copResponse = response,
                    brokerageSearchParameters = brokerageSearchParameters
                )
            }
    }

    /**
     * Its only extra work is the cookie write, and it returns the same copService every time. With
     * no business market id, no cookie is written, and any value written earlier is left as it is.
     */
    private fun getCopServiceWithCookies(): CopService {
        val businessMarketId = getSearchMarketInfo.lastUsedBusinessMarketId
        businessMarketId?.let { id ->
            val longId = id.toLong()
            persistentCookieStore.addRedfinCookie("RF_BUSINESS_MARKET", longId.toString())
        }
        return copService
    }
}
