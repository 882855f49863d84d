/*
 * Wraps a policy for display; by default expanded, divider shown, no subtext.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class PolicyItem(
    val policyType: PolicyType,
    val subtext: String = "",
    val hideDivider: Boolean = false,
    val isInitiallyExpanded: Boolean = true,
)
