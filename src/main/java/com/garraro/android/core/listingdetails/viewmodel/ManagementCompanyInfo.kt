/*
 * Holds a management company's name, schedule, optional description and optional website as one
 * property detail type.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class ManagementCompanyInfo(
    val name: String,
    val description: String?,
    val schedule: DisplaySchedule,
    val propertyWebsite: String?
) : PropertyDetailType
