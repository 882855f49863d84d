/*
 * A no-argument callback object whose invocation performs no action.
 */
package com.garraro.android.viewmodel.home

private object NearbyClickedAction : () -> Unit {
    override fun invoke() {}
}
