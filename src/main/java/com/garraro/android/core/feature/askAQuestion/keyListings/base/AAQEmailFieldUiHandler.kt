/*
 * Callbacks the email field raises when its text or focus changes.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQEmailFieldUiHandler {
    fun onEmailAddressChange(text: String)
    fun onEmailAddressFocus(
        isFocused: Boolean,
    )
}
