package com.garraro.android.feature.multisteptourcheckout.builder.compose

/**
 * Single shared instance, so each use passes the same handler object.
 */
internal object ComposableSingletonsBuilderTourUserInfoScreenKtLambda1BackClick : Function0<Unit> {
    // Back click handler for the app bar; intentionally does nothing.
    override fun invoke() {}
}
