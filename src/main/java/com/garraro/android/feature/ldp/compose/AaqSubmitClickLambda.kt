package com.garraro.android.feature.ldp.compose

/**
 * Click handler that forwards to the AAQ submit callback.
 */
internal class AaqSubmitClickLambda(private val onAaqSubmitClick: () -> Unit) : () -> Unit {
    /**
     * Invoking the object as a function runs the same callback as invokeAaqSubmit.
     */
    override fun invoke() {
        invokeAaqSubmit()
    }

    fun invokeAaqSubmit() {
        onAaqSubmitClick()
    }
}
