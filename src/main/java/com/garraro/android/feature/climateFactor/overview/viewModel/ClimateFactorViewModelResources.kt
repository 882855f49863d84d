/*
 * Resolves each climate factor overview string once, at construction, from the Resources passed
 * in; the info icon is a constant drawable ID and is never looked up.
 */
package com.garraro.android.feature.climateFactor.overview.viewModel

import android.content.res.Resources

import com.garraro.android.R

/**
 * Retrieves string resources for climate factor related UI elements to encapsulate them outside the
 * ClimateFactorViewModel
 */
class ClimateFactorViewModelResources(resources: Resources) {
    val title: String = resources.getString(R.string.ldp_climate_factor_title)
    val aboutHeading: String = resources.getString(R.string.ldp_climate_factor_about_heading)
    val aboutBody: String = resources.getString(R.string.ldp_climate_factor_about_body)
    val riskFactorHeading: String =
        resources.getString(R.string.ldp_climate_factor_risk_factor_heading)
    /**
     * This is the only value that is a resource ID rather than text, matching the DrawableRes
     * field in ClimateFactorResources.
     */
    val infoIconResId: Int = R.drawable.ic_info_redesign
    val disclaimer: String = resources.getString(R.string.ldp_climate_factor_disclaimer)
    val infoIconContentDescription: String =
        resources.getString(R.string.ldp_climate_factor_info_icon_content_description)
}
