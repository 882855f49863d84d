/*
 * Holds one school's details for a home as an immutable data-class value with generated equality
 * and copy, and no logic of its own.
 */
package com.garraro.android.core.model.homes.schools

/**
 * Every property is nullable and has no default, so callers must pass each one and readers must
 * handle null; distanceInMiles stays a string, and elementary, middle and high are separate flags
 * that can each be set.
 */
data class SchoolInfo(
    val servesHome: Boolean?,
    val greatSchoolsRating: Int?,
    val parentRating: Int?,
    val distanceInMiles: String?,
    val gradeRanges: String?,
    val institutionType: String?,
    val name: String?,
    val schoolUrl: String?,
    val greatSchoolOverviewUrl: String?,
    val id: Long?,
    val numberOfStudents: Int?,
    val fullAddress: String?,
    val isChoice: Boolean?,
    val isNearby: Boolean?,
    val numReviews: Int?,
    val studentToTeacherRatio: Int?,
    val websiteUrl: String?,
    val schoolReviews: List<SchoolReviewInfo>?,
    val schoolGranularRatings: List<SchoolGranularRatingDTO>?,
    val schoolDistrict: SchoolDistrictDTO?,
    val greatschoolParentReviewsUrl: String?,
    val elementary: Boolean?,
    val middle: Boolean?,
    val high: Boolean?,
    val lastUpdatedDate: String?,
)
