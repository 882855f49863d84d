/*
 * Lease-terms policy variant holding an ordered list of labeled values.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class LeaseTermsPolicy(
    val items: List<LeaseTermsPolicyItem>
) : PolicyType
