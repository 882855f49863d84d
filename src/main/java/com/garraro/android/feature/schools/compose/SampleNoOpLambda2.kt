/*
 * Singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package com.garraro.android.feature.schools.compose

internal object SampleNoOpLambda2 : () -> Unit {
    override fun invoke() {}
}
