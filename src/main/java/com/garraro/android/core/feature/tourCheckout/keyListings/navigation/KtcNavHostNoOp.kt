/*
 * Provides a shared () -> Unit callback that does nothing when called.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

internal object KtcNavHostNoOp : () -> Unit {
    override fun invoke() {}
}
