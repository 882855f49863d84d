/*
 * Groups the media browser, open house scheduler and main house info, each defaulting to an empty
 * instance, into one Serializable value.
 */
package com.garraro.android.model

import com.garraro.android.model.homes.MainHouseInfo

import java.io.Serializable

data class AboveTheFoldInfo(
    val mediaBrowserInfo: MediaBrowserInfo = MediaBrowserInfo(),
    val openHouseSchedulerInfo: OpenHouseSchedulerInfo = OpenHouseSchedulerInfo(),
    val mainHouseInfo: MainHouseInfo = MainHouseInfo()
) : Serializable
