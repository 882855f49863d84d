/*
 * Singleton no-argument callback; each call returns immediately without effect.
 */
package com.garraro.android.feature.schools.compose

internal object SampleNoOpLambda6 : () -> Unit {
    override fun invoke() {}
}
