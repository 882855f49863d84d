/*
 * One parking policy row, pairing an Int label with a string value.
 */
package com.garraro.android.listingdetails.viewmodel

data class ParkingPolicyItem(val label: Int, val value: String)
