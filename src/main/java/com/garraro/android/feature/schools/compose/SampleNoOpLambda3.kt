/*
 * Stateless no-argument function object with an empty invoke body.
 */
package com.garraro.android.feature.schools.compose

internal object SampleNoOpLambda3 : () -> Unit {
    override fun invoke() {}
}
