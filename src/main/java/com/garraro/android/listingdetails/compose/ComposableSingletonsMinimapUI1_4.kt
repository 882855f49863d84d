/*
 * Holds a shared no-argument callback whose invoke does nothing.
 */
package com.garraro.android.listingdetails.compose

internal object ComposableSingletonsMinimapUI1_4 : Function0<Unit> {
    override fun invoke() {
    }
}
