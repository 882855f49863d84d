package com.garraro.android.core.listingdetails.viewmodel

/**
 * Basic info about the property.
 */
data class BasicPropertyInfo(val description: String?): PropertyDetailType
