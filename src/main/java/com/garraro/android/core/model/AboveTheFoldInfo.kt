/*
 * Bundles media, open house and main house info, which default to new empty instances, with
 * optional brokerage info and facts. Serializing it also needs its nested values to be
 * serializable.
 */
package com.garraro.android.core.model

import com.garraro.android.core.model.homes.MainHouseInfo

import java.io.Serializable

data class AboveTheFoldInfo(
        val mediaBrowserInfo: MediaBrowserInfo = MediaBrowserInfo(),
        val openHouseSchedulerInfo: OpenHouseSchedulerInfo = OpenHouseSchedulerInfo(),
        val mainHouseInfo: MainHouseInfo = MainHouseInfo(),
        val additionalBrokerageInfo: AdditionalBrokerageInfo? = null,
        val homeViewFactsDTO: HomeViewFactsDTO? = null
) : Serializable
