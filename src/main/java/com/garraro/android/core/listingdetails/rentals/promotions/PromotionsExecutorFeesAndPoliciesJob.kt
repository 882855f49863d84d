/*
 * Runs the fees-and-policies load intent and reduces any non-null mutation into the state holder;
 * when execute returns null, nothing changes, and a thrown exception becomes a failed Result.
 */
package com.garraro.android.core.listingdetails.rentals.promotions

import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesExecutor

internal suspend fun PromotionsExecutor.feesAndPoliciesJob(): Result<Unit> = runCatching {
    val loadFeesAndPolicies = FeesAndPoliciesExecutor.Intent.Load.FeesAndPolicies
    feesAndPoliciesExecutor.execute(loadFeesAndPolicies)?.let {
        feesAndPoliciesStateHolder.reduce(it)
    }
}
