/*
 * Stateless singleton zero-argument callback whose invocation has no effect.
 */
package com.garraro.android.feature.fastforms.compose

internal object SamplePageNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
