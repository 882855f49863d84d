/*
 * One pet policy row, pairing an Int label with a string value.
 */
package com.garraro.android.listingdetails.viewmodel

data class PetPolicyItem(val label: Int, val value: String)
