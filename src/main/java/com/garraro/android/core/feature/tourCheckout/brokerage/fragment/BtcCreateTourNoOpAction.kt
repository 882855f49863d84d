/*
 * A stable singleton action that does nothing, for callbacks that must be supplied but need no
 * behavior.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.runtime.Stable

@Stable
internal object BtcCreateTourNoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
