/*
 * Holds a list of lease-term label and value rows as a PolicyType.
 */
package com.garraro.android.listingdetails.viewmodel

data class LeaseTermsPolicy(
        val items: List<LeaseTermsPolicyItem>
) : PolicyType
