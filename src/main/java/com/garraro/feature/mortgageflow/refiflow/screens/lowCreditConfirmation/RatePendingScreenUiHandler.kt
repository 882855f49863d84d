/*
 * Lists the callbacks a rate-pending screen sends to its handler: back, button, impression and
 * phone tap. The companion's trivial handler answers all four by doing nothing.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

interface RatePendingScreenUiHandler {
    fun onBackClicked()
    fun onButtonClicked()
    fun onScreenImpression()
    fun onPhoneClicked(phoneNumber: String)

    companion object {
        // A ready handler for callers that must pass one but react to no event.
        val trivial: RatePendingScreenUiHandler =
            object : RatePendingScreenUiHandler {
                override fun onBackClicked() {
                    // no-op
                }

                override fun onButtonClicked() {
                    // no-op
                }

                override fun onScreenImpression() {
                    // no-op
                }

                override fun onPhoneClicked(phoneNumber: String) {}
            }
    }
}
