/*
 * Wraps exactly one PropertyDetailType value, for example PropertyPromotions, as a single property
 * detail.
 */
package com.garraro.android.listingdetails.viewmodel

data class PropertyDetails(val propertyDetailType: PropertyDetailType)
