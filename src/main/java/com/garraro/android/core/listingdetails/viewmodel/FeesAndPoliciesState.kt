/*
 * States of the fees-and-policies section: loading, loaded with policy items, or hidden as an
 * empty section.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class FeesAndPoliciesState : ListingDetailsItem {
    data object Loading : FeesAndPoliciesState()
    data class Loaded(val items: List<PolicyItem>, val isRdpRedesign: Boolean) : FeesAndPoliciesState()
    object HideFeesAndPolicies : FeesAndPoliciesState(), EmptySection
}
