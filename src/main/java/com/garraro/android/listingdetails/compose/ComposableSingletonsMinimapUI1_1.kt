/*
 * Holds a shared no-argument callback whose invoke does nothing.
 */
package com.garraro.android.listingdetails.compose

internal object ComposableSingletonsMinimapUI1_1 : Function0<Unit> {
    override fun invoke() {
    }
}
