/*
 * Wraps exactly one PropertyDetailType, such as PropertyPromotions.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class PropertyDetails(val propertyDetailType: PropertyDetailType)
