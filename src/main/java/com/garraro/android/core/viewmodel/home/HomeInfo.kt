/*
 * Bundles the three zipped results of the below-the-fold fetch so its zipper can hand them to the
 * success handler.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.MainHouseInfo

data class HomeInfo(
    val belowTheFoldInfo: BelowTheFoldInfo,
    val mobileConfig: MobileConfigV2,
    val mainHouseInfo: MainHouseInfo
)
