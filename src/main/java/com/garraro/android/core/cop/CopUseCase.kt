/*
 * Gates the search-list and listing-drawer features behind Bouncer flags and turns repository
 * results into what the view models consume. The list call collapses every result other than
 * Success into CopItem.Nothing, so callers always get a single item. The drawer call keeps the
 * CopResult wrapper. It first resolves the current search params inside a coroutine that rxSingle
 * exposes as a Single.
 */
package com.garraro.android.core.cop

import com.garraro.android.core.cop.CopItemResultFactory.CopResult
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.util.Bouncer

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

@Singleton
class CopUseCase @Inject constructor(
    private val copRepository: CopRepository,
    private val getCurrentSearchParams: GetCurrentSearchParams,
    private val bouncer: Bouncer,
) {
    fun isCopInSearchListEnabled(): Boolean = bouncer.isOn(Feature.ANDROID_COP_IN_SEARCH_LIST)

    fun isCopDrawerInLDPEnabled(): Boolean = bouncer.isOn(Feature.ANDROID_COP_DRAWER_IN_LDP)

    fun getCopDataForSearchList(brokerageSearchParameters: BrokerageSearchParameters): Single<CopItem> =
        copRepository.getCopDataForSearchList(brokerageSearchParameters).map {
            when (it) {
                is CopResult.Success -> it.copItem
                else -> CopItem.Nothing // if not a Success, returns blank card
            }
        }

    fun getCopDataForDrawerInDP(dpUrl: String): Single<CopResult<CopItem.CopDrawerItem>> =
        rxSingle {
            // When the current params are not brokerage params, emits NoData without calling the
            // repository.
            val brokerageSearchParameters = getCurrentSearchParams() as? BrokerageSearchParameters
                ?: return@rxSingle CopResult.NoData()
            copRepository.getCopDataForDrawerInDP(brokerageSearchParameters, dpUrl).await()
        }
}
