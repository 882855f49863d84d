/*
 * A shared function object that does nothing when it is invoked.
 */
package com.garraro.android.feature.tourConfirmation.compose

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
