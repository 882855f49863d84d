package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

/**
 * Contract for user-initiated actions on the How Much Cash screen.
 *
 * Paired with [HowMuchCashScreenState] forms the MVI contract:
 * the ViewModel emits state, the handler receives intents.
 */
interface HowMuchCashScreenUiHandler {

    /**
     * Called when the value in the input field changes.
     *
     * @param value The new input value.
     */
    fun onValueChanged(value: String)

    /**
     * Called when the user taps the Next CTA.
     */
    fun onNextClicked()

    /**
     * Called when the user taps the Back navigation asset.
     */
    fun onBackClicked()

    /**
     * Called when the input field gains or loses focus.
     *
     * @param focused True when the field gains focus; false when it loses it.
     */
    fun onInputFieldFocused(focused: Boolean)

    /**
     * Shared stateless instance whose every action is ignored, so a screen wired to it renders
     * state but never reacts to input.
     */
    companion object {
        /**
         * No-op implementation.
         */
        val trivial: HowMuchCashScreenUiHandler = object : HowMuchCashScreenUiHandler {
            // The value is dropped; nothing is validated or stored here.
            override fun onValueChanged(value: String) = Unit
            override fun onNextClicked() = Unit
            override fun onBackClicked() = Unit
            override fun onInputFieldFocused(focused: Boolean) = Unit
        }
    }
}
