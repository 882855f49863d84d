/*
 * Pet policy for one pet category, with its labelled detail rows.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class PetPolicy(
    val petPolicyName: PetPolicyType,
    val items: List<PetPolicyItem>
) : PolicyType
