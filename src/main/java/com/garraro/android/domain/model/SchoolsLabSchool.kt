/*
 * Plain school record whose seven fields, including grade range and rating, are all required and
 * non-null.
 */
package com.garraro.android.domain.model

data class SchoolsLabSchool(
    val name: String,
    val address: String,
    val institutionType: String,
    val greatSchoolsRating: Int,
    val lowestGradeLevel: String,
    val highestGradeLevel: String,
    val numberOfStudents: Int,
)
