/*
 * Singleton callback that takes a HomeWithinDistrictStringModel and ignores it; invoking it does
 * nothing.
 */
package com.garraro.android.feature.schools.compose

import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel

internal object HyperlinkSingularLambda : (HomeWithinDistrictStringModel) -> Unit {
    override fun invoke(it: HomeWithinDistrictStringModel) {}
}
