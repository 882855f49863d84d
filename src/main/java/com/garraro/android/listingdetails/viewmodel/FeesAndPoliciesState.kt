package com.garraro.android.listingdetails.viewmodel

sealed class FeesAndPoliciesState : ListingDetailsItem {

    /**
     * Loading state to attempt to call get rentals fees and policies
     */
    object Loading : FeesAndPoliciesState()

    /**
     * items is non-empty when built by FeesAndPoliciesItemViewModel, which uses
     * HideFeesAndPolicies for an empty result.
     */
    data class Loaded(val items: List<PolicyItem>) : FeesAndPoliciesState()

    /**
     * Marked EmptySection so the section is treated as having nothing to show.
     */
    object HideFeesAndPolicies : FeesAndPoliciesState(), EmptySection
}
