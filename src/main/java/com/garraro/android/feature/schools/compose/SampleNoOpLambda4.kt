/*
 * Object usable as a no-argument callback that does nothing when called.
 */
package com.garraro.android.feature.schools.compose

internal object SampleNoOpLambda4 : () -> Unit {
    override fun invoke() {}
}
