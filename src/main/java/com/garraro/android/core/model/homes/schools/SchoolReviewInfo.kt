/*
 * Holds one school review in nullable fields, so any of them may be absent; its dates stay as
 * unparsed strings.
 */
package com.garraro.android.core.model.homes.schools

data class SchoolReviewInfo(
    val schoolId: Long?,
    val datePosted: String?,
    val review: String?,
    val reviewedBy: String?,
    val reviewerRating: Int?,
    val lastUpdatedDate: String?,
    val institutionGreatschoolId: Int?,
    val url: String?
)
