/*
 * Wraps a single PolicyType, such as a ParkingPolicy or a PetPolicy.
 */
package com.garraro.android.listingdetails.viewmodel

data class PolicyItem(val policyType: PolicyType)
