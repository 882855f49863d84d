/*
 * Reads the overview's fixed strings from Android resources once, when the object is built.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel

import android.content.res.Resources
import com.garraro.android.core.R

class ClimateFactorViewModelResources(resources: Resources) {
    val title = resources.getString(R.string.ldp_climate_factor_title)
    val aboutHeading = resources.getString(R.string.ldp_climate_factor_about_heading)
    val aboutBody = resources.getString(R.string.ldp_climate_factor_about_body)
    val riskFactorHeading = resources.getString(R.string.ldp_climate_factor_risk_factor_heading)
    /**
     * This stays a drawable id and is not loaded, while the strings are resolved into String
     * values right away.
     */
    val infoIconResId = R.drawable.ic_info_redesign
    val disclaimer = resources.getString(R.string.ldp_climate_factor_disclaimer)
    val infoIconContentDescription = resources.getString(R.string.ldp_climate_factor_info_icon_content_description)
}
