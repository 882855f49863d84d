/*
 * Bundles the hasInteracted flag with a list of GISHome items and a MobileConfigV2.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.GISHome

data class CheckListsInteractionsPayLoadWithExtras(
    val homes: List<GISHome>,
    val mobileConfig: MobileConfigV2,
    val hasInteracted: Boolean
)
