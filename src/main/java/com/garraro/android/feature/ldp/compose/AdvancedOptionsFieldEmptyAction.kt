/*
 * Singleton no-argument callback that does nothing when invoked, filling a required () -> Unit
 * handler.
 */
package com.garraro.android.feature.ldp.compose

object AdvancedOptionsFieldEmptyAction : () -> Unit {

    override fun invoke() {
        // NOP
    }
}
