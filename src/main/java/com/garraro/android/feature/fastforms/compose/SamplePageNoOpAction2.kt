/*
 * Stateless singleton usable as a () -> Unit callback that does nothing.
 */
package com.garraro.android.feature.fastforms.compose

internal object SamplePageNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
