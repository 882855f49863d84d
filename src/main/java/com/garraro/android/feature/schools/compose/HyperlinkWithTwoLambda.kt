/*
 * Singleton HomeWithinDistrictStringModel handler with an empty body, so calls have no effect.
 */
package com.garraro.android.feature.schools.compose

import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel

internal object HyperlinkWithTwoLambda : (HomeWithinDistrictStringModel) -> Unit {
    override fun invoke(it: HomeWithinDistrictStringModel) {}
}
