/*
 * Holds optional occupant and annual income limits as one PolicyType variant.
 */
package com.garraro.android.listingdetails.viewmodel

data class AffordableHousing(
    val maxOccupants: Int?,
    val maxAnnualIncome: Int?
): PolicyType
