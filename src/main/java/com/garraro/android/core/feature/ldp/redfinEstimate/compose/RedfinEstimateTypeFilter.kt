/*
 * Two estimate time ranges, each holding the string resource for its button label.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import com.garraro.android.core.R

enum class RedfinEstimateTypeFilter(val stringRes: Int) {
    ONE_YEAR(R.string.estimate_section_one_year_button_text), FIVE_YEARS(R.string.estimate_section_five_years_button_text)
}
