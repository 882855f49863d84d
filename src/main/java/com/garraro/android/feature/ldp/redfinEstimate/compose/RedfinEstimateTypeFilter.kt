/*
 * Estimate time ranges, each holding the string resource for its label.
 */
package com.garraro.android.feature.ldp.redfinEstimate.compose

import androidx.annotation.StringRes
import com.garraro.android.R

enum class RedfinEstimateTypeFilter(
    @StringRes val stringRes: Int,
) {
    ONE_YEAR(R.string.estimate_section_one_year_button_text),
    FIVE_YEARS(R.string.estimate_section_five_years_button_text),
}
