/*
 * Groups a district's choice schools into elementary, middle and high lists beside its name, URL
 * and id; every field is nullable.
 */
package com.garraro.android.core.model.homes.schools

data class SchoolDistrictInfo(
    val elementaryChoiceSchoolsInDistrict : List<SchoolInfo>?,
    val middleChoiceSchoolsInDistrict : List<SchoolInfo>?,
    val highChoiceSchoolsInDistrict : List<SchoolInfo>?,
    val hasChoiceSchools : Boolean?,
    val districtName : String?,
    val districtUrl : String?,
    val districtId : Long?
)
