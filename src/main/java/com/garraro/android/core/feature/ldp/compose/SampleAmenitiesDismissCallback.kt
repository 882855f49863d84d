/*
 * Holds a no-op, file-private callback that does nothing when invoked.
 */
package com.garraro.android.core.feature.ldp.compose

private object SampleAmenitiesDismissCallback : () -> Unit {
    override fun invoke() {}
}
