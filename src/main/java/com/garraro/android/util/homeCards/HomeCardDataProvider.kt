/*
 * Defines how a source value of type Source and the mobile config are turned into the HomeCardData
 * that a card displays.
 */
package com.garraro.android.util.homeCards

import android.content.Context
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.HomeCardData

interface HomeCardDataProvider<Source> {
    fun createHomeCardData(
        context: Context,
        homeData: Source,
        mobileConfigV2: MobileConfigV2
    ): HomeCardData
}
