/*
 * Holds the two filters button label strings.
 */
package com.garraro.android.feature.search.ui.filters.button.resources

import android.content.Context
import com.garraro.android.feature.search.ui.R
import javax.inject.Inject

data class FilterButtonResources(
    val noFiltersApplied: String,
    val filterFormatString: String
) {

    /**
     * Both strings are read once here, so this instance keeps them as they were when it was built.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.filters_button_none_applied),
        context.getString(R.string.filters_button_some_applied_format)
    )
}
