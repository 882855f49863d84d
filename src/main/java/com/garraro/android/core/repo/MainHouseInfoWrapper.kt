/*
 * Wraps a single MainHouseInfo value in an immutable data class.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.homes.MainHouseInfo

data class MainHouseInfoWrapper(
    val mainHouseInfo: MainHouseInfo
)
