/*
 * Ties a search query parameter to an optional value and a sort priority.
 */
package com.garraro.android.feature.homesearch.noResultsModule.model

import com.garraro.android.model.searchparams.SearchQueryParam
import java.io.Serializable

data class FilterPillType(
    val sqp: SearchQueryParam<out Serializable>,
    val value: Any? = null,
    val sortPriority: Int
)
