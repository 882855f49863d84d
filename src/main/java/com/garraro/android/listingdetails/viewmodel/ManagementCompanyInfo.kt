/*
 * Management company details as a PropertyDetailType; description and website may be null, name
 * cannot.
 */
package com.garraro.android.listingdetails.viewmodel

data class ManagementCompanyInfo(
        val name: String,
        val description: String?,
        val schedule: List<DailyOperatingHours>,
        val propertyWebsite: String?
) : PropertyDetailType
