/*
 * Groups the schools and districts linked to one home into nullable lists, split by school level
 * and by which ones serve the home.
 */
package com.garraro.android.core.model.homes.schools

data class SchoolsAndDistrictsInfo(
    val elementarySchools: List<SchoolInfo>?,
    val middleSchools: List<SchoolInfo>?,
    val highSchools: List<SchoolInfo>?,
    val servingThisHomeSchools: List<SchoolInfo>?,
    val districtsServingThisHome: List<SchoolDistrictInfo>?,
    val schoolsToShowOnDP: List<SchoolInfo>?
)
