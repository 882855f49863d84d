package com.garraro.android.core.listingdetails.viewmodel

interface RatesHaveDroppedUiHandler {
    /**
     * Callback function for when the user clicks "learn more" in the rates have dropped section. Which...
     *  - Tracks the click event.
     *  - Launches the "is now a good time to buy a house" blog.
     */
    fun onLearnMoreClicked()
    companion object {
        /**
         * An implementation of [RatesHaveDroppedUiHandler] that does nothing.
         * Useful for previews or tests where interaction handling is not required.
         */
        val trivial = object : RatesHaveDroppedUiHandler {
            // Ignores the click, so no tracking event is sent and no blog page is launched.
            override fun onLearnMoreClicked() {}
        }
    }
}
