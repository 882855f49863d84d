/*
 * Holds a school district's id, name, postal address, coordinates and two web links; every field
 * is nullable.
 */
package com.garraro.android.core.model.homes.schools

data class SchoolDistrictDTO(
    val id : Long?,
    val districtName : String?,
    val address : String?,
    val city : String?,
    val stateCode : String?,
    val zip : String?,
    val latitude : Double?,
    val longitude : Double?,
    val websiteUrl : String?,
    val greatschoolDistrictOverviewUrl : String?,
)
