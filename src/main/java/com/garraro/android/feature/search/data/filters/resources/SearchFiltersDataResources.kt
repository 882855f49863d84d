/*
 * Groups the string resources used by the search filter logic. The injected constructor reads the
 * no-min and no-max labels from Android resources once, when the object is built.
 */
package com.garraro.android.feature.search.data.filters.resources

import android.content.Context
import com.garraro.android.feature.search.data.R
import javax.inject.Inject

data class SearchFiltersDataResources(
    val general: SearchFiltersDataGeneralResources
) {

    @Inject
    constructor(context: Context): this(
        general = SearchFiltersDataGeneralResources(
            context.getString(R.string.filters_general_no_min),
            context.getString(R.string.filters_general_no_max)
        )
    )

}
