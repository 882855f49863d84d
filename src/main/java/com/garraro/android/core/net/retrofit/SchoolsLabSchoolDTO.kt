/*
 * School record whose fields all default to null, so partial entries, like the local samples
 * without id, state or zip, still build.
 */
package com.garraro.android.core.net.retrofit

data class SchoolsLabSchoolDTO(
    val id: Long? = null,
    val name: String? = null,
    val address: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val institutionType: String? = null,
    val greatSchoolsRating: Int? = null,
    val lowestGradeLevel: String? = null,
    val highestGradeLevel: String? = null,
    val numberOfStudents: Int? = null
)
