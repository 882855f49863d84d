/*
 * Holds a no-op, file-private action that does nothing when invoked.
 */
package com.garraro.android.core.feature.ldp.compose

private object SampleKeyDetailsAction1 : () -> Unit {
    override fun invoke() {}
}
