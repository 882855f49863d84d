/*
 * Declares push prompt callbacks, and the companion provides an implementation whose methods do
 * nothing.
 */
package com.garraro.android.feature.ldp.viewmodels

interface PushPromptUiHandler {
    fun onPhotoPushPromptImpression()
    fun onPhotoPushPromptCtaClicked()

    companion object {
        val trivial = object : PushPromptUiHandler {
            override fun onPhotoPushPromptImpression() = Unit
            override fun onPhotoPushPromptCtaClicked() = Unit
        }
    }
}
