/*
 * Declares the three callbacks that RocketAfbaDisclaimerDialog wires to its buttons and to its
 * dismiss request. It also holds a trivial instance that the dialog's preview uses.
 */
package com.garraro.android.core.compose.mortgage

import androidx.compose.runtime.Stable

@Stable
interface RocketAfbaDisclaimerDialogUiHandler {
    fun onRocketDisclaimerConfirmClicked()
    fun onRocketDisclaimerDismissed()
    fun onRocketDisclaimerLearnMoreClicked()

    companion object {
        // All three methods are empty, so clicks in a preview do nothing.
        val trivial = object : RocketAfbaDisclaimerDialogUiHandler {
            override fun onRocketDisclaimerConfirmClicked() {
                // do nothing
            }

            override fun onRocketDisclaimerDismissed() {
                // do nothing
            }

            override fun onRocketDisclaimerLearnMoreClicked() {
                // do nothing
            }
        }
    }
}
