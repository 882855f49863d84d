package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

/**
 * Some capabilities that [LeftInMortgageScreen] requires.
 */
internal interface LeftInMortgageScreenUiHandler {

    /**
     * Navigate back.
     */
    fun onBackClicked()

    /**
     * Go to next screen.
     */
    fun onNextClicked()

    /**
     * Notify that the amount left in the mortgage has changed.
     *
     * @param value New value.
     */
    fun onValueChanged(value: String)

    /**
     * Update notification of focus state of the amount input field.
     *
     * @param focused Whether it's focused after the update.
     */
    fun onInputFieldFocused(focused: Boolean)

    /**
     * Holds a no-op implementation.
     */
    companion object {
        // Every callback ignores its argument and returns Unit, so clicks, edits and focus changes
        // passed here have no effect. Use it wherever a handler is required but no response is
        // wanted.
        val trivial = object : LeftInMortgageScreenUiHandler {
            override fun onBackClicked() = Unit
            override fun onNextClicked() = Unit
            override fun onValueChanged(value: String) = Unit
            override fun onInputFieldFocused(focused: Boolean) = Unit
        }
    }
}
