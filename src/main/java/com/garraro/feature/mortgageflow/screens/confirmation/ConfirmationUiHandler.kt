/*
 * Declares the back and button callbacks for confirmation; trivial ignores both calls.
 */
package com.garraro.feature.mortgageflow.screens.confirmation

interface ConfirmationUiHandler {

    fun onBackClicked()

    fun onButtonClicked()

    companion object {
        val trivial = object : ConfirmationUiHandler {
            override fun onBackClicked() {
            }

            override fun onButtonClicked() {
            }
        }
    }
}
