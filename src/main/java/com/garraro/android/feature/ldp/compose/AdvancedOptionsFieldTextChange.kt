/*
 * Singleton String callback that ignores its argument, for text-change handlers that need no
 * action.
 */
package com.garraro.android.feature.ldp.compose

object AdvancedOptionsFieldTextChange : (String) -> Unit {

    override fun invoke(p0: String) {
        // NOP
    }
}
