package com.garraro.android.core.compose.mortgage

interface RocketDisclaimerDialogUiHandler {

    /**
     * Called when the dialog was dismissed.
     */
    fun onRocketDisclaimerDismissed() {
    }

    /**
     * Called when the confirm button was clicked.
     */
    fun onRocketDisclaimerConfirmClicked() {
    }

    /**
     * Called when the AfBA link is clicked.
     */
    fun onAfbaLinkClicked()

    companion object {
        // No-op handler: dismiss and confirm fall back to the empty defaults, and the AfBA link
        // click does nothing.
        val trivial: RocketDisclaimerDialogUiHandler = object : RocketDisclaimerDialogUiHandler {
            override fun onAfbaLinkClicked() {
            }
        }
    }
}
