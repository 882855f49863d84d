/*
 * Callbacks the home value screen raises for text edits, focus changes, and next or back taps.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

interface HomeValueScreenUiHandler {
    companion object {
        /**
         * No-op implementation, for places that need a handler but no reaction to events.
         */
        val trivial =
            object : HomeValueScreenUiHandler {
                override fun onValueChanged(value: String) {}

                override fun onNextClicked() {}

                override fun onBackClicked() {}

                override fun onInputFieldFocused(focused: Boolean) {}
            }
    }

    fun onValueChanged(value: String)

    fun onNextClicked()

    fun onBackClicked()

    fun onInputFieldFocused(focused: Boolean)
}
