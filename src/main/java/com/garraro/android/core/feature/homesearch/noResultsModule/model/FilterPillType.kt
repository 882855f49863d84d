package com.garraro.android.core.feature.homesearch.noResultsModule.model

import com.garraro.android.core.model.searchparams.SearchQueryParam
import java.io.Serializable

/**
 * Data class to hold information about a type of filter pill
 * @property sqp The sqp (search query param) that represents this type of pill
 * @property value The value associated with this pill, if any
 * @property order The integer sort priority of this pill
 */
data class FilterPillType(
    val sqp: SearchQueryParam<out Serializable>,
    val value: Any? = null,
    val order: Int
)
