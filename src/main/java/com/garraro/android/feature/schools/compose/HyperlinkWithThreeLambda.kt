/*
 * Stateless object implementing a HomeWithinDistrictStringModel callback whose invoke discards its
 * argument and returns.
 */
package com.garraro.android.feature.schools.compose

import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel

internal object HyperlinkWithThreeLambda : (HomeWithinDistrictStringModel) -> Unit {
    override fun invoke(it: HomeWithinDistrictStringModel) {}
}
