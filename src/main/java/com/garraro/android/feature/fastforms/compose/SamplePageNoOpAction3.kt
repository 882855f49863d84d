/*
 * Stateless singleton zero-argument callback; calling it changes nothing.
 */
package com.garraro.android.feature.fastforms.compose

internal object SamplePageNoOpAction3 : () -> Unit {
    override fun invoke() {}
}
