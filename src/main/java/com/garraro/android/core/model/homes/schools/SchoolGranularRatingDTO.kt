/*
 * Carries one typed rating of a school from a data source, with value, copy text and description,
 * all nullable.
 */
package com.garraro.android.core.model.homes.schools

data class SchoolGranularRatingDTO(
    val schoolId : Long?,
    val dataSourceId : Long?,
    val schoolGranularRatingType : String?,
    val schoolGranularRatingValue : String?,
    val schoolGranularRatingCopyText : String?,
    val schoolGranularRatingsDescription : String?,
)
