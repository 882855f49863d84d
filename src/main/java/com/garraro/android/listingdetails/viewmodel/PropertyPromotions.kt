/*
 * Property detail kind that carries the listing's promotions as a list.
 */
package com.garraro.android.listingdetails.viewmodel

data class PropertyPromotions(val propertyPromotions: List<Promotion>) : PropertyDetailType
