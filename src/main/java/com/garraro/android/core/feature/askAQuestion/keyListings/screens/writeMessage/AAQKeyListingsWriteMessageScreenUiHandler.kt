/*
 * Declares the events the key-listing write-message screen reports: load with default notes, text
 * edits, focus changes and the call-to-action tap.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage

import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreenUiHandler

interface AAQKeyListingsWriteMessageScreenUiHandler : AAQBaseScreenUiHandler {
    fun onScreenLoaded(defaultNotes: String)

    fun onTextChanged(value: String)

    fun onFocusChanged(hasFocus: Boolean)

    fun onCtaClicked()
}
