package com.garraro.android.core.feature.ldp.footer.viewModels

/**
 * Callbacks for the footer's two buttons, where each implementation chooses its own actions.
 */
interface LdpFooterUiHandler {
    /**
     * Determine action to take when primary action button is clicked
     */
    fun onPrimaryClick()

    /**
     * Determine action to take when secondary action button is clicked
     */
    fun onSecondaryClick()
}
