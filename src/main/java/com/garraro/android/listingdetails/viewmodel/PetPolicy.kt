/*
 * A pet policy for one PetPolicyType, together with its label-value item rows.
 */
package com.garraro.android.listingdetails.viewmodel

data class PetPolicy(
    val petPolicyName: PetPolicyType,
    val items: List<PetPolicyItem>
) : PolicyType
