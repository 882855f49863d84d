/*
 * Receives the user events of a multiple-choice section. The trivial instance ignores every event.
 */
package com.garraro.feature.mortgageflow.compose

interface MultipleChoiceSectionUiHandler {

    fun onOptionSelected(index: Int)

    fun onNextClicked()

    fun onBackClicked()

    fun onErrorDismiss()

    /**
     * Has a default no-op body, so implementers may leave it out.
     */
    fun onInfoIconClicked() = Unit

    companion object {
        /**
         * This is a shared no-op implementation of all five callbacks.
         */
        val trivial: MultipleChoiceSectionUiHandler =
            object : MultipleChoiceSectionUiHandler {
                override fun onOptionSelected(index: Int) = Unit

                override fun onNextClicked() = Unit

                override fun onBackClicked() = Unit

                override fun onInfoIconClicked() = Unit

                override fun onErrorDismiss() = Unit
            }
    }
}
