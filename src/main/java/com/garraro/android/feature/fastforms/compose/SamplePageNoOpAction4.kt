/*
 * Stateless singleton usable wherever a no-effect () -> Unit is required.
 */
package com.garraro.android.feature.fastforms.compose

internal object SamplePageNoOpAction4 : () -> Unit {
    override fun invoke() {}
}
