/*
 * Turns one source type of home data into HomeCardData, given a context, the mobile config and
 * flags for search-list cards and rental fees.
 */
package com.garraro.android.core.util.homeCards

import android.content.Context

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.HomeCardData

interface HomeCardDataProvider<Source> {
    fun createHomeCardData(
        context: Context,
        homeData: Source,
        mobileConfigV2: MobileConfigV2,
        isSearchListHomeCard: Boolean,
        isRentalFeesFeatureOn: Boolean
    ): HomeCardData
}
