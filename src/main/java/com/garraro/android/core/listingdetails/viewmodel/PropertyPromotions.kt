/*
 * Carries a non-null promotion list as one kind of PropertyDetailType.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class PropertyPromotions(val propertyPromotions: List<Promotion>) : PropertyDetailType
