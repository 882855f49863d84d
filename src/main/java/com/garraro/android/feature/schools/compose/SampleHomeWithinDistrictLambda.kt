/*
 * Object usable wherever a HomeWithinDistrictStringModel callback is expected, ignoring every
 * value passed.
 */
package com.garraro.android.feature.schools.compose

import com.garraro.android.core.listingdetails.viewmodel.HomeWithinDistrictStringModel

internal object SampleHomeWithinDistrictLambda : (HomeWithinDistrictStringModel) -> Unit {
    override fun invoke(it: HomeWithinDistrictStringModel) {}
}
