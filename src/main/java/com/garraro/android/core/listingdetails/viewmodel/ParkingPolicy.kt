/*
 * A PolicyType whose parking entries are grouped into nested lists.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class ParkingPolicy(val items: List<List<ParkingPolicyItem>>) :
    PolicyType
