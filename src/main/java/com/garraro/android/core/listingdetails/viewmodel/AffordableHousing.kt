/*
 * Policy type carrying optional limits on occupants and annual income.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class AffordableHousing(
    val maxOccupants: Int?,
    val maxAnnualIncome: Int?
) : PolicyType
