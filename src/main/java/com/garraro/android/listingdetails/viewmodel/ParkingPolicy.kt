/*
 * A parking policy as groups of items, where each inner list holds label-value rows.
 */
package com.garraro.android.listingdetails.viewmodel

data class ParkingPolicy(val items: List<List<ParkingPolicyItem>>) : PolicyType
