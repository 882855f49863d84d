/*
 * Gates the features behind Bouncer switches and turns repository results into items. It feeds the
 * view model a plain CopItem for the list and returns the repository's raw result for the detail
 * drawer.
 */
package com.garraro.android.cop

import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.Bouncer

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopUseCase @Inject constructor(
    private val copRepository: CopRepository,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val bouncer: Bouncer
) {
    fun isCopInSearchListEnabled(): Boolean =
        bouncer.isOn(Feature.ANDROID_COP_IN_SEARCH_LIST)

    fun isCopDrawerInLDPEnabled(): Boolean =
        bouncer.isOn(Feature.ANDROID_COP_DRAWER_IN_LDP)

    /**
     * Any result other than Success becomes CopItem.Nothing, so the view model treats failures as
     * having no results. Only an error raised by the Single itself reaches the view model's error
     * callback.
     */
    fun getCopDataForSearchList(brokerageSearchParameters: BrokerageSearchParameters): Single<CopItem> =
        copRepository.getCopDataForSearchList(brokerageSearchParameters)
            .map { result ->
                when (result) {
                    is CopItemResultFactory.CopResult.Success -> result.copItem
                    else -> CopItem.Nothing
                }
            }

    /**
     * Reads the working search parameters when called and passes the result through without
     * mapping it.
     */
    fun getCopDataForDrawerInDP(dpUrl: String): Single<CopItemResultFactory.CopResult<CopItem.CopDrawerItem>> {
        val brokerageSearchParameters =
            homeSearchUseCase.workingBrokerageSearchParameters
        return copRepository.getCopDataForDrawerInDP(
            brokerageSearchParameters,
            dpUrl
        )
    }
}
