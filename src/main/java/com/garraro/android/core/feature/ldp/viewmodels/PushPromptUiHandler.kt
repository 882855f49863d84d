package com.garraro.android.core.feature.ldp.viewmodels

interface PushPromptUiHandler {
    /**
     * Called when the push permission prompt is viewed.
     */
    fun onPhotoPushPromptImpression()

    /**
     * Called when the push permission prompt CTA is clicked.
     */
    fun onPhotoPushPromptCtaClicked()
    companion object {
        // No-op handler for screens that show the prompt without tracking or acting on it.
        val trivial: PushPromptUiHandler = object : PushPromptUiHandler {
            override fun onPhotoPushPromptImpression() = Unit
            override fun onPhotoPushPromptCtaClicked() = Unit
        }
    }
}
