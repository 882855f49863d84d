/*
 * Carries the same interaction flag as CheckListsInteractionsPayLoad, bundled with a list of GIS
 * homes and the mobile config.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.GISHome

data class CheckListsInteractionsPayLoadWithExtras(
    val homes: List<GISHome>,
    val mobileConfig: MobileConfigV2,
    val hasInteracted: Boolean
)
