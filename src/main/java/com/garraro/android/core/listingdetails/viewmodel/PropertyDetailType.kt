/*
 * Marker interface with no members; PropertyPromotions implements it.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface PropertyDetailType
