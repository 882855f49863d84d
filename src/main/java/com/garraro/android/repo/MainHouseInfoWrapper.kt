/*
 * Wraps a MainHouseInfo in a data class holding only that value.
 */
package com.garraro.android.repo

import com.garraro.android.model.homes.MainHouseInfo

data class MainHouseInfoWrapper(val mainHouseInfo: MainHouseInfo)
